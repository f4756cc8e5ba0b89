/*
 * Serializable facet value whose three fields are all nullable and default to null when absent.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class FacetValueDto(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Long? = null
)
