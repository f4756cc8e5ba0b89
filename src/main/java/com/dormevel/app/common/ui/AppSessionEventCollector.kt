/*
 * Routes each session event into MainViewModel state: a NetworkDialog event only sets the
 * network-error dialog flag, and any other event is stored as is.
 */
package com.dormevel.app.common.ui

class AppSessionEventCollector(
    private val viewModel: MainViewModel
) {
    suspend fun collect(event: AppSessionEvent) {
        if (event is AppSessionEvent.NetworkDialog) {
            viewModel.showNetworkErrorDialogState.value = true
        } else {
            viewModel.appSessionEventState.value = event
        }
    }
}
