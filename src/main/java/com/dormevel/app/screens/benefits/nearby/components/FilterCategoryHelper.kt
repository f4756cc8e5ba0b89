/*
 * Keeps a list of filter checkboxes consistent when "All Categories" and the individual categories
 * exclude each other. categoryCheckedChange is the entry point. Checking "All Categories" clears
 * every other entry. Checking an individual entry clears "All Categories", and once every
 * individual entry is checked the list folds back to "All Categories" alone. An uncheck is ignored
 * when it would leave nothing checked. Each path builds a new list with copy instead of changing
 * the input.
 */
package com.dormevel.app.screens.benefits.nearby.components

import com.dormevel.app.screens.benefits.nearby.FilterCategory

object FilterCategoryHelper {

    fun categoryCheckedChange(
        categories: List<FilterCategory>,
        category: String,
        newCheckedValue: Boolean
    ): List<FilterCategory> {
        var categoriesList = categories

        if (newCheckedValue) {
            categoriesList = if (category == ALL_CATEGORIES) {
                onAllCategoriesCheck(categoriesList)
            } else {
                onIndividualCategoryCheck(categoriesList, category)
            }
        } else if (!isCurrentCategoryIsTheOnlyCheckedCategory(categoriesList, category)) {
            categoriesList = uncheckCategory(categoriesList, category)
        }

        return categoriesList
    }

    private fun isCurrentCategoryIsTheOnlyCheckedCategory(
        categories: List<FilterCategory>,
        checkedCategory: String,
    ): Boolean =
        categories.firstOrNull { it.category != checkedCategory && it.isChecked } == null

    private fun onAllCategoriesCheck(categories: List<FilterCategory>): List<FilterCategory> =
        categories.map { it.copy(isChecked = it.category == ALL_CATEGORIES) }

    private fun onIndividualCategoryCheck(
        categories: List<FilterCategory>,
        category: String,
    ): List<FilterCategory> {
        var categoriesIterator = categories

        categoriesIterator = categoriesIterator.map {
            when (it.category) {
                ALL_CATEGORIES -> it.copy(isChecked = false)
                category -> it.copy(isChecked = true)
                else -> it
            }
        }

        // For example, with All, A and B where only A is checked, checking B leaves A and B
        // checked. No individual entry is then unchecked, so the list resets to only All checked.
        categoriesIterator = modifyCategoriesWithAllIndividualCheckValidation(categoriesIterator)

        return categoriesIterator
    }

    private fun modifyCategoriesWithAllIndividualCheckValidation(
        categories: List<FilterCategory>,
    ): List<FilterCategory> =
        when (categories.firstOrNull { it.category != ALL_CATEGORIES && !it.isChecked } != null) {
            true -> categories
            false -> onAllCategoriesCheck(categories)
        }

    private fun uncheckCategory(
        categories: List<FilterCategory>,
        category: String,
    ): List<FilterCategory> =
        categories.map { if (it.category == category) it.copy(isChecked = false) else it }

    fun resetCategoriesFilter(categories: List<FilterCategory>) = onAllCategoriesCheck(categories)

    /**
     * Matched by exact string equality against each FilterCategory.category.
     */
    private const val ALL_CATEGORIES = "All Categories"
}
