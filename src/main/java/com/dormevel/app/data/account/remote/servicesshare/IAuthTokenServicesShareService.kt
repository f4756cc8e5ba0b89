/*
 * Retrofit declarations for profile, user attribute, password-reset, fitness-profile and logout
 * endpoints. Six of the nine put the token in an Authorization header that defaults to
 * ApiHeader.accessToken. The two password-reset calls declare no token at all. Logout instead
 * sends AccessToken, fedid and Cookie headers. The fitness calls name the user through the {fedid}
 * path segment rather than through a header.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.account.dto.BrazeUsersAttributesDto
import com.dormevel.app.data.account.dto.LogoutUserDto
import com.dormevel.app.data.account.dto.ResetPasswordDto
import com.dormevel.app.data.account.dto.ResetPasswordRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.dto.UserProfileDto
import com.dormevel.app.data.fitnesstracker.dto.FitnessDeviceRequestDto
import com.dormevel.app.data.fitnesstracker.dto.FitnessProfileDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IAuthTokenServicesShareService {

    /**
     * The relative path resolves under the base URL's path, while the slash-prefixed
     * userAttributes path below resolves from the host root even though both share the
     * CoreApi/user prefix.
     */
    @GET(value = "applications/CoreApi/user")
    suspend fun getUserProfile(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken
    ): Response<UserProfileDto>

    /**
     * No header parameters are declared, so this request carries only the body.
     */
    @POST(value = "applications/credentials-manager/api/v1/password-reset/sendCode")
    suspend fun resetPasswordVerificationCode(
        @Body resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): Response<ResetPasswordVerificationCodeDto>

    /**
     * Like sendCode, this call declares no token, and the server gets only the request body.
     */
    @POST(value = "applications/credentials-manager/api/v1/password-reset/mode")
    suspend fun getResetPasswordMode(
        @Body resetPasswordRequestDto: ResetPasswordRequestDto
    ): Response<ResetPasswordDto>

    @GET(value = "/applications/CoreApi/user/userAttributes")
    suspend fun getBrazeCustomAttributes(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken
    ): Response<BrazeUsersAttributesDto>

    /**
     * create, sync and desync are POSTs to sibling paths for the same fedid; only sync sends a
     * body, so create and desync rely on just the token and the path.
     */
    @POST(value = "applications/loyalty-catalog/user/{fedid}/fitness/profile/create")
    suspend fun createFitnessProfile(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken,
        @Path(value = "fedid") fedId: String
    ): Response<FitnessProfileDto>

    @POST(value = "applications/loyalty-catalog/user/{fedid}/fitness/profile/sync")
    suspend fun syncFitnessDevice(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken,
        @Path(value = "fedid") fedId: String,
        @Body fitnessDeviceRequestDto: FitnessDeviceRequestDto
    ): Response<FitnessProfileDto>

    @POST(value = "applications/loyalty-catalog/user/{fedid}/fitness/profile/desync")
    suspend fun desyncFitnessDevice(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken,
        @Path(value = "fedid") fedId: String
    ): Response<FitnessProfileDto>

    /**
     * Reads the profile that the three POSTs above change, returned as the same FitnessProfileDto
     * they return.
     */
    @GET(value = "applications/loyalty-catalog/user/{fedid}/fitness/profile")
    suspend fun getFitnessProfile(
        @Header(value = "Authorization") token: String? = ApiHeader.accessToken,
        @Path(value = "fedid") fedId: String
    ): Response<FitnessProfileDto>

    /**
     * Logout is a GET that sends the token under AccessToken; fedid and the Cookie value have no
     * defaults and must always be supplied by the caller.
     */
    @GET(value = "/applications/CoreMobileServices/WSOMobileService/user/logout")
    suspend fun logoutUser(
        @Header(value = "AccessToken") token: String? = ApiHeader.accessToken,
        @Header(value = "fedid") fedId: String,
        @Header(value = "Cookie") cookie: String
    ): Response<LogoutUserDto>
}
