/*
 * Sends no-payment enrollment, renewal and update requests through the injected service, attaching
 * the federated id read from encrypted preferences, and wraps each result in a Flow. Each method
 * makes the HTTP call eagerly while it is suspended, before anything collects the flow. The
 * returned cold flow only inspects that already-received response. When collected, a successful
 * response emits its body once, and any unsuccessful status throws ServerErrorException with the
 * code and message.
 */
package com.dormevel.app.data.join.remote

import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollRenewNoPaymentRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateRequestDto
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.join.paymentinformation.iap.ServerErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentTransactionDataSourceImpl(
    private val service: PaymentTransactionService,
    private val securePreferencesRepository: ISecuredPreferencesRepository,
) : PaymentTransactionDataSource {

    override suspend fun enrollNoPayment(
        enrollNoPaymentRequestDto: EnrollNoPaymentRequestDto,
    ): Flow<EnrollJoinOrRenewPaymentResponse> {

        // The service's first parameter keeps its default value
        val response = service.enrollNoPayment(
            federatedId = securePreferencesRepository.getString("federated_id") ?: "",
            enrollNoPaymentRequestDto = enrollNoPaymentRequestDto,
        )

        // The response is captured outside flow { }, so collecting this flow twice emits the same
        // body twice without a second request.
        return flow {
            if (response.isSuccessful) {
                emit(response.body()!!)
            } else {
                // This failure surfaces only during collection, so callers must catch it on the
                // flow, not around the suspend call.
                throw ServerErrorException(response.code(), response.message())
            }
        }
    }

    override suspend fun enrollRenewNoPayment(
        enrollRenewNoPaymentRequestDto: EnrollRenewNoPaymentRequestDto,
    ): Flow<EnrollJoinOrRenewPaymentResponse> {
        // A missing federated id is sent as an empty string rather than failing locally, leaving
        // rejection to the server.
        val response = service.enrollRenewNoPayment(
            federatedId = securePreferencesRepository.getString("federated_id") ?: "",
            enrollRenewNoPaymentRequestDto = enrollRenewNoPaymentRequestDto,
        )

        return flow {
            if (response.isSuccessful) {
                emit(response.body()!!)
            } else {
                throw ServerErrorException(response.code(), response.message())
            }
        }
    }

    override suspend fun enrollUpdateTid(enrollUpdateRequestDto: EnrollUpdateRequestDto): Flow<EnrollUpdateResponseDto> {
        val response = service.enrollUpdate(
            federatedId = securePreferencesRepository.getString("federated_id") ?: "",
            enrollUpdateRequestDto = enrollUpdateRequestDto,
        )

        return flow {
            if (response.isSuccessful) {
                emit(response.body()!!)
            } else {
                throw ServerErrorException(response.code(), response.message())
            }
        }
    }
}
