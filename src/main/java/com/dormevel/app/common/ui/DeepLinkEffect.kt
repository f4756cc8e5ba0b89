/*
 * Handles a pending deep link once. A stack route is navigated route by route and may also open
 * the news details activity. The link is then reset in the view model whatever its kind, including
 * null.
 */
package com.dormevel.app.common.ui

import android.content.Context
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import com.dormevel.app.common.deeplink.AarpActivityType
import com.dormevel.app.common.deeplink.DeepLink
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import android.content.Intent

class DeepLinkEffect(
    private val model: MainViewModel,
    private val deepLink: State<DeepLink?>,
    private val state: AarpAppState,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Null or non-stack links skip straight to the reset, so nothing is navigated for them.
        if (deepLink.value is DeepLink.StackRoute) {
            val stackRoute = deepLink.value as DeepLink.StackRoute
            stackRoute.routes.forEach { route -> state.navigator.navigate(route) }
            (deepLink.value as DeepLink.StackRoute).activityType?.let { type ->
                when (type) {
                    is AarpActivityType.NewsDetails -> {
                        // Failures while creating or launching the intent are logged and
                        // swallowed, so the reset below still runs.
                        try {
                            val newIntent = context.getIntentForNewsDetailsActivity(
                                type.url,
                                type.newsSectionString,
                            )
                            launcher.launch(newIntent)
                        } catch (e: Exception) {
                            Log.e("AarpApp", "${e.message}")
                        }
                    }
                }
            }
        }
        model.resetDeepLink()
    }
}
