/*
 * Reloads next best actions on Refresh events only; every other refresh event type is ignored.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.ui.FoundryRefreshEvent

internal class RefreshEventCollector(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(event: FoundryRefreshEvent) {
        if (event is FoundryRefreshEvent.Refresh) {
            viewModel.observeNextBestActions()
        }
    }
}
