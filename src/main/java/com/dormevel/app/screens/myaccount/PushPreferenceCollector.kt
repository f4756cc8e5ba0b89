/*
 * Applies a stored push preference, with null meaning off, then starts observing the news alerts
 * preference.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.extensions.orFalse

internal class PushPreferenceCollector(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(isEnabled: Boolean?) {
        viewModel.setPushNotificationsEnabled(isEnabled.orFalse())
        viewModel.observeNewsAlertsPreference()
    }
}
