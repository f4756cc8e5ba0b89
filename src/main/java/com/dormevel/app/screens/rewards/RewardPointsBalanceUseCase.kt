/*
 * Fetches the user's reward points balance, stores it locally and republishes it as a cold flow on
 * the injected IO dispatcher. Every collection reads the federated id, asks the rewards repository
 * for that id's balance, and handles each result it emits. Non-null data is saved to preferences
 * and pushed to the Welredor total before it is sent, null data becomes a generic failure, and a
 * failure is forwarded with its error.
 */
package com.dormevel.app.screens.rewards

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class RewardPointsBalanceUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val rewardsRepository: IRewardsRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource,
    private val welredorRepository: WelredorRepository
) {
    operator fun invoke(): Flow<ApiResult<RewardPointsBalance>> =
        channelFlow {
            // The id is read once per collection, before the request, so a later change of id is
            // only seen by a new collector.
            val federatedId = localDataSource.getFederatedId()
            rewardsRepository.getRewardPointsBalance(federatedId).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The labelled return ends the handling of this result, so nothing is
                        // saved or updated when the data is null.
                        val rewardPointsBalance = result.data ?: run { trySend(ApiResult.Failure(ErrorEntity.GenericError())); return@collectLatest }
                        // The balance is saved and the Welredor total updated before the value is
                        // sent, so both are already current when subscribers see it.
                        sharedPreferencesRepository.saveRewardPointsBalance(rewardPointsBalance)
                        welredorRepository.updateTotalPoints(rewardPointsBalance.currentBalance.orZero())
                        trySend(ApiResult.Success(rewardPointsBalance))
                    }

                    is ApiResult.Failure -> trySend(ApiResult.Failure(result.error))
                }
            }
        }.flowOn(dispatcher)
}
