/*
 * Exposes rewards operations as flows of ApiResult, drawing on a remote data source and a local
 * store. The balance check, the received check and activity submission each emit one remote
 * result. Rewards status and daily rewards instead go through fetchData, with callbacks that save
 * to and read from the local store. All of the work runs on the injected dispatcher.
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.model.RewardsLimitStatus
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.model.RewardsSubmissionStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RewardsRepository @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: IRewardsDataSource,
    private val localDataSource: ILocalDataSource,
) : IRewardsRepository {
    /**
     * The flow is cold, so the remote call runs each time the flow is collected, not when this
     * function returns. flowOn moves that call onto the dispatcher without changing the
     * collector's context.
     */
    override suspend fun checkIfRewardsReceived(
        memberId: String,
        activityCode: RewardsLimitRequestDto,
    ): Flow<ApiResult<RewardsLimitStatus?>> = flow {
        emit(dataSource.checkIfRewardsReceived(memberId, activityCode))
    }.flowOn(dispatcher)

    override suspend fun getRewardPointsBalance(memberId: String): Flow<ApiResult<RewardPointsBalance?>> = flow {
        emit(dataSource.getRewardPointsBalance(memberId))
    }.flowOn(dispatcher)

    /**
     * fetchData receives the fetch type unchanged, together with the remote call, a callback that
     * saves the result locally and a callback that reads it back.
     */
    override suspend fun getRewardsStatus(fetchType: FetchType): Flow<ApiResult<RewardsStatus>> {
        return fetchData(
            fetchType,
            { dataSource.getRewardsStatus() },
            { localDataSource.saveRewardsStatus(it) },
            { localDataSource.getRewardsStatus() },
            dispatcher,
        )
    }

    /**
     * Uses the same saveRewardsStatus and getRewardsStatus callbacks as getRewardsStatus, so both
     * methods work against the same local status record.
     */
    override suspend fun setRewardsStatus(
        fetchType: FetchType,
        request: RewardsStatusRequestDto
    ): Flow<ApiResult<RewardsStatus>> {
        return fetchData(
            fetchType,
            { dataSource.setRewardsStatus(request) },
            { localDataSource.saveRewardsStatus(it) },
            { localDataSource.getRewardsStatus() },
            dispatcher,
        )
    }

    /**
     * Daily rewards have their own save and read pair on the local store, separate from rewards
     * status.
     */
    override suspend fun submitAndEarnDailyRewards(
        fetchType: FetchType,
        request: DailyRewardsRequestDto,
    ): Flow<ApiResult<DailyRewards>> {
        return fetchData(
            fetchType,
            { dataSource.submitAndEarnDailyRewards(request) },
            { localDataSource.saveDailyRewards(it) },
            { localDataSource.getDailyRewards() },
            dispatcher,
        )
    }

    /**
     * No local save or read happens here; the flow emits only the remote submission result.
     */
    override suspend fun submitRewardsForActivity(memberId: String, activityCode: String): Flow<ApiResult<RewardsSubmissionStatus>> = flow {
        emit(dataSource.submitRewardsForActivity(memberId, activityCode))
    }.flowOn(dispatcher)
}
