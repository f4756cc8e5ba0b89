/*
 * Declares the rewards calls that reach the remote side as suspend functions. Each returns a
 * single ApiResult wrapping a model type, not a transfer object. Requests go in as request
 * objects, and the loyalty calls also take a fedId.
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsLimitStatus
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus

interface IRewardsDataSource {
    suspend fun getRewardsStatus(): ApiResult<RewardsStatus>
    suspend fun setRewardsStatus(rewardsStatusRequestDto: RewardsStatusRequestDto): ApiResult<RewardsStatus>
    /**
     * The source keeps no fedId of its own, so every balance, submission or limit call must be
     * given one.
     */
    suspend fun getRewardPointsBalance(fedId: String): ApiResult<RewardPointsBalance>
    suspend fun submitRewardsForActivity(fedId: String, activityId: String): ApiResult<RewardsSubmissionStatus>
    suspend fun checkIfRewardsReceived(fedId: String, rewardsLimitRequestDto: RewardsLimitRequestDto): ApiResult<RewardsLimitStatus>
    /**
     * Unlike the other loyalty calls, this one takes no fedId, so the request object is its only
     * input.
     */
    suspend fun submitAndEarnDailyRewards(dailyRewardsRequestDto: DailyRewardsRequestDto): ApiResult<DailyRewards>
}
