/*
 * Forwards a web-view refresh event to webViewRefreshEventState only when the user is
 * authenticated and at least two hours of elapsed realtime separate this call from the stored
 * timestamp. The timestamp is then overwritten on every call, whether or not the event was
 * forwarded.
 */
package com.dormevel.app.common.ui

import android.os.SystemClock

import com.dormevel.app.data.preferences.datastore.SharedPrefKeys

class WebViewRefreshHandler(private val viewModel: MainViewModel) {
    suspend fun handle(event: WebViewRefreshEvent) {
        // With no stored value, the fallback is the current time, so the difference is 0 and the
        // event is not forwarded.
        val lastRefreshedTime = viewModel.sharedPreferencesRepository.getLong(
            SharedPrefKeys.lastRefreshedTime
        )?.let {
            it
        } ?: SystemClock.elapsedRealtime()

        /** time diff in milliseconds (system elapsed time) for refreshing web views */
        val timeDiffInMs = 2 * 60 * 60 * 1000 // 2h

        val currentMillis = SystemClock.elapsedRealtime()

        if (((currentMillis - lastRefreshedTime) >= timeDiffInMs)
            && viewModel.isUserAuthenticated()
        ) {
            viewModel.webViewRefreshEventState.value = event
        }

        viewModel.sharedPreferencesRepository.saveLong(
            SharedPrefKeys.lastRefreshedTime,
            currentMillis
        )
    }
}
