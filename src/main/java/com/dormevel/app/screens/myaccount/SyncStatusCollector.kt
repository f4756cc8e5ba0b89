/*
 * Forwards the sync setting to the news alerts flag, treating null as enabled.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.extensions.orTrue

internal class SyncStatusCollector(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(isEnabled: Boolean?) {
        viewModel.setNewsAlertsEnabled(isEnabled.orTrue())
    }
}
