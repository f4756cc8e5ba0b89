package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.safeApiCall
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
import com.dormevel.app.data.account.dto.toDomainModel
import com.dormevel.app.data.account.model.LogoutUser
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.model.toDomainModel
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Each service is picked per endpoint. getAutomaticRenewalTerms alone uses the access-token
 * service. The profile, logout, Braze attributes, reset-mode and verification-code calls use the
 * auth-token service. Breach check, terms, registration, reset by email and password update use
 * the no-token service.
 */
class ServicesShareDataSource(
    private val accessTokenServicesShareService: IAccessTokenServicesShareService,
    private val authTokenServicesShareService: IAuthTokenServicesShareService,
    private val noTokenServicesShareService: INoTokenServicesShareService,
) : IServicesShareDataSource {

    override suspend fun checkPasswordBreached(request: PasswordBreachRequestDto): ApiResult<BreachPassword> {
        // The when must cover both ApiResult branches. A new branch added to ApiResult would stop
        // these expressions from compiling until each method handles it.
        return when (val result = safeApiCall { noTokenServicesShareService.checkPasswordBreached(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It combines the caller's federatedId with the reason taken from purchaseType. Unlike
     * getJoinOrRenewMembershipTerms, it goes through the access-token service.
     */
    override suspend fun getAutomaticRenewalTerms(
        federatedId: String,
        purchaseType: PurchaseType,
    ): ApiResult<AutomaticRenewalTerms> {
        return when (
            val result = safeApiCall {
                // Only purchaseReason is taken from PurchaseType; federatedId is sent alongside it.
                accessTokenServicesShareService.getAutomaticRenewalTerms(
                    reason = purchaseType.purchaseReason,
                    federatedId = federatedId,
                )
            }
        ) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It takes no arguments, so which user's attributes come back rests on the auth-token
     * service's request.
     */
    override suspend fun getBrazeCustomAttributes(): ApiResult<BrazeUsersAttributes> {
        return when (val result = safeApiCall { authTokenServicesShareService.getBrazeCustomAttributes() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * Only the purchase reason is sent, and no token. This means the terms can be fetched before
     * the user holds any session.
     */
    override suspend fun getJoinOrRenewMembershipTerms(purchaseType: PurchaseType): ApiResult<MembershipTerms> {
        return when (
            val result = safeApiCall {
                noTokenServicesShareService.getJoinOrRenewMembershipTerms(
                    reason = purchaseType.purchaseReason,
                )
            }
        ) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It uses the auth-token service, while resetPasswordByEmail uses the no-token one. Moving
     * either call to another service changes what credentials the endpoint receives.
     */
    override suspend fun getResetPasswordMode(request: ResetPasswordRequestDto): ApiResult<ResetPassword> {
        return when (val result = safeApiCall { authTokenServicesShareService.getResetPasswordMode(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It takes no arguments; the returned profile depends on the auth-token service's request.
     */
    override suspend fun getUserProfile(): ApiResult<UserProfile> {
        return when (val result = safeApiCall { authTokenServicesShareService.getUserProfile() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    override suspend fun logoutUser(fedId: String, cookie: String): ApiResult<LogoutUser> {
        // The federated id and cookie are passed as explicit arguments, unlike the other
        // auth-token calls, which take either nothing or a request body.
        return when (val result = safeApiCall { authTokenServicesShareService.logoutUser(fedId = fedId, cookie = cookie) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * Registration goes through the no-token service, since the user has no account yet when it is
     * called.
     */
    override suspend fun registerUser(request: RegisterUserRequestDto): ApiResult<RegisterUser> {
        return when (val result = safeApiCall { noTokenServicesShareService.registerUser(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It is sent without any token, so it works for a user who is signed out.
     */
    override suspend fun resetPasswordByEmail(request: ResetPasswordByEmailRequestDto): ApiResult<ResetPasswordByEmail> {
        return when (val result = safeApiCall { noTokenServicesShareService.resetPasswordByEmail(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * This step of the reset flow goes through the auth-token service, unlike the email request
     * before it.
     */
    override suspend fun resetPasswordVerificationCode(request: ResetPasswordVerificationCodeRequestDto): ApiResult<ResetPasswordVerificationCode> {
        return when (val result = safeApiCall { authTokenServicesShareService.resetPasswordVerificationCode(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

    /**
     * It uses the no-token service; any proof of identity must travel inside the request DTO.
     */
    override suspend fun updatePassword(request: PasswordUpdateRequestDto): ApiResult<PasswordUpdate> {
        // A Failure is returned as it came from safeApiCall, with no conversion or retry. Callers
        // must handle it themselves.
        return when (val result = safeApiCall { noTokenServicesShareService.updatePassword(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
    }

}
