/*
 * Holds a raw record decoded by kotlinx.serialization, where every field defaults to null so
 * absent JSON keys decode without error.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List fields accept both a null list and null entries inside it.
 */
@Serializable
data class RawDto(
    @SerialName("ogimage")
    val ogImage: List<String?>? = null,

    val headline: String? = null,

    @SerialName("dbr_category")
    val dbrCategory: List<String?>? = null,

    @SerialName("dbr_offer_id")
    val dbrOfferId: String? = null,

    @SerialName("dbr_sub_category")
    val dbrSubCategory: List<String?>? = null,

    val description: String? = null
)
