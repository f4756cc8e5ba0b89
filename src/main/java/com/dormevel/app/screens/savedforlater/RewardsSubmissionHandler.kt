/*
 * Turns the result of a video-watch rewards submission into a rewards-bonus bottom sheet. It
 * builds the sheet's membership state through the view model's rewards bonus repository and sends
 * it through the bottom sheet repository; a failure is only logged.
 */
package com.dormevel.app.screens.savedforlater

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import com.dormevel.app.screens.rewards.enums.RewardsActivityType

class RewardsSubmissionHandler(
    private val viewModel: SavedForLaterViewModel
) {
    suspend operator fun invoke(result: ApiResult<RewardsSubmissionStatus?>) {
        if (result is ApiResult.Success) {
            val rewardsSubmissionStatus = result.data
            rewardsSubmissionStatus?.pointsEarned
            // A successful call with a null status shows nothing. Otherwise the earned points are
            // passed on as text, so 50 becomes "50".
            if (rewardsSubmissionStatus != null) {
                viewModel.bottomSheetRepository.sendBottomSheetEvent(
                    BottomSheetEvent.RewardsBonus(
                        viewModel.rewardsBonusRepository.getRewardsMembershipState(
                            rewardsSubmissionStatus.pointsEarned.toString(),
                            RewardsActivityType.WATCH_VIDEO
                        )
                    )
                )
            }
        }
        if (result is ApiResult.Failure) {
            Log.d("TAG", "Video Rewards Error ${result.error}")
        }
    }
}
