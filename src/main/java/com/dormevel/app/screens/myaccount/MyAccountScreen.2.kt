/*
 * Renders the account screen from two state objects and reports every user action back through the
 * callbacks it is given. It keeps no state of its own. A logout dialog is composed first, with its
 * visibility driven by state, and then a lazy column of sections in a fixed order. Each section
 * receives only the slice of state and the callbacks it needs.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.rewards.RewardsOptedInStatus
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

@Composable
fun MyAccountScreenContent(
    state: MyAccountUiState,
    notificationState: NotificationUiState,
    onEvent: (MyAccountUiEvent) -> Unit,
    contentPadding: PaddingValues,
    onSaveSettings: (String, String, Boolean) -> Unit,
    onClearAction: () -> Unit,
    onHeaderAction: () -> Unit,
    onLogoutClick: () -> Unit,
    onLogoutConfirm: () -> Unit,
    onLogoutCancel: () -> Unit,
    onPurchaseSelected: (PurchaseType) -> Unit,
    onTextChange: (String) -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onManageClick: () -> Unit,
    onCategorySelected: (SavedForLaterCategoryType) -> Unit,
    onToggle: (Boolean) -> Unit,
    onNewsToggle: (Boolean) -> Unit,
    onEventClick: () -> Unit,
    onCallback: () -> Unit,
    onSearchQuery: (String) -> Unit,
    onPushToggle: (Boolean) -> Unit,
    onRewardsToggle: (Boolean) -> Unit,
) {
    // The dialog is composed on every pass, and the showLogoutDialog flag decides whether it
    // appears. Confirm and cancel run the caller's callback before logging analytics, so each
    // button tap both changes state and records an event.
    LogoutDialog(
        showGoogleOrHealthSyncedLogOutDescription = state.showGoogleOrHealthSyncedLogOutDescription,
        syncedTracker = state.syncedTracker,
        showLogoutDialog = state.showLogoutDialog,
        onConfirm = {
            onLogoutConfirm()
            AccountAnalytics.logoutDialogOkBtnClick()
        },
        onCancel = {
            onLogoutCancel()
            AccountAnalytics.logoutDialogCancelBtnClick()
        }
    )
    // The modifier order matters: background comes before padding, so the chalk colour also fills
    // the contentPadding area behind any bars.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.secondaryChalk)
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing24)
    ) {
        // Each item is composed only when it scrolls into view, with spacing24 between neighbours.
        item {
            AccountHeaderSection(state, onPurchaseSelected, onManageClick, onSearchQuery)
        }
        item {
            AccountMenuSection(state, onTextChange, onFirstAction, onSecondAction, onThirdAction)
        }
        item {
            EventsSection(onEvent, onEventClick)
        }
        item {
            AccountPreferencesSection(state, onToggle)
        }
        item {
            NotificationSettingsSection(notificationState, onNewsToggle, onPushToggle, onCategorySelected)
        }
        // The rewards item is shown only to members opted in to rewards
        if (state.rewardsOptedInStatus is RewardsOptedInStatus.OptedWithPointBalance ||
            state.rewardsOptedInStatus is RewardsOptedInStatus.OptedWithoutPointBalance
        ) {
            // For any other rewards status this item is left out, so the items after it move up
            // one position.
            item {
                RewardsNotificationSection(notificationState, onRewardsToggle)
            }
        }
        item {
            HelpSection(onCallback)
        }
        item {
            SettingsSection(onSaveSettings, onClearAction)
        }
        item {
            AppInfoSection()
        }
        // The button only reports the click. The dialog above opens only when the caller sets
        // state.showLogoutDialog to true.
        item {
            LogoutButton(onLogoutClick)
        }
    }
}
