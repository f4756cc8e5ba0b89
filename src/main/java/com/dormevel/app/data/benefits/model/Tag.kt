/*
 * Immutable tag data; every field is nullable and defaults to null, so any may be omitted.
 */
package com.dormevel.app.data.benefits.model

data class Tag(
    val deeplinkParamValue: String? = null,
    val deeplinkUrl: String? = null,
    val getOffersUrl: String? = null,
    val name: String? = null,
    val subTags: List<SubTag>? = null,
    val tagID: String? = null,
    val title: String? = null
)
