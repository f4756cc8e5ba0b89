/*
 * Renders the body of the fitness-tracker sync screen as one scrolling column, and what it shows
 * depends on which section the UI state holds. The Trackers section lists the trackers you can
 * pick, and the Synced section shows the confirmation content. Taps go through small private
 * helpers that turn them into SyncFitnessTrackerUiEvent values for the view model's onEvent, so
 * the composable keeps no state of its own. Banner actions are handed straight to the caller's
 * onBannerAction.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.fitnesstracker.model.WearableFitnessTracker
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import com.dormevel.app.screens.myaccount.AccountAnalytics

@Composable
internal fun SyncFitnessTrackerContentLambda(
    state: SyncFitnessTrackerUiState,
    onBannerAction: (bannerId: String, ctaLink: String, openInBrowser: Boolean) -> Unit,
    model: SyncFitnessTrackerViewModel,
    innerPadding: PaddingValues
) {
    // The modifiers apply from outside in, so the scroll wraps the inner padding and the
    // background fills only the area inside that padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .background(AarpTheme.color.secondaryChalk),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Binding the section with val lets Kotlin smart-cast it, which is what makes
        // wearableFitnessTrackers readable in the first branch. Any other section draws an empty
        // column.
        when (val section = state.section) {
            is Section.Trackers -> {
                // The page-view analytics event fires only in the Trackers branch. The Synced
                // confirmation event is sent by the event handler's showSyncedSuccess instead.
                OnPageAppearAnalytics { trackSyncPage() }
                // Each branch passes its own page name, so the same banner composable knows which
                // sub-page it sits on.
                SyncTrackerInfoBanner(
                    pageName = "NOW: My_Account_Sync_Fitness_Tracker",
                    navigateToWebViewScreen = onBannerAction
                )
                ShowAvailableTrackersContent(
                    wearableFitnessTrackers = section.wearableFitnessTrackers,
                    onHealthConnectCardClick = { onTrackerClickAction(model) },
                    onWearableTrackerClick = { onWearableTrackerSelected(model, it) },
                    navigateToWebViewScreen = onBannerAction
                )
            }

            is Section.Synced -> {
                SyncTrackerInfoBanner(
                    pageName = "NOW: My_Account_Sync_Fitness_Tracker_Confirm",
                    navigateToWebViewScreen = onBannerAction
                )
                // This gets the whole UI state rather than the smart-cast section, so it can read
                // fields outside Section.Synced.
                SyncedFitnessTrackerContent(
                    uiState = state,
                    onSyncedTrackerCardClick = { onSyncedCardClickAction(model) },
                    navigateToWebViewScreen = onBannerAction
                )
            }

            else -> Unit
        }
    }
}

private fun onTrackerClickAction(model: SyncFitnessTrackerViewModel) {
    model.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectTrackerClick)
}

/**
 * The login analytics call runs before the event is sent. A null connectUrl or type becomes an
 * empty string, so the event always carries non-null values.
 */
private fun onWearableTrackerSelected(
    model: SyncFitnessTrackerViewModel,
    wearableTracker: WearableFitnessTracker
) {
    AccountAnalytics.syncMyDeviceLogin()
    model.onEvent(
        SyncFitnessTrackerUiEvent.OnWearableFitnessTrackerClick(
            wearableTracker.connectUrl ?: "",
            wearableTracker.type ?: ""
        )
    )
}

private fun onSyncedCardClickAction(model: SyncFitnessTrackerViewModel) {
    model.onEvent(SyncFitnessTrackerUiEvent.OnSyncedTrackerCardClick)
}

private fun trackSyncPage() {
    FitnessTrackerAnalytics.syncYourFitnessTrackerPage()
}
