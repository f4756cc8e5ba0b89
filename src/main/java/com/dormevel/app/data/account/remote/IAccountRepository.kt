/*
 * Exposes the account operations as suspend functions that return a Flow of ApiResult. A caller
 * needs a coroutine to obtain the Flow and then collects whatever it emits. Only getUserProfile,
 * getNextBestAction and getAutomaticRenewalTerms take a FetchType. The other calls take no fetch
 * option. The signatures follow IAccountDataSource, except that logoutUser takes no fedId or
 * cookie and the membership terms call returns MembershipTerms instead of the Dto.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.network.ApiResult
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
import com.dormevel.app.data.account.model.LogoutUser
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestActionResponse
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import kotlinx.coroutines.flow.Flow

interface IAccountRepository {

    /**
     * Takes no fedId or cookie, unlike IAccountDataSource.logoutUser, which requires both.
     */
    suspend fun logoutUser(): Flow<ApiResult<LogoutUser>>

    suspend fun registerUser(
        registerUserRequestDto: RegisterUserRequestDto
    ): Flow<ApiResult<RegisterUser>>

    /**
     * In each call that has a fetchType, it comes first, ahead of the request values.
     */
    suspend fun getUserProfile(
        fetchType: FetchType
    ): Flow<ApiResult<UserProfile>>

    suspend fun getNextBestAction(
        fetchType: FetchType,
        nextBestRequestDto: NextBestRequestDto
    ): Flow<ApiResult<NextBestActionResponse>>

    /**
     * Takes no FetchType, and it returns MembershipTerms rather than the MembershipTermsDto that
     * the data source returns.
     */
    suspend fun getJoinOrRenewMembershipTerms(
        purchaseType: PurchaseType
    ): Flow<ApiResult<MembershipTerms>>

    /**
     * Both a fetchType and an explicit federatedId are required here, and federatedId sits between
     * them and purchaseType.
     */
    suspend fun getAutomaticRenewalTerms(
        fetchType: FetchType,
        federatedId: String,
        purchaseType: PurchaseType
    ): Flow<ApiResult<AutomationRenewalTerms>>

    suspend fun getBrazeCustomAttributes(): Flow<ApiResult<BrazeUsersAttributes>>

    /**
     * The password update, breach check and three reset calls take no FetchType, so the caller
     * cannot pass a fetch option for them.
     */
    suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto
    ): Flow<ApiResult<PasswordUpdate>>

    suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto
    ): Flow<ApiResult<BreachPassword>>

    suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto
    ): Flow<ApiResult<ResetPassword>>

    suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto
    ): Flow<ApiResult<ResetPasswordByEmail>>

    suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): Flow<ApiResult<ResetPasswordVerificationCode>>
}
