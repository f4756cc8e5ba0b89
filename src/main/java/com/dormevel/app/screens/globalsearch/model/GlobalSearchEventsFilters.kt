/*
 * Holds the selected event venues and categories, both empty by default.
 */
package com.dormevel.app.screens.globalsearch.model

data class GlobalSearchEventsFilters(
    val selectedVenue: List<String> = emptyList(),
    val selectedCategories: List<String> = emptyList()
)
