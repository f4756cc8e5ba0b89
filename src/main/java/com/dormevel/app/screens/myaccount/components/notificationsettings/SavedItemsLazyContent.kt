/*
 * Renders the saved items section of the settings list, showing the item list when items exist and
 * an empty-state view otherwise. Each item toggle goes through updateSavedItemIfOnline into
 * toggleSavedItemReminder. For the benefits category, that method checks location permissions
 * before it registers or removes a geofence and updates the reminder status. The companion helpers
 * take all their state as parameters. The two MutableState flags are how this code asks the
 * surrounding composable to show its permission dialogs.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.permission.LocationPermissionHelper

class SavedItemsLazyContent(
    private val uiState: SavedItemSettingsUiState,
    private val viewModel: SavedItemSettingsViewModel,
    private val permissionHelper: LocationPermissionHelper,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val context: Context,
    private val categoryTypeCallback: (SavedForLaterCategoryType) -> Unit,
    private val showPermissionDialog: MutableState<Boolean>,
    private val showBackgroundDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier.padding(top = AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val savedItemList = uiState.savedItemList
            // A null list and an empty list both fall through to the empty-state view.
            if (savedItemList != null && savedItemList.isNotEmpty()) {
                SavedItemList(
                    uiState,
                    { isSaved, updatedItem ->
                        updateSavedItemIfOnline(
                            viewModel,
                            permissionHelper,
                            launcher,
                            context,
                            showPermissionDialog,
                            showBackgroundDialog,
                            isSaved,
                            updatedItem,
                        )
                    },
                    { notifyCategoryType(categoryTypeCallback, viewModel) },
                )
            } else {
                // The empty-state action asks the view model to navigate to where items can be
                // found.
                NoSavedItemPresentUi(uiState) { navigateToFindSavedItems(viewModel) }
            }
        }
    }

    companion object {
        fun navigateToFindSavedItems(viewModel: SavedItemSettingsViewModel) {
            viewModel.findSavedItemNavigation()
        }
        fun updateSavedItemIfOnline(
            viewModel: SavedItemSettingsViewModel,
            permissionHelper: LocationPermissionHelper,
            launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
            context: Context,
            showPermissionDialog: MutableState<Boolean>,
            showBackgroundDialog: MutableState<Boolean>,
            isSaved: Boolean,
            updatedItem: SavedItemDetails,
        ) {
            // The toggle is handed as a block to executeIfInternetAvailable, and the view model
            // decides whether and when it runs.
            viewModel.executeIfInternetAvailable {
                toggleSavedItemReminder(
                    viewModel,
                    permissionHelper,
                    launcher,
                    context,
                    isSaved,
                    updatedItem,
                    showPermissionDialog,
                    showBackgroundDialog,
                )
            }
        }
        fun toggleSavedItemReminder(
            viewModel: SavedItemSettingsViewModel,
            permissionHelper: LocationPermissionHelper,
            launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
            context: Context,
            isSaved: Boolean,
            updatedItem: SavedItemDetails,
            showPermissionDialog: MutableState<Boolean>,
            showBackgroundDialog: MutableState<Boolean>,
        ) {
            // Only the benefits category depends on location, so every other category goes
            // straight to the status update in the else branch.
            if (viewModel.categoryType == SavedForLaterCategoryType.BENEFITS) {
                // When app location permissions are missing, the method logs an analytics event
                // and launches the system permission request, and it returns without applying the
                // toggle.
                if (!permissionHelper.checkAppLocationPermissionsEnabled()) {
                    AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location_Approve")
                    // The permission list is read from a helper newly built on the given context,
                    // not from permissionHelper.
                    launcher.launch(LocationPermissionHelper(context).locationPermissionList)
                } else if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Background location is also required. For example, with benefits selected
                    // and fine location granted but background off, only showBackgroundDialog is
                    // set and the reminder stays unchanged.
                    if (permissionHelper.isBackgroundLocationEnabled()) {
                        // Saving registers a geofence for the item, and unsaving removes it by
                        // itemId.
                        if (isSaved) {
                            viewModel.registerGeoFence(updatedItem)
                        } else {
                            viewModel.deregisterGeoFence(updatedItem.itemId)
                        }
                        // The reminder status is updated only after the geofence change, and only
                        // on this fully permitted path.
                        viewModel.updateReminderStatus(isSaved, updatedItem)
                    } else {
                        // Setting this state flag is the only effect, so the surrounding
                        // composable shows the background location dialog and the toggle is not
                        // saved.
                        showBackgroundDialog.value = true
                    }
                } else {
                    // This branch covers app permissions passing their check while fine location
                    // is still not granted, and it prompts with the permission dialog.
                    showPermissionDialog.value = true
                }
            } else {
                viewModel.updateReminderStatus(isSaved, updatedItem)
            }
        }
        fun notifyCategoryType(
            categoryTypeCallback: (SavedForLaterCategoryType) -> Unit,
            viewModel: SavedItemSettingsViewModel,
        ) {
            // Forwards the view model's current category to the caller-supplied callback.
            categoryTypeCallback(viewModel.categoryType)
        }
    }
}
