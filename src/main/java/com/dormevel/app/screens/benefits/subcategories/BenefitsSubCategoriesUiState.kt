/*
 * Holds what the sub-category screen shows: the chosen category's name, title and sub-categories.
 */
package com.dormevel.app.screens.benefits.subcategories

import com.dormevel.app.data.benefits.model.SubCategory

data class BenefitsSubCategoriesUiState(
    val categoryName: String,
    val categoryTitle: String,
    val subCategories: List<SubCategory> = listOf(),
)
