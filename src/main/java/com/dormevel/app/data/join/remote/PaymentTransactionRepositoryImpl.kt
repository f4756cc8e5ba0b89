/*
 * Forwards each enrollment request to the data source unchanged and shifts the returned flow's
 * upstream work onto the injected IO dispatcher. Each method is a single pass-through that holds
 * no state, so results reach collectors exactly as the data source emits them.
 */
package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PaymentTransactionRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataSource: PaymentTransactionDataSource
) : PaymentTransactionRepository {

    /**
     * flowOn changes only the upstream context. The data source's emissions run on ioDispatcher,
     * while the collector keeps its own context, so a caller can collect on the main thread.
     */
    override suspend fun enrollNoPayment(
        enrollNoPaymentRequestDto: EnrollNoPaymentRequestDto
    ): Flow<EnrollJoinOrRenewPaymentResponse> =
        dataSource.enrollNoPayment(enrollNoPaymentRequestDto).flowOn(ioDispatcher)

    override suspend fun enrollRenewNoPayment(
        enrollRenewNoPaymentRequestDto: EnrollRenewNoPaymentRequestDto
    ): Flow<EnrollJoinOrRenewPaymentResponse> =
        dataSource.enrollRenewNoPayment(enrollRenewNoPaymentRequestDto).flowOn(ioDispatcher)

    override suspend fun enrollUpdateTid(
        enrollUpdateRequestDto: EnrollUpdateRequestDto
    ): Flow<EnrollUpdateResponseDto> =
        dataSource.enrollUpdateTid(enrollUpdateRequestDto).flowOn(ioDispatcher)
}
