/*
 * Logs the user out through the account repository and reports the outcome through two suspend
 * callbacks. A failed logout response calls onFailure straight away. A successful one goes through
 * desyncFitnessIfSynced, which reads the locally stored tracker state. If that state says the
 * phone tracker was synced, it first desyncs it, disconnects the fit manager and ends the session,
 * then calls onSuccess.
 */
package com.dormevel.app.screens.myaccount.usecase

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import com.belnovel.mobile.Session
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class LogOutUseCase @Inject constructor(
    private val accountRepository: IServicesShareRepository,
    private val fitnessTrackerRepository: IFitnessTrackerRepository,
    private val localDataSource: ILocalDataSource
) {
    suspend operator fun invoke(
        onSuccess: suspend () -> Unit,
        onFailure: suspend () -> Unit
    ) =
        accountRepository.logoutUser().collectLatest { response ->
            when (response) {
                is ApiResult.Success -> {
                    // Desync the phone tracker with app if synced before logout
                    desyncFitnessIfSynced(onSuccess)
                }
                is ApiResult.Failure -> {
                    onFailure()
                }
            }
        }

    suspend fun desyncFitnessIfSynced(onComplete: suspend () -> Unit) {
        // A missing tracker state or flag becomes false through orFalse, so the desync is skipped
        // and onComplete runs at once.
        val isSynced =
            localDataSource.getFitnessTrackerState()?.isPhoneAppTrackerSynced.orFalse()
        if (isSynced) {
            fitnessTrackerRepository.desyncFitnessDevice(localDataSource.getFederatedId())
                .collectLatest {
                    BelnovelFitManager.disconnect()
                    Session.getInstance().endSession()
                    onComplete()
                }
        } else {
            onComplete()
        }
    }
}
