package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

/**
 * DBR offer id together with the push preference.
 */
@Serializable
data class DbrOfferIdDto(
    val dbrOfferId: String? = null,
    val pushPreference: Boolean? = false,
)
