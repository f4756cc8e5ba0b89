package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto

import kotlinx.coroutines.flow.Flow

/**
 * A data source abstraction for receiving transaction data
 */
interface PaymentTransactionDataSource {
     /**
     * this call for just updating a payment transaction where transaction already exist with the subscription result
     * and without any payment
     *
     * @param enrollUpdateRequestDto
     */
    suspend fun enrollUpdateTid(enrollUpdateRequestDto: EnrollUpdateRequestDto): Flow<EnrollUpdateResponseDto>

    /**
     * this call for when transaction doesn't exist for renew call
     * @param enrollNoPaymentRequestDto
     */
    suspend fun enrollNoPayment(enrollNoPaymentRequestDto: EnrollNoPaymentRequestDto):Flow<EnrollJoinOrRenewPaymentResponse>

    /**
     * this call for when transaction doesn't exist for a join/ renew call
     */
    suspend fun enrollRenewNoPayment(enrollRenewNoPaymentRequestDto: EnrollRenewNoPaymentRequestDto):Flow<EnrollJoinOrRenewPaymentResponse>
}
