/*
 * Pairs two nullable integers, offset and length, each defaulting to null.
 */
package com.dormevel.app.data.news.model

data class NewsHighlight(
    val length: Int? = null,
    val offset: Int? = null
)
