/*
 * Retrofit contract for three POST calls under the Google IAP path. Every call sends an
 * accesstoken and a fedid header plus a DTO body. Each call returns Response, so non-2xx replies
 * arrive as values the caller must check instead of as thrown exceptions.
 */
package com.dormevel.app.data.join.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PaymentTransactionService {

    /**
     * When the caller omits token, the default reads ApiHeader.accessToken at call time. If that
     * value is null, Retrofit leaves the accesstoken header out of the request.
     */
    @POST("/applications/CoreMobileServices/WSOMobileService/iap/google/enrollnopayment")
    suspend fun enrollNoPayment(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String,
        @Body enrollNoPaymentRequestDto: EnrollNoPaymentRequestDto
    ): Response<EnrollJoinOrRenewPaymentResponse>

    @POST("/applications/CoreMobileServices/WSOMobileService/iap/google/enrollrenewnopayment")
    suspend fun enrollRenewNoPayment(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String,
        @Body enrollRenewNoPaymentRequestDto: EnrollRenewNoPaymentRequestDto
    ): Response<EnrollJoinOrRenewPaymentResponse>

    @POST("/applications/CoreMobileServices/WSOMobileService/iap/google/updatetid")
    suspend fun enrollUpdate(
        @Header("accesstoken") token: String? = ApiHeader.accessToken,
        @Header("fedid") federatedId: String,
        @Body enrollUpdateRequestDto: EnrollUpdateRequestDto
    ): Response<EnrollUpdateResponseDto>
}
