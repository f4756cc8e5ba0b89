/*
 * Pairs an offer id with a push preference that defaults to false, not null.
 */
package com.dormevel.app.data.benefits.model

data class DbrOfferId(
    val dbrOfferId: String? = null,
    val pushPreference: Boolean? = false
)
