/*
 * Records a list's first visible item index and its scroll offset, both zero by default.
 */
package com.dormevel.app.common.designsystem.model

data class ScrollState(
    val firstVisibleItemIndex: Int = 0,
    val firstVisibleItemScrollOffset: Int = 0
)
