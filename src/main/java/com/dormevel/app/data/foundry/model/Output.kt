/*
 * Groups response items into four optional lists: actions, articles, offers and events.
 */
package com.dormevel.app.data.foundry.model

data class Output(
    val action: List<ResponseItem>? = null,
    val article: List<ResponseItem>? = null,
    val offer: List<ResponseItem>? = null,
    val event: List<ResponseItem>? = null
)
