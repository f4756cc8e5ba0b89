/*
 * Keeps oneTrustSessionEventState set to SdkInitializedAndLoginState only while that is the latest
 * event. A TargetingSdk or Error event clears it to null, so observers never see a stale
 * initialized state.
 */
package com.dormevel.app.common.ui

class OneTrustSessionEventCollector(private val viewModel: MainViewModel) {
    suspend fun collect(event: OneTrustSessionEvent) {
        when (event) {
            is OneTrustSessionEvent.SdkInitializedAndLoginState -> {
                viewModel.oneTrustSessionEventState.value = event
            }

            else -> {
                //  Reset 'oneTrustSessionEventState' value on any event except 'SdkInitializedAndLoginState'
                viewModel.oneTrustSessionEventState.value = null
            }
        }
    }
}
