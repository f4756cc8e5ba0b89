/*
 * One filter option with a nullable value and result count, unchecked by default.
 */
package com.dormevel.app.screens.news.search

data class NewsSearchFilterItemUi(
    val value: String?,
    val numberOfResults: Int?,
    val isChecked: Boolean = false
)
