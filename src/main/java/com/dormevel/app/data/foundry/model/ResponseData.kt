/*
 * Immutable holder for one response; every property is nullable and defaults to null.
 */
package com.dormevel.app.data.foundry.model

data class ResponseData(
    val konnex: String? = null,
    val txid: String? = null,
    val responseBundle: List<ResponseBundle>? = null,
)
