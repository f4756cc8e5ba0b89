/*
 * Reloads the home screen's event categories through the view model whenever a foundry refresh
 * event arrives.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.ui.FoundryRefreshEvent

/**
 * Handles foundry refresh events.
 */
class RefreshEventCollector(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(event: FoundryRefreshEvent) {
        when (event) {
            is FoundryRefreshEvent.Refresh -> viewModel.loadEventCategories()
        }
    }
}
