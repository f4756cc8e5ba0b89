/*
 * Submits the daily rewards activity only when the stored shown timestamp passes the one-day
 * check, then refreshes the points balance and reports the result for the given source. When the
 * check fails, it reports success and emits true at once.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class DailyRewardsSubmitCall(
    private val postLoginUseCase: PostLoginUseCase,
    private val source: String,
    private val producer: ProducerScope<Boolean>,
) {
    suspend operator fun invoke() {
        val lastShown = postLoginUseCase.sharedPreferencesRepository
            .getLong(SharedPrefKeys.dailyRewardsShownTimeStamp) ?: 0L
        if (DateUtils.isOneDayPassed(lastShown)) {
            val profile = postLoginUseCase.localDataSource.getUserProfile()
            val apiRequestBody = DailyRewardsRequestDto(
                userIdentifier = profile?.user?.uid,
                activityIdentifier = "3c31bf47-d086-4802-92ff-6e28909127c5",
            )
            val dailyRewardsResponse = postLoginUseCase.dailyRewardsUseCase(apiRequestBody)
            // If the rewards flow emits again, collectLatest cancels any balance refresh still
            // running.
            dailyRewardsResponse.collectLatest { rewardsState ->
                // Refresh the points balance once the daily rewards call answers
                postLoginUseCase.rewardPointsBalanceUseCase().collectLatest { response ->
                    postLoginUseCase.emitTrue(producer)
                    if (response is ApiResult.Success) {
                        val data = response.data
                        postLoginUseCase.onApiSuccess(source)
                    }
                    if (response is ApiResult.Failure) {
                        postLoginUseCase.onApiFailure(source, response.error)
                    }
                }
            }
        } else {
            postLoginUseCase.onApiSuccess(source) // Daily rewards already shown within the last day
            postLoginUseCase.emitTrue(producer)
        }
    }
}
