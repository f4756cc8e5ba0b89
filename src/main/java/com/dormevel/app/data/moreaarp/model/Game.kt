/*
 * Holds a game entry's fields as nullable strings, each of which defaults to null.
 */
package com.dormevel.app.data.moreaarp.model

data class Game(
    val canonicalUrl: String? = null,
    val caption: String? = null,
    val fileReference: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null
)
