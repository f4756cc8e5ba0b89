/*
 * Turns each refresh event into a new fetch of the user-opted location and ignores every other
 * event kind.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.ui.FoundryRefreshEvent

class RefreshEventCollector(
    private val model: BenefitsViewModel
) {
    operator fun invoke(refreshEvent: FoundryRefreshEvent) {
        if (refreshEvent is FoundryRefreshEvent.Refresh) {
            model.fetchUserOptedLocation()
        }
    }
}
