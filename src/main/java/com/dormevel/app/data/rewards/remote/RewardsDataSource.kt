package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.dto.toDomainModel
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsLimitStatus
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import com.dormevel.app.data.rewards.model.toDomainModel
import javax.inject.Inject

// Service calls use named arguments so the service's leading parameter keeps its default value.
class RewardsDataSource @Inject constructor(
    private val rewardsService: IRewardsService,
) : IRewardsDataSource {

    override suspend fun checkIfRewardsReceived(
        rewardType: String,
        request: RewardsLimitRequestDto
    ): ApiResult<RewardsLimitStatus> {
        // The when covers both ApiResult cases. A Failure is returned as-is rather than rebuilt,
        // so its contents reach the caller unchanged.
        return when (val result = safeApiCall {
            // The rewardType argument is sent as the service's fedId parameter.
            rewardsService.checkIfRewardsReceived(fedId = rewardType, rewardsLimitRequestDto = request)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun getRewardPointsBalance(pointsType: String): ApiResult<RewardPointsBalance> {
        return when (val result = safeApiCall {
            // pointsType goes to the service as fedId, in the same way as in
            // checkIfRewardsReceived.
            rewardsService.getRewardPointsBalance(fedId = pointsType)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun getRewardsStatus(): ApiResult<RewardsStatus> {
        return when (val result = safeApiCall {
            // No arguments are passed, so any service parameters take their defaults.
            rewardsService.getRewardsStatus()
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun setRewardsStatus(request: RewardsStatusRequestDto): ApiResult<RewardsStatus> {
        return when (val result = safeApiCall {
            // The request DTO is passed through untouched; only the response is mapped, and only
            // on success.
            rewardsService.setRewardsStatus(rewardsStatusRequestDto = request)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun submitAndEarnDailyRewards(request: DailyRewardsRequestDto): ApiResult<DailyRewards> {
        return when (val result = safeApiCall {
            // As in setRewardsStatus, only a successful response is converted to a domain model.
            rewardsService.submitAndEarnDailyRewards(dailyRewardsRequestDto = request)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun submitRewardsForActivity(
        activityId: String,
        activityType: String
    ): ApiResult<RewardsSubmissionStatus> {
        return when (val result = safeApiCall {
            // The activityId argument fills the service's fedId parameter, and activityType fills
            // the service's activityId parameter.
            rewardsService.submitRewardsForActivity(fedId = activityId, activityId = activityType)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
