/*
 * Exposes account operations as Flows of ApiResult, with the work moved onto the injected IO
 * dispatcher. Most methods wrap one remote data-source call in a flow that emits that single
 * result. The terms and profile methods instead pass a FetchType to fetchData, along with three
 * lambdas: a remote fetch, a save into ILocalDataSource and a read from it. Logout is the one
 * method that reads from both local stores before making its remote call. The flow-built methods
 * do nothing until a collector subscribes.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.fetchData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dto.AutomaticRenewalTerms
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
import com.dormevel.app.data.account.model.LogoutUser
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only its injected collaborators and no mutable state of its own, so one instance can serve
 * concurrent callers as far as this class is concerned.
 */
class ServicesShareRepository @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val dataSource: IServicesShareDataSource,
    private val localDataSource: ILocalDataSource,
    private val securedPreferencesRepository: ISecuredPreferencesRepository
) : IServicesShareRepository {

    override suspend fun checkPasswordBreached(request: PasswordBreachRequestDto): Flow<ApiResult<BreachPassword>> =
        flow {
            // flowOn shifts this upstream block, including the remote call, onto the IO dispatcher
            // while the collector keeps its own context.
            emit(dataSource.checkPasswordBreached(request))
        }.flowOn(dispatcher)

    /**
     * The lambdas go to fetchData in the order remote fetch, local save, local read; how fetchType
     * chooses among them is decided inside fetchData. Only the remote call receives locale and
     * purchaseType. The local read takes no arguments, so a cached copy is returned whatever
     * locale or purchase type is asked for.
     */
    override suspend fun getAutomaticRenewalTerms(
        fetchType: FetchType,
        locale: String,
        purchaseType: PurchaseType
    ): Flow<ApiResult<AutomaticRenewalTerms>> =
        fetchData(
            fetchType,
            { dataSource.getAutomaticRenewalTerms(locale, purchaseType) },
            { localDataSource.saveAutomaticRenewalTerms(it) },
            { localDataSource.getAutomaticRenewalTerms() },
            dispatcher
        )

    override suspend fun getBrazeCustomAttributes(): Flow<ApiResult<BrazeUsersAttributes>> =
        flow {
            // Takes no request and emits whatever single result the data source returns.
            emit(dataSource.getBrazeCustomAttributes())
        }.flowOn(dispatcher)

    /**
     * Same cache pattern as the renewal terms. purchaseType reaches only the remote request, so
     * the stored terms are not kept separately per purchase type.
     */
    override suspend fun getJoinOrRenewMembershipTerms(
        fetchType: FetchType,
        purchaseType: PurchaseType
    ): Flow<ApiResult<MembershipTerms>> =
        fetchData(
            fetchType,
            { dataSource.getJoinOrRenewMembershipTerms(purchaseType) },
            { localDataSource.saveJoinOrRenewMembershipTerms(it) },
            { localDataSource.getJoinOrRenewMembershipTerms() },
            dispatcher
        )

    override suspend fun getResetPasswordMode(request: ResetPasswordRequestDto): Flow<ApiResult<ResetPassword>> =
        flow {
            emit(dataSource.getResetPasswordMode(request))
        }.flowOn(dispatcher)

    /**
     * The profile fetched remotely is saved through saveUserProfile, so a later local read returns
     * the profile from the last remote fetch that was saved.
     */
    override suspend fun getUserProfile(fetchType: FetchType): Flow<ApiResult<UserProfile>> =
        fetchData(
            fetchType,
            { dataSource.getUserProfile() },
            { localDataSource.saveUserProfile(it) },
            { localDataSource.getUserProfile() },
            dispatcher
        )

    override suspend fun logoutUser(): Flow<ApiResult<LogoutUser>> =
        flow {
            // Both identifiers are read inside the flow, so the reads happen at collection time on
            // the IO dispatcher rather than when logoutUser is called.
            val federatedId = localDataSource.getFederatedId()
            // Wraps the stored value in cookie-style form: a stored session id of abc becomes
            // sid=abc.
            val sessionId = "sid=${securedPreferencesRepository.getString("session_id")}"
            emit(dataSource.logoutUser(federatedId, sessionId))
        }.flowOn(dispatcher)

    /**
     * Like the other single-call methods, this emits exactly one ApiResult and then completes.
     */
    override suspend fun registerUser(request: RegisterUserRequestDto): Flow<ApiResult<RegisterUser>> =
        flow {
            emit(dataSource.registerUser(request))
        }.flowOn(dispatcher)

    override suspend fun resetPasswordByEmail(request: ResetPasswordByEmailRequestDto): Flow<ApiResult<ResetPasswordByEmail>> =
        flow {
            emit(dataSource.resetPasswordByEmail(request))
        }.flowOn(dispatcher)

    override suspend fun resetPasswordVerificationCode(request: ResetPasswordVerificationCodeRequestDto): Flow<ApiResult<ResetPasswordVerificationCode>> =
        flow {
            emit(dataSource.resetPasswordVerificationCode(request))
        }.flowOn(dispatcher)

    override suspend fun updatePassword(request: PasswordUpdateRequestDto): Flow<ApiResult<PasswordUpdate>> =
        flow {
            emit(dataSource.updatePassword(request))
        }.flowOn(dispatcher)
}
