/*
 * Benefits segmented tabs, each carrying a fixed zero-based position index.
 */
package com.dormevel.app.screens.benefits

enum class BenefitsSegmentedButtonType(val index: Int) {
    VIEW_ALL(0),
    NEARBY(1),
    CATEGORIES(2),
}
