/*
 * Declares the same six rewards operations as the data source, with the same request objects.
 * Results are exposed as a Flow of ApiResult, so callers collect values rather than receive one
 * return value. Each payload is nullable, unlike the non-null models of the data source. The
 * status read, the status write and the daily submission also take a FetchType.
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsLimitStatus
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import kotlinx.coroutines.flow.Flow

interface IRewardsRepository {
    /**
     * The function is both suspend and Flow-returning, so work may happen at call time as well as
     * when the Flow is collected.
     */
    suspend fun getRewardsStatus(fetchType: FetchType): Flow<ApiResult<RewardsStatus?>>
    suspend fun setRewardsStatus(fetchType: FetchType, rewardsStatusRequestDto: RewardsStatusRequestDto): Flow<ApiResult<RewardsStatus?>>
    /**
     * Takes no FetchType, unlike the status calls, so fedId alone selects which balance is
     * requested.
     */
    suspend fun getRewardPointsBalance(fedId: String): Flow<ApiResult<RewardPointsBalance?>>
    suspend fun submitRewardsForActivity(fedId: String, activityId: String): Flow<ApiResult<RewardsSubmissionStatus?>>
    suspend fun checkIfRewardsReceived(fedId: String, rewardsLimitRequestDto: RewardsLimitRequestDto): Flow<ApiResult<RewardsLimitStatus?>>
    suspend fun submitAndEarnDailyRewards(fetchType: FetchType, dailyRewardsRequestDto: DailyRewardsRequestDto): Flow<ApiResult<DailyRewards?>>
}
