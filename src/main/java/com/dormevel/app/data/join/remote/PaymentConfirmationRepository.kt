package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto

import kotlinx.coroutines.flow.Flow

/**
 * A repository abstraction for handling [PaymentConfirmationInfoResponseDto] data.
 */
interface PaymentConfirmationRepository {

    /**
     * Gets subscription confirmation info.
     */
    suspend fun getSubscriptionConfirmationInfo(reason: String): Flow<PaymentConfirmationInfoResponseDto?>
}
