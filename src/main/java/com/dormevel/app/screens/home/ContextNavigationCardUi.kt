/*
 * Optional text for a navigation card.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

data class ContextNavigationCardUi(
    val icon: String? = null,
    val description: String? = null,
    val title: String? = null,
) {
    /**
     * Checks only title and description, so a card with no icon still counts as present.
     */
    fun isDataPresent(): Boolean {
        return title.isNotNullOrEmpty() &&
            description.isNotNullOrEmpty()
    }
}
