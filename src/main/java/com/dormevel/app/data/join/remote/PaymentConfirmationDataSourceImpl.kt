/*
 * Fetches payment confirmation info through the Retrofit service and wraps the result in a flow
 * that emits the response body or fails with the HTTP code and message.
 */
package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto
import com.dormevel.app.screens.join.paymentinformation.iap.ServerErrorException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An implementation of the [PaymentConfirmationDataSource] using a Retrofit [PaymentConfirmationInfoService] implementation.
 * This data source delegates all interaction to Retrofit.
 */

class PaymentConfirmationDataSourceImpl(private val service: PaymentConfirmationInfoService) :
    PaymentConfirmationDataSource {
    override suspend fun getSubscriptionConfirmationInfo(reason: String): Flow<PaymentConfirmationInfoResponseDto?> {
        // The request runs when this function is called, not on collection, so each collection
        // re-reads the same response.
        val response = service.getConfirmationInfo(reason = reason)
        return flow {
            if (response.isSuccessful.not()) {
                throw ServerErrorException(response.code(), response.message())
            }
            emit(response.body()!!)
        }
    }
}
