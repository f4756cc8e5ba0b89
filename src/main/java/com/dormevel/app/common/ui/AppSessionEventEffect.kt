/*
 * Reacts to a single session event by navigating, raising an error flag, or logging out. Most
 * handled branches then clear the event in the view model so it is not handled again. The
 * SomethingWentWrong and NetworkError branches only set their visibility flags and leave the event
 * in place. The API error sheet is hidden again either by its own retry action or by a later
 * NextDestination.
 */
package com.dormevel.app.common.ui

import android.content.Context
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.dormevel.app.common.deeplink.AarpActivityType
import com.dormevel.app.common.deeplink.DeepLink
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.HealthConnectUtils
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.newsdetail.getIntentForNewsDetailsActivity
import android.content.Intent

class AppSessionEventEffect(
    private val event: AppSessionEvent,
    private val state: AarpAppState,
    private val model: MainViewModel,
    private val context: Context,
    private val showNetworkError: MutableState<Boolean>,
    private val showApiError: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    suspend operator fun invoke() {
        when (event) {
            is AppSessionEvent.NextDestination -> {
                // Moving to the next destination also closes any open API error sheet.
                state.navigator.navigate(event.route, event.clearBackStack)
                showApiError.value = false
                model.clearAppSessionEvent()
            }

            is AppSessionEvent.SomethingWentWrong -> {
                showApiError.value = true
            }

            is AppSessionEvent.NetworkError -> {
                showNetworkError.value = true
            }

            is AppSessionEvent.LoginSuccess -> {
                // Sets the reload flag on the app state, then navigates with the back stack
                // cleared.
                state.reloadData.value = true
                state.navigator.navigate(event.route, true)
                model.clearAppSessionEvent()
            }

            is AppSessionEvent.HandleDeepLink -> {
                when (event.deepLink) {
                    is DeepLink.StackRoute -> {
                        // Routes are navigated one at a time in list order, so for [A, B] the
                        // navigator is sent to A and then to B.
                        event.deepLink.routes.forEach { route ->
                            state.navigator.navigate(route)
                        }
                        event.deepLink.activityType?.let { activityType ->
                            when (activityType) {
                                is AarpActivityType.NewsDetails -> {
                                    // A news details link also opens a separate activity through
                                    // the result launcher, after the routes above. If building or
                                    // launching the intent fails, the error is only logged, so the
                                    // stack navigation still stands.
                                    try {
                                        val newIntent = context.getIntentForNewsDetailsActivity(
                                            activityType.url,
                                            activityType.newsSectionString,
                                        )
                                        launcher.launch(newIntent)
                                    } catch (e: Exception) {
                                        Log.e("AarpApp", "${e.message}")
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Any other kind of deep link falls back to the home destination.
                        state.navigator.navigate(HomeDestination.route)
                    }
                }
                model.clearAppSessionEvent()
            }

            is AppSessionEvent.LogOut -> {
                model.logOutUser()
                state.navigator.navigateToLandingScreen()
                model.clearAppSessionEvent()
                // The event is already cleared before this call, so a failure while disconnecting
                // Health Connect cannot cause the logout to be handled a second time.
                HealthConnectUtils.disconnectHealthConnect(context)
            }

            else -> {}
        }
    }
}
