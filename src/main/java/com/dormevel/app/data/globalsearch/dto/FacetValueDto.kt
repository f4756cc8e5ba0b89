/*
 * Serializable facet value whose fields all default to null, so JSON missing any key still
 * decodes.
 */
package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.Serializable

@Serializable
data class FacetValueDto(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Long? = null,
)
