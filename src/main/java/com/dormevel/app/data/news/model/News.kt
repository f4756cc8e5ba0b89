/*
 * Carries status and fetch metadata; results default to an empty list rather than null.
 */
package com.dormevel.app.data.news.model

data class News (
    val status: String? = null,
    val fetchTimeStamp: String? = null,
    val endPoint: String? = null,
    val results: List<Results>? = emptyList()
)
