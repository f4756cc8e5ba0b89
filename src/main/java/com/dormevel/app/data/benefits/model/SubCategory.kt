/*
 * Holds a subcategory's text, tag id and link fields; each is nullable and defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class SubCategory(
    val deeplinkParamValue: String? = null,
    val deeplinkUrl: String? = null,
    val description: String? = null,
    val getOffersUrl: String? = null,
    val name: String? = null,
    val tagId: String? = null,
    val title: String? = null
)
