/*
 * Fetches the user profile from the account repository and re-emits each result as an ApiResult
 * flow, with the upstream work moved onto the injected IO dispatcher. For a success that carries a
 * non-null user, the profile is emitted first. The user's membership, auto-renew and login state
 * then go to the welredor repository, and Braze and Adobe analytics are given the user. The email
 * and uid are stored and a home-ads preload event is sent. A success without a user and any
 * failure both become an emitted Failure that is also logged to Splunk.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.splunk.util.SplunkLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import unnamed.AdobeAnalyticsManager
import javax.inject.Inject

class UserProfileUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val accountRepository: IServicesShareRepository,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val brazeUtils: BrazeUtils,
    private val welredorRepository: WelredorRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val splunkLogger: SplunkLogger,
    private val contentCardsRepository: ContentCardsRepository
) {
    /**
     * Each call builds a new cold flow; nothing runs until it is collected, and collectors get one
     * emission per repository result.
     */
    operator fun invoke(enableUserProfileCacheFallback: Boolean = false): Flow<ApiResult<UserProfile>> = channelFlow {
        // The flag only switches the FetchType passed to getUserProfile; how each type behaves is
        // decided by the repository.
        val fetchType = if (enableUserProfileCacheFallback)
            FetchType.NETWORK_ELSE_CACHE
        else FetchType.NETWORK_THEN_CACHE

        // collectLatest cancels the block for an earlier result when a newer one arrives, so the
        // side effects for an older profile may be cut short at any suspension point.
        accountRepository.getUserProfile(fetchType = fetchType).collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    val userProfile = apiResult.data
                    userProfile.user?.let { loggedInUser ->
                        trySend(ApiResult.Success(userProfile))

                        welredorRepository.updateMemStatus(loggedInUser.membershipStatus)
                        welredorRepository.updateAutoRenew(loggedInUser.autoRenew)
                        welredorRepository.updateIsUserLoggedIn(isUserLoggedIn = true)
                        brazeUtils.setCustomerId(loggedInUser.uid)
                        brazeUtils.setBrazeUserProfile(loggedInUser)
                        contentCardsRepository.subscribeToContentCardUpdates()
                        AdobeAnalyticsManager.setUserProperty(loggedInUser)
                        loggedInUser.email?.let { email ->
                            sharedPreferencesRepository.saveString(
                                key = SharedPrefKeys.userEmail,
                                value = email
                            )
                        }
                        // The uid goes to secured storage under a fixed key, while the email goes
                        // to ordinary preferences and is skipped when null.
                        securedPreferencesRepository.saveString(
                            "federated_id",
                            loggedInUser.uid
                        )
                        // Sent last, after the user data has been stored.
                        appSessionRepository.sendAppSessionEvent(AppSessionEvent.PreLoadHomeAds)

                    } ?: kotlin.run {
                        // for a null user object, created GenericError
                        // passed User object is null as additional information
                        val errorEntity = ErrorEntity.GenericError(Exception("User object is null"))
                        trySend(ApiResult.Failure(errorEntity))
                        splunkLogger.userProfileApiFailure(errorEntity)
                    }
                }

                is ApiResult.Failure -> {
                    val errorEntity = apiResult.error
                    // Failures pass through with the same error entity and are then logged.
                    trySend(ApiResult.Failure(errorEntity))
                    splunkLogger.userProfileApiFailure(errorEntity)
                }
            }
        }
    }.flowOn(ioDispatcher)

}
