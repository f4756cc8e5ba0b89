/*
 * Describes a benefit category with its links, tag, names and nested subcategories; every field
 * defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class Category(
    val deeplinkParamValue: String? = null,
    val deeplinkUrl: String? = null,
    val getOffersUrl: String? = null,
    val name: String? = null,
    val subCategories: List<SubCategory>? = null,
    val tagId: String? = null,
    val title: String? = null
)
