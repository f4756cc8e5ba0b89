/*
 * Holds one game entry's display data; every field defaults to an empty string.
 */
package com.dormevel.app.screens.home

data class GameUi(
    val title: String = "",
    val imageUrl: String = "",
    val imageAltText: String = "",
    val link: String = "",
    val memberOnly: String = "",
    val caption: String = "",
    val shareUrl: String = "",
)
