/*
 * Renders the connection error sheet and wires its two buttons to companion functions. It passes
 * along the session event, context and bottom bar flag held by the instance.
 */
package com.dormevel.app.common.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent

/** Connection error sheet: retry and network settings. */
internal class ConnectionErrorContent(
    private val event: AppSessionEvent,
    private val context: Context,
    private val moreBottomBarVisible: MutableState<Boolean>,
) {

    @Composable
    fun Content() {
        ConnectionErrorSheetContent(
            onRetry = { dispatchSessionEvent(event, moreBottomBarVisible) },
            openNetworkSettings = { openNetworkSettings(context) },
        )
    }

    companion object {

        fun dispatchSessionEvent(
            event: AppSessionEvent,
            moreBottomBarVisible: MutableState<Boolean>,
        ) {
            // Retry acts only on a NetworkError event, and any other event leaves both the session
            // and the flag untouched. After retrying, the flag is set to false.
            if (event is AppSessionEvent.NetworkError) {
                event.retry()
                moreBottomBarVisible.value = false
            }
        }

        fun openNetworkSettings(context: Context) {
            context.navigateToNetworkSettings()
        }
    }
}
