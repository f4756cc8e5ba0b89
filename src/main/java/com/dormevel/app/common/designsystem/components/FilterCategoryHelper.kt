/*
 * Applies checkbox changes to filter categories, where the entry named "All Categories" excludes
 * the specific ones. categoryCheckedChange is the entry point. Checking All selects it alone.
 * Checking another entry clears All and, once every specific entry is on, collapses back to All
 * alone. Unchecking is ignored when it would leave nothing else checked.
 */
package com.dormevel.app.common.designsystem.components

import com.dormevel.app.screens.benefits.nearby.FilterCategory

object FilterCategoryHelper {
    /**
     * Returns true when no entry other than categoryName is checked.
     */
    fun hasNoOtherCheckedCategory(
        filterCategories: List<FilterCategory>,
        categoryName: String,
    ) = filterCategories.firstOrNull {
        it.category != categoryName && it.isChecked
    } == null

    // Falls back to only "All Categories" once every other category is checked.
    fun ensureAllCategoryIfNoneChecked(categories: List<FilterCategory>): List<FilterCategory> {
        // With entries A, B and All, checking B while A is on leaves no unchecked specific entry,
        // so the result becomes All only.
        val hasUncheckedCategory =
            categories.firstOrNull {
                it.category != "All Categories" && !it.isChecked
            } != null
        if (hasUncheckedCategory) {
            return categories
        }
        return selectAllCategoriesOnly(categories)
    }

    fun selectAllCategoriesOnly(categories: List<FilterCategory>) =
        categories.map {
            it.copy(isChecked = it.category == "All Categories")
        }

    fun checkCategory(
        categories: List<FilterCategory>,
        category: String,
    ): List<FilterCategory> {
        val updatedCategories =
            categories.map {
                when (it.category) {
                    "All Categories" ->
                        it.copy(
                            isChecked = false,
                        )

                    // If category is itself "All Categories", the first branch matches and
                    // unchecks it instead.
                    category ->
                        it.copy(
                            isChecked = true,
                        )

                    else -> it
                }
            }
        return ensureAllCategoryIfNoneChecked(updatedCategories)
    }

    fun uncheckCategory(
        categories: List<FilterCategory>,
        category: String,
    ) = categories.map {
        if (it.category == category) {
            it.copy(isChecked = false)
        } else {
            it
        }
    }

    fun categoryCheckedChange(
        categories: List<FilterCategory>,
        category: String,
        newCheckedValue: Boolean,
    ): List<FilterCategory> =
        if (newCheckedValue) {
            if (category == "All Categories") {
                selectAllCategoriesOnly(categories)
            } else {
                checkCategory(categories, category)
            }
        } else {
            // Unchecking the only checked entry returns the list unchanged, so a list with a
            // checked box keeps one.
            if (hasNoOtherCheckedCategory(categories, category)) {
                categories
            } else {
                uncheckCategory(categories, category)
            }
        }

    /**
     * When only All is checked, the result is empty.
     */
    fun getSelectedCategoryNames(filterCategories: List<FilterCategory>): List<String> {
        return filterCategories
            .filter { it.isChecked }
            .filter { it.category != "All Categories" }
            .map { it.category }
    }

    fun resetCategoriesFilter(categories: List<FilterCategory>) = selectAllCategoriesOnly(categories)
}
