/*
 * Runs an action in viewModelScope only when the connectivity service reports a network; otherwise
 * it sends the NetworkDialog session event instead.
 */
package com.dormevel.app.common.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.ui.AppSessionEvent
import kotlinx.coroutines.launch

fun ViewModel.performActionWithInternetCheck (
    appSessionRepository: IAppSessionRepository,
    networkConnectivityService: INetworkConnectivityService,
    action: () -> Unit
) {
    // The coroutine is cancelled when the ViewModel is cleared, so neither the action nor the
    // dialog event fires after that.
    viewModelScope.launch {
        if (networkConnectivityService.isNetworkAvailable()){
            action()
        } else {
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
        }
    }
}
