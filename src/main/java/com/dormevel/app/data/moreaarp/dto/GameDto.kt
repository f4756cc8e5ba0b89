/*
 * Serializable shape of one game entry; every field is nullable with a null default, so absent
 * keys decode to null.
 */
package com.dormevel.app.data.moreaarp.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameDto(
    @SerialName("canonicalURL")
    val canonicalUrl: String? = null,
    val caption: String? = null,
    val fileReference: String? = null,
    val link: String? = null,
    val memberOnly: String? = null,
    val title: String? = null
)
