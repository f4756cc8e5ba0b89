/*
 * Holds the web screen's url, title, failure flag, index and origin flag.
 */
package com.dormevel.app.screens.bottomweb

data class BottomWebUiState(
    val webUrl: String = "",
    val title: String? = null,
    val showWebViewFailure: Boolean = false,
    val index: Int? = null,
    val isFromMoreAarp: Boolean? = false
)
