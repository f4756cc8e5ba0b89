/*
 * Holds one category name paired with whether it is currently checked.
 */
package com.dormevel.app.screens.benefits.nearby

data class FilterCategory(
    val category: String,
    val isChecked: Boolean,
)
