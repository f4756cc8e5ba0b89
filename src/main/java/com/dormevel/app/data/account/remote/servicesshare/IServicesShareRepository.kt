/*
 * Defines the repository contract over the same account operations as IServicesShareDataSource,
 * each returning a Flow of ApiResult rather than a single result. Callers need a coroutine to
 * obtain the flow and must then collect it to receive any result. Some parameter lists differ from
 * the data source, so implementations adapt their arguments before delegating.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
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
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import kotlinx.coroutines.flow.Flow

interface IServicesShareRepository {
    suspend fun registerUser(
        registerUserRequestDto: RegisterUserRequestDto,
    ): Flow<ApiResult<RegisterUser>>

    suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto,
    ): Flow<ApiResult<ResetPasswordByEmail>>

    suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto,
    ): Flow<ApiResult<ResetPasswordVerificationCode>>

    /**
     * Takes nothing, while IServicesShareDataSource.logoutUser needs fedId and cookie, so
     * implementations must look both up themselves.
     */
    suspend fun logoutUser(): Flow<ApiResult<LogoutUser>>

    /**
     * fetchType is the only argument, and the data source's getUserProfile accepts none, so it is
     * consumed here and never passed down.
     */
    suspend fun getUserProfile(fetchType: FetchType): Flow<ApiResult<UserProfile>>

    suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto,
    ): Flow<ApiResult<BreachPassword>>

    suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto,
    ): Flow<ApiResult<PasswordUpdate>>

    suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto,
    ): Flow<ApiResult<ResetPassword>>

    /**
     * fetchType comes first, followed by the same federatedId and purchaseType the data source
     * takes; getJoinOrRenewMembershipTerms below follows the same pattern without federatedId.
     */
    suspend fun getAutomaticRenewalTerms(
        fetchType: FetchType,
        federatedId: String,
        purchaseType: PurchaseType,
    ): Flow<ApiResult<AutomaticRenewalTerms>>
    suspend fun getJoinOrRenewMembershipTerms(
        fetchType: FetchType,
        purchaseType: PurchaseType,
    ): Flow<ApiResult<MembershipTerms>>
    /**
     * Parameterless like its data source counterpart, so the flow's result depends only on state
     * the implementation holds.
     */
    suspend fun getBrazeCustomAttributes(): Flow<ApiResult<BrazeUsersAttributes>>
}
