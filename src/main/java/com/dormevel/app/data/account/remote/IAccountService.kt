/*
 * Declares the Retrofit endpoints for account work: profile lookup, membership and auto-renewal
 * terms, recommended actions, logout, password reset and breach checks, registration and user
 * attributes. Each method is a suspend call that returns a Retrofit Response. A non-2xx status
 * therefore arrives as an unsuccessful Response rather than an exception, while I/O failures still
 * throw. Methods that take a token default it to ApiHeader.accessToken, which is read again at
 * every call. A null token leaves that header out of the request.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.account.dto.AutomationRenewalTermsDto
import com.dormevel.app.data.account.dto.BrazeUsersAttributesDto
import com.dormevel.app.data.account.dto.BreachPasswordDto
import com.dormevel.app.data.account.dto.LogoutUserDto
import com.dormevel.app.data.account.dto.MembershipTermsDto
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.PasswordUpdateDto
import com.dormevel.app.data.account.dto.PasswordUpdateRequestDto
import com.dormevel.app.data.account.dto.RegisterUserDto
import com.dormevel.app.data.account.dto.RegisterUserRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordByEmailDto
import com.dormevel.app.data.account.dto.ResetPasswordByEmailRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordDto
import com.dormevel.app.data.account.dto.ResetPasswordRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.dto.UserProfileDto
import com.dormevel.app.data.myaarp.dto.NextBestActionResponseDto
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IAccountService {

    @GET("applications/CoreApi/user")
    suspend fun getUserProfile(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
    ): Response<UserProfileDto>

    /**
     * The token goes under accesstoken rather than Authorization, and fedid has no default, so
     * every caller must supply the federated id.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/iap/getTermsAndConditions")
    suspend fun getAutomaticRenewalTerms(
        @Query("reason") reason: String,
        @Query("deviceType") deviceType: String = "android",
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String
    ): Response<AutomationRenewalTermsDto>

    /**
     * This call carries no token header at all. Only reason and deviceType go out, as query
     * parameters, and deviceType is android unless a caller overrides it.
     */
    @GET("applications/CoreMobileServices/WSOMobileService/lookup/pricing")
    suspend fun getJoinOrRenewMembershipTerms(
        @Query("reason") reason: String,
        @Query("deviceType") deviceType: String = "android",
    ): Response<MembershipTermsDto>

    /**
     * An absolute URL replaces the Retrofit base URL entirely, so this call goes to another host
     * while still using this service's client and converters. The User-Agent header defaults to
     * UserAgent.userAgent rather than whatever the client would send.
     */
    @POST("https://actions-api.example/prod/palantir-services/getActions")
    suspend fun getNextBestAction(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Header("User-Agent") userAgent: String? = UserAgent.userAgent,
        @Body nextBestRequestDto: NextBestRequestDto
    ): Response<NextBestActionResponseDto>

    /**
     * The leading slash makes the path resolve from the host root, dropping any path segment in
     * the base URL. The Cookie value has no default and is sent unchanged.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/user/logout")
    suspend fun logoutUser(
        @Header("AccessToken") token: String? = ApiHeader.accessToken,
        @Header("fedid") fedId: String,
        @Header("Cookie") cookie: String
    ): Response<LogoutUserDto>

    /**
     * Like checkPasswordBreached and resetPasswordByEmail, this call sends only a body with no
     * token header, so any credential must travel inside the request object.
     */
    @POST("applications/credentials-manager/api/v1/password-reset/updatePassword")
    suspend fun updatePassword(
        @Body passwordUpdateRequestDto: PasswordUpdateRequestDto
    ): Response<PasswordUpdateDto>

    @POST("applications/credentials-manager/api/v1/password-reset/sendCode")
    suspend fun resetPasswordVerificationCode(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): Response<ResetPasswordVerificationCodeDto>

    @POST("applications/credentials-manager/api/v1/password-reset/mode")
    suspend fun getResetPasswordMode(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body resetPasswordRequestDto: ResetPasswordRequestDto
    ): Response<ResetPasswordDto>

    @POST("applications/CoreApi/user/breached")
    suspend fun checkPasswordBreached(
        @Body passwordBreachRequestDto: PasswordBreachRequestDto
    ): Response<BreachPasswordDto>

    @POST("applications/CoreMobileServices/WSOMobileService/user/resetpassword")
    suspend fun resetPasswordByEmail(
        @Body resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto
    ): Response<ResetPasswordByEmailDto>

    @POST("applications/CoreMobileServices/WSOMobileService/user/registerUser/")
    suspend fun registerUser(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body registerUserRequestDto: RegisterUserRequestDto,
    ): Response<RegisterUserDto>

    /**
     * This path is also rooted at the host by its leading slash, unlike getUserProfile, whose
     * relative path is appended to the base URL path.
     */
    @GET("/applications/CoreApi/user/userAttributes")
    suspend fun getBrazeCustomAttributes(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
    ): Response<BrazeUsersAttributesDto>
}
