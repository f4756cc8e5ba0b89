/*
 * Declares the repository contract for no-payment join, no-payment renewal and transaction update
 * calls, each suspending and returning a Flow of the server's response.
 */
package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto
import kotlinx.coroutines.flow.Flow

interface PaymentTransactionRepository {
    suspend fun enrollNoPayment(enrollNoPaymentRequestDto: EnrollNoPaymentRequestDto): Flow<EnrollJoinOrRenewPaymentResponse>
    suspend fun enrollRenewNoPayment(enrollRenewNoPaymentRequestDto: EnrollRenewNoPaymentRequestDto): Flow<EnrollJoinOrRenewPaymentResponse>
    /**
     * Unlike the two enroll calls, which share EnrollJoinOrRenewPaymentResponse, this returns its
     * own EnrollUpdateResponseDto.
     */
    suspend fun enrollUpdateTid(enrollUpdateRequestDto: EnrollUpdateRequestDto): Flow<EnrollUpdateResponseDto>
}
