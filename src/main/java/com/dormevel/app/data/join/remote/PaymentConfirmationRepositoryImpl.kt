package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * An implementation of [PaymentConfirmationRepository].
 *
 * @property ioDispatcher CoroutineDispatcher for io data operations.
 * @property dataSource A remote data source
 */
class PaymentConfirmationRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val dataSource: PaymentConfirmationDataSource
) : PaymentConfirmationRepository {

    override suspend fun getSubscriptionConfirmationInfo(reason: String): Flow<PaymentConfirmationInfoResponseDto?> {
        // flowOn moves only the flow's emission to ioDispatcher. The network request already ran
        // in the caller's context inside the data source call.
        return dataSource.getSubscriptionConfirmationInfo(reason).flowOn(ioDispatcher)
    }
}
