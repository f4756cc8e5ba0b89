/*
 * Holds one facet value with its state and result count; each property defaults to null.
 */
package com.dormevel.app.data.benefits.model

data class FacetValue(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Long? = null
)
