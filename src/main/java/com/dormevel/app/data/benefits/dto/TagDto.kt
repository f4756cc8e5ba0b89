/*
 * Describes a tag record decoded from JSON, with its links and a nested list of sub-tags.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode without error. The sub-tag list also
 * accepts null entries.
 */
@Serializable
data class TagDto(
    @SerialName("deeplink_param_value")
    val deeplinkParamValue: String? = null,
    @SerialName("deeplink_url")
    val deeplinkUrl: String? = null,
    @SerialName("get_offers_url")
    val getOffersUrl: String? = null,
    val name: String? = null,
    @SerialName("sub_tags")
    val subTags: List<SubTagDto?>? = null,
    val tagID: String? = null,
    val title: String? = null
)
