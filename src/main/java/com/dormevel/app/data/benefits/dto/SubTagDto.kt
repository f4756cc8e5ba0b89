/*
 * Holds one sub-tag; every field defaults to null, so absent JSON keys decode as null.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubTagDto(
    @SerialName("deeplink_param_value")
    val deeplinkParamValue: String? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null,
    @SerialName("get_offers_url")
    val getOffersUrl: String? = null,
    val name: String? = null,
    val tagID: String? = null,
    val title: String? = null
)
