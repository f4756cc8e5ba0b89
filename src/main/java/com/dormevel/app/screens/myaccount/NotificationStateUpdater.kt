/*
 * Mirrors the notification-enabled setting into the shared UI state, treating a null value as
 * disabled.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.extensions.orFalse
import kotlinx.coroutines.flow.update

internal class NotificationStateUpdater(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke(isEnabled: Boolean?) {
        viewModel.mutableUiState.update { state ->
            state.copy(isNotificationEnabled = isEnabled.orFalse())
        }
    }
}
