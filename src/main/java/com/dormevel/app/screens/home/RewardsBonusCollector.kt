/*
 * Reacts to the result of a video-watch rewards submission. On success it shows a rewards bonus
 * bottom sheet for the points earned and updates the video's reward state in the view model. On
 * failure it only logs the error. The video ID comes from the optional card params given at
 * construction.
 */
package com.dormevel.app.screens.home

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.data.myaarp.HomeCardsContentParams
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import com.dormevel.app.screens.rewards.enums.RewardsActivityType

/**
 * Handles rewards bonus submission results and reward state updates.
 */
class RewardsBonusCollector(
    private val viewModel: HomeViewModel,
    private val params: HomeCardsContentParams?
) {
    suspend operator fun invoke(result: ApiResult<RewardsSubmissionStatus>) {
        when (result) {
            is ApiResult.Success -> {
                val submit = result.data
                // A success with null data skips the sheet, but it still updates the video's
                // reward state below.
                if (submit != null) {
                    val points = submit.pointsEarned
                    // Show the rewards bonus sheet for the points earned by watching the video
                    val state = viewModel.rewardsBonusRepository.getRewardsMembershipState(
                        points.toString(),
                        RewardsActivityType.WATCH_VIDEO
                    )
                    viewModel.bottomSheetRepository.sendBottomSheetEvent(
                        BottomSheetEvent.RewardsBonus(state)
                    )
                }
                // This runs for every success, and null params pass a null video ID.
                viewModel.updateRewardStateForVideo(params?.videoID)
            }
            is ApiResult.Failure -> {
                Log.d("HomeViewModel", "Video Rewards Error ${result.error}")
            }
        }
    }
}
