/*
 * Pairs an optional component id with its response items; both fields default to null.
 */
package com.dormevel.app.data.foundry.model

data class ResponseBundle(
  val componentId: String? = null,
  val response: List<ResponseItem>? = null,
)
