/*
 * Decides the push notification state. Without OS permission it turns push off in the view model
 * and through brazeUtils. After a session check it enables push once and clears the flag.
 * Otherwise it follows the stored preference.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PushNotificationToggler(
    private val isNotificationPermissionGranted: Boolean,
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke() {
        if (!isNotificationPermissionGranted) {
            viewModel.setPushNotificationsEnabled(false)
            viewModel.brazeUtils.setPushNotificationPreference(false)
            return
        }

        if (viewModel.isSessionChecked) {
            viewModel.togglePushNotifications(true)
            // Clearing the flag makes the next call fall back to the stored preference.
            viewModel.isSessionChecked = false
        } else {
            viewModel.sharedPreferencesRepository
                .getBooleanAsFlow(SharedPrefKeys.isNotificationEnabled)
                .distinctUntilChanged()
                .collectLatest {
                    PushPreferenceCollector(viewModel).invoke(it)
                }
        }
    }
}
