/*
 * Holds one offer's text, image and link fields as a plain value type, with equality, hashCode,
 * copy and toString generated from its properties.
 */
package com.dormevel.app.data.myaarp.model

/**
 * Each property is a nullable String that defaults to null, so an instance can be built from any
 * subset of fields and readers must null-check every value; rank is text too, so ordering by
 * number needs parsing first.
 */
data class Offer(
    val asiCategory: String? = null,
    val category: String? = null,
    val categoryUrl: String? = null,
    val ctaUrl: String? = null,
    val dbrCategoryId: String? = null,
    val ecId: String? = null,
    val id: String? = null,
    val image: String? = null,
    val konnex: String? = null,
    val lineOfBusiness: String? = null,
    val modelId: String? = null,
    val offerIconImage: String? = null,
    val offerLink: String? = null,
    val offerMember: String? = null,
    val offerTiming: String? = null,
    val offerType: String? = null,
    val offerId: String? = null,
    val parentBrand: String? = null,
    val path: String? = null,
    val rank: String? = null,
    val subCategory: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val txId: String? = null,
    val imageAlt: String? = null
)
