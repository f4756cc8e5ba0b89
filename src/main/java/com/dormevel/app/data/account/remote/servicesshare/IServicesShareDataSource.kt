/*
 * Defines the data-source contract for account work: registration, password reset and
 * verification, logout, profile, breach checks, password update, renewal and membership terms, and
 * Braze attributes. Each method suspends until one ApiResult is ready. Those results wrap types
 * such as RegisterUser and BreachPassword rather than the Dto types the Retrofit service returns.
 * Implementations therefore sit between those network calls and the repository.
 */
package com.dormevel.app.data.account.remote.servicesshare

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

interface IServicesShareDataSource {
    suspend fun registerUser(
        registerUserRequestDto: RegisterUserRequestDto,
    ): ApiResult<RegisterUser>

    suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto,
    ): ApiResult<ResetPasswordByEmail>

    suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto,
    ): ApiResult<ResetPasswordVerificationCode>

    /**
     * Unlike the repository's logoutUser, this takes fedId and cookie explicitly, so the caller
     * must have both before calling.
     */
    suspend fun logoutUser(
        fedId: String,
        cookie: String,
    ): ApiResult<LogoutUser>

    /**
     * Takes no arguments, so which profile is fetched depends entirely on state held by the
     * implementation.
     */
    suspend fun getUserProfile(): ApiResult<UserProfile>

    suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto,
    ): ApiResult<BreachPassword>

    suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto,
    ): ApiResult<PasswordUpdate>

    suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto,
    ): ApiResult<ResetPassword>

    suspend fun getAutomaticRenewalTerms(
        federatedId: String,
        purchaseType: PurchaseType,
    ): ApiResult<AutomaticRenewalTerms>
    /**
     * Takes a PurchaseType while the service's getJoinOrRenewMembershipTerms needs a reason
     * string, so the implementation must turn one into the other before calling it.
     */
    suspend fun getJoinOrRenewMembershipTerms(
        purchaseType: PurchaseType,
    ): ApiResult<MembershipTerms>
    suspend fun getBrazeCustomAttributes(): ApiResult<BrazeUsersAttributes>
}
