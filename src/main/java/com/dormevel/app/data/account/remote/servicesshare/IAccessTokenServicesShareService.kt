/*
 * Retrofit declarations for member-service endpoints that all authenticate with an accesstoken
 * header; three of the five also send the user's federated id in a fedid header. Each token
 * parameter defaults to ApiHeader.accessToken, which Kotlin reads again on every call that omits
 * the argument, and Retrofit leaves the header off when that value is null.
 */
package com.dormevel.app.data.account.remote.servicesshare

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.account.dto.AutomaticRenewalTermsDto
import com.dormevel.app.data.benefits.dto.PushMessageDto
import com.dormevel.app.data.benefits.dto.PushMessageRequestDto
import com.dormevel.app.data.benefits.dto.SavedBenefitsDto
import com.dormevel.app.data.membership.dto.UserPririVexDto
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.dto.UserTransferDto
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IAccessTokenServicesShareService {

    /**
     * No leading slash, so Retrofit resolves this path under the base URL's path, unlike the
     * slash-prefixed paths below, which resolve from the host root.
     */
    @GET(value = "applications/CoreMobileServices/WSOMobileService/offers/dbr/user")
    suspend fun getSavedBenefits(
        @Header(value = "accesstoken") token: String? = ApiHeader.accessToken,
        @Header(value = "fedid") federatedId: String
    ): Response<SavedBenefitsDto>

    /**
     * deviceType defaults to android, so callers usually pass only reason and fedid; both query
     * values go in the URL.
     */
    @GET(value = "applications/CoreMobileServices/WSOMobileService/iap/getTermsAndConditions")
    suspend fun getAutomaticRenewalTerms(
        @Query(value = "reason") reason: String,
        @Query(value = "deviceType") deviceType: String = "android",
        @Header(value = "accesstoken") token: String? = ApiHeader.accessToken,
        @Header(value = "fedid") federatedId: String,
    ): Response<AutomaticRenewalTermsDto>

    /**
     * The request DTO is serialized as the body by whatever converter the Retrofit instance was
     * built with.
     */
    @POST(value = "/applications/CoreMobileServices/WSOMobileService/push/message")
    suspend fun triggerBenefitReminderNotification(
        @Header(value = "accesstoken") token: String? = ApiHeader.accessToken,
        @Header(value = "fedid") federatedId: String,
        @Body pushMessageRequestDto: PushMessageRequestDto
    ): Response<PushMessageDto>

    /**
     * memberNumber fills the {memberNumber} segment and is URL-encoded by Retrofit, so a slash
     * inside it does not add a path segment.
     */
    @POST(value = "/applications/CoreMobileServices/WSOMobileService/member/connect/{memberNumber}")
    suspend fun pririVex(
        @Header(value = "accesstoken") token: String? = ApiHeader.accessToken,
        @Path("memberNumber") memberNumber: String,
        @Body userConnectRequestDto: UserConnectRequestDto
    ): Response<UserPririVexDto>

    /**
     * Like pririVex, this call sends no fedid header, only the token and the body.
     */
    @POST(value = "/applications/CoreMobileServices/WSOMobileService/member/transfer_owner")
    suspend fun userTransfer(
        @Header(value = "accesstoken") token: String? = ApiHeader.accessToken,
        @Body userTransferRequestDto: UserTransferRequestDto
    ): Response<UserTransferDto>
}
