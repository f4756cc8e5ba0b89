/*
 * Sends a rewards opt-in request and turns the resulting stream of results into a success or
 * failure callback. A successful response records the opt-in flag in analytics and Welredor. If
 * the user is opted in, it chains the fitness profile, points balance and app-download reward
 * flows before calling onSuccess; otherwise it calls onFailure. Request failures are logged to
 * Crashlytics before onFailure runs.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.getErrorMessage
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import unnamed.AdobeAnalyticsManager

class SignUpForRewardsUseCase @Inject constructor(
    private val rewardsRepository: IRewardsRepository,
    private val getFitnessProfileUseCase: GetFitnessProfileUseCase,
    private val rewardPointsBalanceUseCase: RewardPointsBalanceUseCase,
    private val appDownloadRewardsUseCase: AppDownloadRewardsUseCase,
    private val welredorRepository: WelredorRepository,
    private val crashlyticsManager: CrashlyticsManager
) {
    suspend operator fun invoke(
        rewardsStatusRequestDto: RewardsStatusRequestDto,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // collectLatest cancels any still-running handling of an earlier result when a new one
        // arrives, so a later emission can abort the nested chain before onSuccess is reached.
        rewardsRepository.setRewardsStatus(
            FetchType.NETWORK_THEN_CACHE,
            rewardsStatusRequestDto
        ).collectLatest { rewardsStatusResult ->
            if (rewardsStatusResult is ApiResult.Success) {
                // A Success with null data skips this block and falls to the elvis branch, so it
                // counts as a failure.
                rewardsStatusResult.data?.apply {
                    // Opt-in status goes to analytics and Welredor before branching, so both
                    // values are recorded.
                    AdobeAnalyticsManager.setRewardsOptedInProperty(isRewardsOpted)
                    welredorRepository.updateRewardsStatus(isRewardsOpted)
                    if (isRewardsOpted) {
                        // Each profile emission restarts the balance flow, and each balance
                        // emission runs the download reward and onSuccess again, so onSuccess can
                        // fire more than once.
                        getFitnessProfileUseCase.invoke().collectLatest {
                            rewardPointsBalanceUseCase.invoke().collectLatest {
                                // Wait for the app-download reward flow to complete before reporting success
                                appDownloadRewardsUseCase.invoke("NOW: Rewards_Signup").collect()
                                onSuccess.invoke()
                            }
                        }
                    } else {
                        onFailure.invoke()
                        // An opted-out response with an empty message is not logged.
                        if (errorMessage.isNotEmpty()) {
                            crashlyticsManager.recordApiException("Reward Status: $errorMessage")
                        }
                    }
                } ?: onFailure.invoke()
            }
            if (rewardsStatusResult is ApiResult.Failure) {
                crashlyticsManager.recordApiException(rewardsStatusResult.error.getErrorMessage())
                onFailure.invoke()
            }
        }
    }
}
