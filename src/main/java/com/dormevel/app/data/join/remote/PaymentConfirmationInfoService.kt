package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Description: Service (on top of Retrofit) for fetching payment confirmation info, used to execute network requests.
 */
interface PaymentConfirmationInfoService {
    /**
     * The leading slash resolves this path from the base URL's host, dropping any base path.
     * deviceType is always "android" unless overridden.
     */
    @GET("/applications/CoreMobileServices/WSOMobileService/iap/getConfirmationInfo")
    suspend fun getConfirmationInfo(
        @Query("deviceType") deviceType: String = "android",
        @Query("reason") reason: String
    ): Response<PaymentConfirmationInfoResponseDto>
}
