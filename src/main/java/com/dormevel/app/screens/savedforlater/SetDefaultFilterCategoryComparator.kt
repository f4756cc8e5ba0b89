/*
 * Orders filter categories by their category value in natural ascending order; compareValues puts
 * a null category before any non-null one.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.screens.benefits.nearby.FilterCategory

class SetDefaultFilterCategoryComparator : Comparator<FilterCategory> {
    override fun compare(
        current: FilterCategory,
        next: FilterCategory
    ): Int = compareValues(current.category, next.category)
}
