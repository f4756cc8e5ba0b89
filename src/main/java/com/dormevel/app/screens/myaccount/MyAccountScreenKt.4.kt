/*
 * Builds the rewards area of the account screen as a padded column holding a section title and two
 * card rows. Icons, test tags and texts for the fitness row are all derived from the fitness
 * tracker sync state at the start of each composition. Clicks are routed through
 * onRegistrationCheck and onOptInCheck, which receive the state and the navigation callbacks. Each
 * click lambda is remembered with the state and callbacks it uses as keys, so a new lambda is made
 * only when one of them changes.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.accessibility.replaceAarp
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.components.MyAccountSectionTitle

// Rewards section of the My Account screen: the AARP Rewards sign-up row and the fitness tracker sync row.
@Composable
fun RewardsSection(
    state: MyAccountUiState,
    dispatch: (String) -> Unit,
    onRewardsClick: () -> Unit,
    onFitnessTrackerClick: () -> Unit,
    onPlaybookActionSuccess: () -> Unit,
) {
    
    // This when and the three below have no else branch. They compile only while NotSynced and
    // Synced cover every FitnessTrackerSyncState, so a new subtype needs a branch in each.
    val syncStatusDrawableResId = when (state.fitnessTrackerSyncState) {
        is FitnessTrackerSyncState.NotSynced -> R.drawable.ic_fitness_tracker_unsync
        is FitnessTrackerSyncState.Synced -> R.drawable.ic_fitness_tracker_sync
    }
    // This tag is also passed as the fitness row's leading content description, so tests can tell
    // the synced icon from the unsynced one.
    val syncStatusTestTag = when (state.fitnessTrackerSyncState) {
        is FitnessTrackerSyncState.NotSynced -> MyAccountScreenTestTag.Icon.NOT_SYNC_FITNESS_TRACKER
        is FitnessTrackerSyncState.Synced -> MyAccountScreenTestTag.Icon.SYNC_FITNESS_TRACKER
    }
    // Binding the state to status lets the Synced branch read deviceName through a smart cast.
    val fitnessTitle =
        when (val status = state.fitnessTrackerSyncState) {
            is FitnessTrackerSyncState.NotSynced -> stringResource(R.string.toolbar_title_sync_your_fitness_tracker)
            is FitnessTrackerSyncState.Synced -> {
                // When isGoogleFitSynced is true, the switch prompt replaces the device-name
                // title.
                if (state.isGoogleFitSynced()) {
                    stringResource(R.string.switch_sync_to_health_connect)
                } else {
                    // The device name fills the placeholder in the string resource.
                    stringResource(R.string.fitness_tracker_synced, status.deviceName)
                }
            }
        }
    // A synced tracker shows an empty description, not a subtitle.
    val fitnessSubtitle =
        when (state.fitnessTrackerSyncState) {
            is FitnessTrackerSyncState.NotSynced -> stringResource(R.string.get_rewarded_for_making_moves)
            is FitnessTrackerSyncState.Synced -> ""
        }

    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The second argument is the same title after replaceAarp from the accessibility package.
        MyAccountSectionTitle(
            stringResource(R.string.toolbar_title_aarp_rewards),
            replaceAarp(stringResource(R.string.toolbar_title_aarp_rewards))
        )

        // Only this row receives rewardsOptedInStatus, and it keeps the component's default card
        // display.
        CardRowWithTrailingAndLeadingIcon(
            title = stringResource(R.string.toolbar_title_sign_up_for_aarp_rewards),
            description = stringResource(R.string.see_how_aarp_rewards_can_make_your_days_rewarding_and_fun),
            leadingDrawableRes = R.drawable.ic_rewards,
            rewardsOptedInStatus = state.rewardsOptedInStatus,
            adaptiveLeadingContentDescription = MyAccountScreenTestTag.Icon.REWARD_STAR,
            adaptiveTrailingContentDescription = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            spaceBetween = AarpTheme.spacing.spacing8,
            onClick = remember(state, dispatch, onRewardsClick, onFitnessTrackerClick) {
                {
                    // It gets both navigation callbacks along with dispatch and the state.
                    onRegistrationCheck(
                        state,
                        dispatch,
                        onRewardsClick,
                        onFitnessTrackerClick
                    )
                }
            },
        )

        // This row turns off the material card and adds start padding.
        CardRowWithTrailingAndLeadingIcon(
            title = fitnessTitle,
            description = fitnessSubtitle,
            leadingDrawableRes = syncStatusDrawableResId,
            adaptiveLeadingContentDescription = syncStatusTestTag,
            adaptiveTrailingContentDescription = MyAccountScreenTestTag.Icon.RIGHT_CHEVRON,
            startPadding = AarpTheme.spacing.spacing8,
            showMaterialCard = false,
            onClick = remember(state, onPlaybookActionSuccess, onRewardsClick, onFitnessTrackerClick) {
                {
                    // This handler gets onPlaybookActionSuccess instead of dispatch, so dispatch
                    // is not among this remember call's keys.
                    onOptInCheck(
                        state,
                        onPlaybookActionSuccess,
                        onRewardsClick,
                        onFitnessTrackerClick
                    )
                }
            },
        )
    }
}
