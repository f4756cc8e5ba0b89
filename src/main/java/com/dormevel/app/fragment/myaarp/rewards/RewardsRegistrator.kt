/*
 * Enrolls the signed-in user in rewards through a network call and sends every outcome through one
 * success-or-failure callback. registerUserForRewards fills a shared tracking map with newsletter
 * and member fields, then calls NetworkCallManager.registerForRewards. A response with accepted
 * terms marks the user enrolled and opens the rewards home screen. A rejected response, a failed
 * call or a thrown exception instead broadcasts a failure, closes the activity unless it is a
 * HomeActivity, and shows a toast. Each path ends by sending the map, with the opt-in status
 * added, to analytics.
 */
package com.dormevel.app.fragment.myaarp.rewards

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dormevel.app.activity.UniversalRootActivity
import com.dormevel.app.activity.home.HomeActivity
import com.dormevel.app.activity.myaarp.rewards.RewardsHomeActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.manager.UserManager
import com.dormevel.app.model.rewards.RewardsRegistrationRequestAndResponseBody
import com.dormevel.app.model.user.User
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.DialogUtility
import com.dormevel.app.utility.KeyBoardUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.RewardsUtility
import com.dormevel.app.utility.SharedPreferencesUtility

class RewardsRegistrator (val activity: FragmentActivity) : ChangeTrackerConfirmationFragment.ChangeTrackerConfirmationHandler {
    private val tag = RewardsRegistrator::class.java.simpleName

    /**
     * The map of member tracking params that will be sent to analytics.
     */
    private val trackingParams = HashMap<String, String>()

    /**
     * Registration response callback.
     */
    private val registrationCallback = { success: Boolean ->
        if (success) {
            // The opt-in status is written before the analytics call at the end of this lambda.
            // The map is a field, cleared at the start of each registration.
            trackingParams["my.rewardsoptinstatus"] = "true"

            navigateToRewardsHome()
        } else {
            trackingParams["my.rewardsoptinstatus"] = "false"

            // The progress dialog and keyboard are dismissed before handleOptInFailure, which may
            // finish the activity.
            DialogUtility.cancelProgressDialog()
            KeyBoardUtility.hideKeyBoard(activity)

            handleOptInFailure()

            Toast.makeText(activity, "We are experiencing some technical difficulties. Please try again later.", Toast.LENGTH_SHORT).show()
        }

        AdobeAnalyticsUtils.trackActionWithParams("Now: Rewards Continue CTA", trackingParams)
    }

    /**
     * Navigate to the rewards home screen.
     */
    private fun navigateToRewardsHome() {
        // Building the intent, starting the activity and finishing the current one all run inside
        // runOnUiThread, so navigation happens on the UI thread whatever thread delivers the
        // callback.
        AppUtility.runOnUiThread {
            val intent = Intent(activity, RewardsHomeActivity::class.java)
            // FLAG_ACTIVITY_TASK_ON_HOME only takes effect with FLAG_ACTIVITY_NEW_TASK, so the
            // rewards home opens in a new task that returns to the home screen on back, and the
            // registering activity is then finished.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            intent.putExtra("REWARDS_ACCOUNT_NEW_REGISTRATION", true)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Handle opt-in failure.
     */
    private fun handleOptInFailure() {
        // The failure goes out as a local broadcast, so in-app receivers for this action can
        // react, while a HomeActivity host stays open and any other host finishes.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("REWARD_OPT_IN_FAILED"))
        if (activity !is HomeActivity) {
            activity.finish()
        }
    }

    /**
     * Register the current user for rewards.
     */
    fun registerUserForRewards() {
        trackingParams.clear()
        val isNewsletterOptInAccepted =
            SharedPreferencesUtility.getBoolean(activity, "NEWS_LETTER_OPT_IN_ACCEPTED")
        // The map holds only strings, so the preference boolean is stored as the text "true" or
        // "false".
        trackingParams["my.emailoptstatus"] =
            if (isNewsletterOptInAccepted) {
                "true"
            } else {
                "false"
            }

        val currentUser: User? = UserManager.getInstance().currentUser
        // With no current user, only the email opt-in status is tracked.
        currentUser?.run {
            trackingParams["my.federatedid"] = federatedId
            // A null membership status is stored as an empty string, while a null zip is left out
            // of the map entirely.
            trackingParams["my.memberstatus"] = membershipStatus ?: ""
            trackingParams["my.dsouid"] = legacyId
            zip?.let { trackingParams["my.zipcode"] = it }

            if (city != null && state != null) {
                // For a city of Austin and a state of TX, this yields "Austin,TX" with no space,
                // and nothing is added if either value is null.
                val cityState = String.format("%s,%s", city, state)
                trackingParams["my.citystate"] = cityState
            }
        }

        try {
            // If the activity is not a UniversalRootActivity, this cast throws ClassCastException,
            // which the catch below turns into a failure before any network call.
            val rootActivity = activity as UniversalRootActivity?
            NetworkCallManager.registerForRewards(
                isNewsletterOptInAccepted,
                { responseBody: RewardsRegistrationRequestAndResponseBody ->
                    if (responseBody.terms) {
                        // Enrollment is only marked when the root activity is non-null, and it is
                        // posted through runOnUiThread.
                        rootActivity?.run {
                            runOnUiThread {
                                RewardsUtility.userHasEnrolled()
                            }
                        }
                        registrationCallback(true)
                    } else {
                        // A response whose terms flag is false counts as a failed opt-in even
                        // though the call itself succeeded.
                        Logger.d(tag, "Rewards opt-in failed with error: ${responseBody.errorMessage}")
                        AdobeAnalyticsUtils.trackNetworkError(
                            "Rewards Opt-In Failed",
                            "Rewards opt-in failed. Error: ${responseBody.errorMessage}",
                            "")
                        registrationCallback(false)
                    }
                },
                { error ->
                    registrationCallback(false)
                    // Logging and error tracking run after registrationCallback(false), so the
                    // failure UI and the action analytics come first.
                    Logger.d(tag, "Rewards opt-in call failed.")
                    AdobeAnalyticsUtils.trackNetworkError(
                        "Rewards Opt-In Failed",
                        "There was an error calling the rewards opt-in service: ${error.networkResponse}",
                        "")
                })
        } catch (ex: Exception) {
            // This catches exceptions thrown while setting up or starting the call, such as the
            // cast above, and ends in the same failure path as a failed call.
            Logger.e(tag, "Exception while attempting to enroll in rewards", ex)
            AdobeAnalyticsUtils.trackNetworkError(
                "Rewards Opt-In Failed",
                "An exception occurred during the rewards opt-in call: ${ex.message}",
                "")
            registrationCallback(false)
        }
    }

    /**
     * The ChangeTrackerConfirmationFragment's confirmation handler. Does nothing here.
     * @param confirmed True if the user confirmed, false if cancelled.
     * @param confirmationFragment The confirmation dialog.
     */
    override fun handleRemoveConfirmation(
            confirmed: Boolean,
            confirmationFragment: ChangeTrackerConfirmationFragment?) {
    }

    // Each call makes a registrator for the caller's activity, so none acts on a finished one.
    companion object {
        fun getInstance(activity: FragmentActivity) = RewardsRegistrator(activity)
    }
}
