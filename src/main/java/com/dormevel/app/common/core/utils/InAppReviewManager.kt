/*
 * Tracks engagement in preferences and decides when to ask the Play in-app review API for a review
 * prompt. Each increment method bumps a stored counter or flag, and most then call startReview,
 * which reads every stored value, checks launches, a fixed version string, a 120-day gap and
 * engagement, then requests ReviewInfo. On success with a current activity it launches the flow,
 * records the version and time, and passes completion to the caller's callback. Every other path
 * calls the callback at once.
 */
package com.dormevel.app.common.core.utils

import android.content.Context
import com.dormevel.app.AarpApplication
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

class InAppReviewManager @Inject constructor(
    private val context: Context,
    private val sharedPreferencesRepository: ISharedPreferencesRepository
) {

    companion object {

        /**
         * Starting from 120L keeps the product, 10,368,000,000 ms, in Long arithmetic so it cannot
         * overflow Int.
         */
        private const val REVIEW_INTERVAL_MILLIS = 120L * 24 * 60 * 60 * 1000 // 120 days

        // criteria for showing review
        private const val MIN_APP_LAUNCHES_FOR_REVIEW = 1
        private const val MIN_SAVED_BENEFITS_FOR_REVIEW = 3
        private const val MIN_ARTICLES_READ_FOR_REVIEW = 3

    }

    /**
     * Only counts and never starts a review. The count must exceed MIN_APP_LAUNCHES_FOR_REVIEW, so
     * a prompt needs at least two recorded launches.
     */
    suspend fun incrementAppLaunchCount() {
        // A missing value reads as zero, so the first call stores 1.
        val appLaunchCount = sharedPreferencesRepository.getInt(
            key = SharedPrefKeys.appLaunchCount
        ).orZero()
        sharedPreferencesRepository.saveInt(
            key = SharedPrefKeys.appLaunchCount,
            value = appLaunchCount.plus(1)
        )
    }

    suspend fun incrementSavedBenefitsAndStartReview() {
        val savedBenefitsCount = sharedPreferencesRepository.getInt(
            key = SharedPrefKeys.savedBenefitsCount
        ).orZero()
        sharedPreferencesRepository.saveInt(
            key = SharedPrefKeys.savedBenefitsCount,
            value = savedBenefitsCount.plus(1)
        )

        // The count is saved before the check, so the third saved benefit can itself meet the
        // threshold and prompt right away.
        startReview()
    }

    suspend fun incrementArticlesReadCountAndStartReview() {
        val readNewsArticlesCount = sharedPreferencesRepository.getInt(
            key = SharedPrefKeys.readNewsArticlesCount
        ).orZero()
        sharedPreferencesRepository.saveInt(
            key = SharedPrefKeys.readNewsArticlesCount,
            value = readNewsArticlesCount.plus(1)
        )
        startReview()
    }

    suspend fun updateIsThreeFourthVideoWatchedAndStartReview() {
        // The flag is only ever set to true here, so after one save it meets the engagement
        // criterion on every later check.
        sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isVideoWatched, true)
        startReview()
    }

    suspend fun startReview(onReviewFlowComplete: (() -> Unit)? = null) {
        // Wraps the nullable callback so that every branch can call it without a null check.
        val onFlowComplete = { onReviewFlowComplete?.invoke() }

        // When the criteria are not met, onReviewFlowComplete is invoked right away.
        if (shouldRequestReview()) {
            val reviewManager = ReviewManagerFactory.create(context)
            val request = reviewManager.requestReviewFlow()
            // The listener runs when the Play request finishes, after startReview has already
            // returned.
            request.addOnCompleteListener { task ->
                onReviewInfoReceived(task, reviewManager, onFlowComplete)
            }
        } else {
            onFlowComplete()
        }
    }

    private suspend fun shouldRequestReview(): Boolean {
        val appLaunchCount = sharedPreferencesRepository.getInt(SharedPrefKeys.appLaunchCount).orZero()
        val versionNameReviewShown =
            sharedPreferencesRepository.getString(SharedPrefKeys.versionNameReviewShown).orEmpty()
        val reviewShownTime =
            sharedPreferencesRepository.getLong(SharedPrefKeys.reviewShownTime).orZero()
        val savedBenefitsCount =
            sharedPreferencesRepository.getInt(SharedPrefKeys.savedBenefitsCount).orZero()
        val isVideoWatched =
            sharedPreferencesRepository.getBoolean(SharedPrefKeys.isVideoWatched).orFalse()
        val readNewsArticlesCount =
            sharedPreferencesRepository.getInt(SharedPrefKeys.readNewsArticlesCount).orZero()


        val hasEnoughAppLaunches = appLaunchCount > MIN_APP_LAUNCHES_FOR_REVIEW
        // Compares against the same fixed string that saveReviewShownVersion writes. Once a flow
        // has been launched, this stays false and blocks further prompts. A missing value passes.
        val isVersionChanged = versionNameReviewShown != "4.8.0"
        val isTimeIntervalElapsed = isReviewIntervalElapsed(
            currentTime = System.currentTimeMillis(),
            reviewShownTime = reviewShownTime
        )

        // Any single signal is enough. For example, 3 saved benefits with 0 articles and no video
        // passes.
        val hasMetEngagementCriteria = savedBenefitsCount >= MIN_SAVED_BENEFITS_FOR_REVIEW ||
                isVideoWatched ||
                readNewsArticlesCount >= MIN_ARTICLES_READ_FOR_REVIEW

        return hasEnoughAppLaunches &&
                isVersionChanged && isTimeIntervalElapsed && hasMetEngagementCriteria
    }

    private fun isReviewIntervalElapsed(currentTime: Long, reviewShownTime: Long): Boolean {
        // With no stored time, reviewShownTime is 0, so the difference is the current epoch time
        // in milliseconds, far beyond 120 days. Because of abs, a stored time more than 120 days
        // in the future also counts as elapsed.
        return abs(currentTime - reviewShownTime) > REVIEW_INTERVAL_MILLIS
    }

    private fun onReviewInfoReceived(
        task: Task<ReviewInfo>,
        reviewManager: ReviewManager,
        onFlowComplete: () -> Unit?
    ) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // Requires the injected context to be AarpApplication, or the cast throws
            // ClassCastException. With no current activity, no flow is launched and the callback
            // fires below.
            val activity = (context as AarpApplication).activityManager.currentActivity

            if (activity != null) {
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // updating review flow prefs
                CoroutineScope(Dispatchers.IO).launch {
                    saveReviewShownVersion()
                    saveReviewShownTime()
                }
                // The caller's callback waits for the launched flow rather than for the request.
                flow.addOnCompleteListener { _ -> onFlowComplete() }
                // Once the listener is attached, return so only the flow's listener calls the
                // callback. Reaching the line below means the request failed or no activity was
                // current.
                return
            }
        }

        // Notify the caller that the review flow is complete
        onFlowComplete.invoke()
    }

    private suspend fun saveReviewShownVersion() {
        sharedPreferencesRepository.saveString(
            key = SharedPrefKeys.versionNameReviewShown,
            value = "4.8.0"
        )
    }

    private suspend fun saveReviewShownTime() {
        sharedPreferencesRepository.saveLong(
            key = SharedPrefKeys.reviewShownTime,
            value = System.currentTimeMillis()
        )
    }

}
