/*
 * Holds one benefits category decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * its deeplink, offers URL, titles, tag and nested subcategories.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing JSON keys still decode; subCategory may itself
 * contain null entries.
 */
@Serializable
data class CategoryDto(
    @SerialName("deeplink_param_value") val deeplinkParamValue: String? = null,
    @SerialName("deeplink_url") val deeplinkUrl: String? = null,
    @SerialName("get_offers_url") val getOffersUrl : String? = null,
    val name: String? = null,
    @SerialName("sub_category") val subCategory: List<SubCategoryDto?>? = null,
    @SerialName("tagID") val tagId : String? = null,
    val title: String? = null
)
