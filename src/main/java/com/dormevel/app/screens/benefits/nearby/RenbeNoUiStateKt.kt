/*
 * Joins the category of each checked filter with "|", in list order; unchecked filters are
 * skipped.
 */
@file:JvmName("RenbeNoUiStateKt")

package com.dormevel.app.screens.benefits.nearby

fun List<FilterCategory>.toSelectedCategoriesString(): String {
    return filter { it.isChecked }.joinToString("|") { it: FilterCategory -> it.category }
}
