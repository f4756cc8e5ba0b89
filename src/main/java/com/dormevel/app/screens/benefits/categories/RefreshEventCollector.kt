/*
 * Reloads benefits for the user's location when a Refresh event arrives. Any other event kind is
 * ignored.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.ui.FoundryRefreshEvent

internal class RefreshEventCollector(
    private val model: BenefitsCategoriesViewModel,
) {

    operator fun invoke(event: FoundryRefreshEvent) {
        if (event is FoundryRefreshEvent.Refresh) {
            model.loadBenefitsForUserLocation()
        }
    }
}
