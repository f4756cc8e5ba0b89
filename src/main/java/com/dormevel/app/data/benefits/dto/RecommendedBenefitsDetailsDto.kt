/*
 * Holds one recommended benefit record that kotlinx.serialization decodes, keeping every field as
 * optional text.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key missing from the input decodes as null rather than
 * failing. Only offer_id, parent_brand, asi_category and line_of_business use snake_case keys;
 * every other key matches its property name, e.g. ctaUrl.
 */
@Serializable
data class RecommendedBenefitsDetailsDto(
    val ecid : String ?= null,
    val konnex : String ?= null,
    val txid : String ?= null,
    val rank : String ?= null,
    @SerialName("offer_id")
    val offerId : String ?= null,
    val category : String ?= null,
    val id : String ?= null,
    val title : String ?= null,
    val image : String ?= null,
    val ctaUrl : String ?= null,
    val subCategory : String ?= null,
    val dbrCategoryId : String ?= null,
    val offerLink : String ?= null,
    val path : String ?= null,
    @SerialName("parent_brand")
    val parentBrand : String ?= null,
    val offerMember : String ?= null,
    @SerialName("asi_category")
    val asiCategory : String ?= null,
    val offerTiming : String ?= null,
    @SerialName("line_of_business")
    val linOfBusiness : String ?= null,
    val subTitle : String ?= null,
    val categoryUrl : String ?= null,
    val offerIconImage : String ?= null,
    val offerType : String ?= null,
    val modelId : String ?= null
)
