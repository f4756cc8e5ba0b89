package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto

import kotlinx.coroutines.flow.Flow

/**
 * A data source abstraction for receiving a Payment Confirmation
 */
interface PaymentConfirmationDataSource {

    /**
     * Gets a payment confirmation information.
     * @param reason Reason for getting subscription confirmation Info
     */
    suspend fun getSubscriptionConfirmationInfo(reason: String): Flow<PaymentConfirmationInfoResponseDto?>
}
