/*
 * Holds the details of one recommended benefit offer as a plain value type: every text field is an
 * optional string, plus a single boolean flag.
 */
package com.dormevel.app.data.benefits.model

/**
 * Every property has a default, so an instance can be built with no arguments (all strings null,
 * flag false). Callers must handle null for each string. As a data class, equality and copy cover
 * every field.
 */
data class RecommendedBenefitsDetails(
    val ecid: String? = null,
    val konnex: String? = null,
    val txid: String? = null,
    val rank: String? = null,
    val offerId: String? = null,
    val category: String? = null,
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    val ctaUrl: String? = null,
    val subCategory: String? = null,
    val dbrCategoryId: String? = null,
    val offerLink: String? = null,
    val path: String? = null,
    val parentBrand: String? = null,
    val offerMember: String? = null,
    val asiCategory: String? = null,
    val offerTiming: String? = null,
    val linOfBusiness: String? = null,
    val subTitle: String? = null,
    val categoryUrl: String? = null,
    val offerIconImage: String? = null,
    val offerType: String? = null,
    val modelId : String? = null,
    val isAarpDomainUrl: Boolean = false
)
