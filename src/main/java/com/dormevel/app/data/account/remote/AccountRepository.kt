package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dto.AutomationRenewalTerms
import com.dormevel.app.data.account.dto.BrazeUsersAttributes
import com.dormevel.app.data.account.dto.BreachPassword
import com.dormevel.app.data.account.dto.MembershipTerms
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.PasswordUpdate
import com.dormevel.app.data.account.dto.PasswordUpdateRequestDto
import com.dormevel.app.data.account.dto.RegisterUserRequestDto
import com.dormevel.app.data.account.dto.ResetPassword
import com.dormevel.app.data.account.dto.ResetPasswordByEmail
import com.dormevel.app.data.account.dto.ResetPasswordByEmailRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCode
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.dto.toDomainModel
import com.dormevel.app.data.account.model.LogoutUser
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestActionResponse
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository implementation for accessing account-related data (profile, membership terms, renewal terms, etc).
 *
 * Provides a clean abstraction for accessing remote and local account data sources.
 *
 * @property dispatcher IO dispatcher for running background work.
 * @property dataSource Remote data source for account APIs.
 * @property localDataSource Local cache/storage for account models.
 * @property securedPreferencesRepository Secure storage for tokens and session.
 *
 * @see IAccountRepository for interface definitions.
 * @see fetchData for fetch/cache/save logic.
 */
