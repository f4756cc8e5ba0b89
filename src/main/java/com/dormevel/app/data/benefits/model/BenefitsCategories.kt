/*
 * Holds the benefit category tree and its JSON generation time, both optional.
 */
package com.dormevel.app.data.benefits.model

data class BenefitsCategories(
    val jsonGenerationDatetime: String? = null,
    val results: BenefitsCategoriesResults? = null
)
