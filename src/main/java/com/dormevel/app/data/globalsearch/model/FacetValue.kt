/*
 * One facet value with its state and result count; every property defaults to null.
 */
package com.dormevel.app.data.globalsearch.model

data class FacetValue(
    val value: String? = null,
    val state: String? = null,
    val numberOfResults: Long? = null
)
