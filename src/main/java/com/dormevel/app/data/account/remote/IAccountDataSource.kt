/*
 * Declares the remote account, membership and password calls. Each is a suspend function that
 * returns one ApiResult, which holds either the response or a failure. There is no Flow and no
 * FetchType here, so a caller gets exactly one result per call and has no fetch option to choose.
 * Identity values such as fedId, cookie and federatedId are passed in directly by the caller.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.dto.AutomationRenewalTerms
import com.dormevel.app.data.account.dto.BrazeUsersAttributes
import com.dormevel.app.data.account.dto.BreachPassword
import com.dormevel.app.data.account.dto.MembershipTermsDto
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

interface IAccountDataSource {

    /**
     * The caller must supply both the federated id and the cookie. IAccountRepository.logoutUser
     * takes neither, so they are not part of that contract.
     */
    suspend fun logoutUser(fedId: String, cookie: String): ApiResult<LogoutUser>

    suspend fun registerUser(
        registerUserRequestDto: RegisterUserRequestDto
    ): ApiResult<RegisterUser>

    /**
     * Takes no arguments, so the user whose profile is returned is not chosen through this
     * signature.
     */
    suspend fun getUserProfile(): ApiResult<UserProfile>

    suspend fun getNextBestAction(nextBestRequestDto: NextBestRequestDto): ApiResult<NextBestActionResponse>

    /**
     * Returns MembershipTermsDto, whereas the repository call of the same name returns
     * MembershipTerms.
     */
    suspend fun getJoinOrRenewMembershipTerms(purchaseType: PurchaseType): ApiResult<MembershipTermsDto>

    /**
     * federatedId is passed in explicitly, while getUserProfile takes no user identifier.
     */
    suspend fun getAutomaticRenewalTerms(federatedId: String, purchaseType: PurchaseType): ApiResult<AutomationRenewalTerms>

    suspend fun getBrazeCustomAttributes(): ApiResult<BrazeUsersAttributes>

    suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto
    ): ApiResult<PasswordUpdate>

    suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto
    ): ApiResult<BreachPassword>

    /**
     * The three reset calls each take their own request Dto. Nothing in this interface links them
     * or enforces an order between them.
     */
    suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto
    ): ApiResult<ResetPassword>

    suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto
    ): ApiResult<ResetPasswordByEmail>

    suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): ApiResult<ResetPasswordVerificationCode>
}
