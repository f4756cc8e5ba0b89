/*
 * Holds the category list; a missing key decodes to null.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class BenefitsCategoriesResultsDto(
    val category: List<CategoryDto?>? = null
)