class AccountRepository @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val dataSource: IAccountDataSource,
    private val localDataSource: ILocalDataSource,
    private val securedPreferencesRepository: ISecuredPreferencesRepository
) : IAccountRepository {

    /**
     * Retrieves the user's profile using the given fetch strategy.
     * Fetched profiles are handed to local storage for saving.
     *
     * @param fetchType Fetch strategy (see [FetchType])
     * @return Flow emitting [ApiResult<UserProfile>]
     */
    override suspend fun getUserProfile(fetchType: FetchType): Flow<ApiResult<UserProfile>> =
        fetchData(
            fetchType,
            { dataSource.getUserProfile() },
            { localDataSource.saveUserProfile(it) },
            { localDataSource.getUserProfile() },
            dispatcher
        )

    /**
     * Registers a new user account.
     *
     * @param registerUserRequestDto The registration request DTO.
     * @return Flow emitting [ApiResult<RegisterUser>]
     */
    override suspend fun registerUser(
        registerUserRequestDto: RegisterUserRequestDto
    ): Flow<ApiResult<RegisterUser>> = flow {
        // The flow is cold, so the registration request is sent each time the flow is collected.
        // Collecting it twice registers twice, and the result is not cached.
        emit(dataSource.registerUser(registerUserRequestDto))
    }.flowOn(dispatcher)

    /**
     * Logs out the currently active user.
     *
     * @return Flow emitting [ApiResult<LogoutUser>]
     */
    override suspend fun logoutUser(): Flow<ApiResult<LogoutUser>> = flow {
        // The federated id and session id are read inside the flow, so they are taken at
        // collection time on the IO dispatcher, not when logoutUser is called. The session id is
        // sent with a "sid=" prefix, for example "sid=" plus "abc" gives "sid=abc".
        emit(
            dataSource.logoutUser(
                localDataSource.getFederatedId(),
                "sid=" + securedPreferencesRepository.getString("session_id")
            )
        )
    }.flowOn(dispatcher)

    /**
     * Checks if the provided password has been breached.
     *
     * @param passwordBreachRequestDto The password check request DTO.
     * @return Flow emitting [ApiResult<BreachPassword>]
     */
    override suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto
    ): Flow<ApiResult<BreachPassword>> = flow {
        // This is a single network call per collection. The result is emitted as-is and nothing is
        // stored locally.
        emit(dataSource.checkPasswordBreached(passwordBreachRequestDto))
    }.flowOn(dispatcher)

    /**
     * Retrieves the reset password mode.
     *
     * @param resetPasswordRequestDto The request DTO.
     * @return Flow emitting [ApiResult<ResetPassword>]
     */
    override suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto
    ): Flow<ApiResult<ResetPassword>> = flow {
        // A new request is sent on every collection, and the mode is not cached, so callers must
        // hold on to the emitted result themselves.
        emit(dataSource.getResetPasswordMode(resetPasswordRequestDto))
    }.flowOn(dispatcher)

    /**
     * Verifies the code sent for reset password.
     *
     * @param resetPasswordVerificationCodeRequestDto The request DTO.
     * @return Flow emitting [ApiResult<ResetPasswordVerificationCode>]
     */
    override suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): Flow<ApiResult<ResetPasswordVerificationCode>> = flow {
        // The code is checked again each time the flow is collected, so collect it once per user
        // submission.
        emit(dataSource.resetPasswordVerificationCode(resetPasswordVerificationCodeRequestDto))
    }.flowOn(dispatcher)

    /**
     * Resets the user's password by email.
     *
     * @param resetPasswordByEmailRequestDto The request DTO.
     * @return Flow emitting [ApiResult<ResetPasswordByEmail>]
     */
    override suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto
    ): Flow<ApiResult<ResetPasswordByEmail>> = flow {
        // The flow is cold, so every collection sends another reset request and another email may
        // be sent.
        emit(dataSource.resetPasswordByEmail(resetPasswordByEmailRequestDto))
    }.flowOn(dispatcher)

    /**
     * Updates the user's password.
     *
     * @param passwordUpdateRequestDto The password update DTO.
     * @return Flow emitting [ApiResult<PasswordUpdate>]
     */
    override suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto
    ): Flow<ApiResult<PasswordUpdate>> = flow {
        // The update request is sent once per collection and the result is emitted without any
        // local save.
        emit(dataSource.updatePassword(passwordUpdateRequestDto))
    }.flowOn(dispatcher)

    /**
     * Retrieves join or renew membership terms based on purchase type, mapping to domain model.
     *
     * @param purchaseType The purchase type (see [PurchaseType])
     * @return Flow emitting [ApiResult<MembershipTerms>]
     */
    override suspend fun getJoinOrRenewMembershipTerms(
        purchaseType: PurchaseType
    ): Flow<ApiResult<MembershipTerms>> = flow {
        // Only Success is mapped to the domain model and Failure is passed through unchanged. The
        // when has no else branch, so adding an ApiResult subtype will stop this from compiling
        // until it is handled here.
        val result = when (val response = dataSource.getJoinOrRenewMembershipTerms(purchaseType)) {
            is ApiResult.Success -> ApiResult.Success(response.data.toDomainModel())
            is ApiResult.Failure -> response
        }
        // This emits exactly one value and saves nothing locally, unlike the fetchData-based
        // methods, so there is no cached copy to fall back on.
        emit(result)
    }.flowOn(dispatcher)

    /**
     * Retrieves automatic renewal terms for a user and purchase type using the given fetch strategy.
     * Fetched terms are handed to local storage for saving.
     *
     * @param fetchType Fetch strategy (see [FetchType])
     * @param federatedId User's federated ID
     * @param purchaseType The purchase type (see [PurchaseType])
     * @return Flow emitting [ApiResult<AutomationRenewalTerms>]
     */
    override suspend fun getAutomaticRenewalTerms(
        fetchType: FetchType,
        federatedId: String,
        purchaseType: PurchaseType
    ): Flow<ApiResult<AutomationRenewalTerms>> = fetchData(
        fetchType,
        { dataSource.getAutomaticRenewalTerms(federatedId, purchaseType) },
        { localDataSource.saveAutomationRenewalTerms(it) },
        { localDataSource.getAutomationRenewalTerms() },
        dispatcher
    )

    /**
     * Retrieves the next best action for the user, supporting fetch strategies.
     *
     * @param fetchType Fetch strategy (see [FetchType])
     * @param nextBestRequestDto DTO containing the request parameters
     * @return Flow emitting [ApiResult<NextBestActionResponse>]
     */
    override suspend fun getNextBestAction(
        fetchType: FetchType,
        nextBestRequestDto: NextBestRequestDto
    ): Flow<ApiResult<NextBestActionResponse>> = fetchData(
        fetchType,
        { dataSource.getNextBestAction(nextBestRequestDto) },
        { localDataSource.saveNextBestActionResponse(it) },
        { localDataSource.getNextBestActionResponse() },
        dispatcher
    )

    /**
     * Retrieves custom Braze attributes for the user.
     *
     * @return Flow emitting [ApiResult<BrazeUsersAttributes>]
     */
    override suspend fun getBrazeCustomAttributes(): Flow<ApiResult<BrazeUsersAttributes>> =
        flow {
            // The attributes are fetched fresh on every collection and never cached, so repeated
            // collection means repeated network calls.
            emit(dataSource.getBrazeCustomAttributes())
        }.flowOn(dispatcher)
}
