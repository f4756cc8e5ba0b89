package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO representing a subcategory.
 */
@Serializable
data class SubCategoryDto(
    @SerialName("deeplink_param_value")
    val deeplinkParamValue: String? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null,
    val description: String? = null,
    @SerialName("get_offers_url")
    val getOffersUrl: String? = null,
    val name: String? = null,
    @SerialName("tagID")
    val tagId: String? = null,
    val title: String? = null
)
