/*
 * Holds a sub tag's name, title, ID and link fields, all nullable and defaulting to null.
 */
package com.dormevel.app.data.benefits.model

data class SubTag(
    val deeplinkParamValue: String? = null,
    val deeplinkUrl: String? = null,
    val getOffersUrl: String? = null,
    val name: String? = null,
    val tagID: String? = null,
    val title: String? = null,
)
