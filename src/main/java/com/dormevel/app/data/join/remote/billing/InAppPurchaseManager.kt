/*
 * Runs a join or renew membership purchase from start to finish and reports progress as
 * InAppPurchaseUiState values. The steps run in order: connect billing, enroll with the backend
 * without payment to get a temporary transaction id, launch the Play purchase, and then send the
 * order id and purchase token back for a completed purchase. Billing errors, incomplete purchases
 * and thrown exceptions each become distinct error states. onClear cancels the scope and ends the
 * billing connection.
 */
package com.dormevel.app.data.join.remote.billing

import android.app.Activity
import com.dormevel.app.data.join.model.dto.EnrollJoinOrRenewPaymentResponse
import com.dormevel.app.data.join.model.dto.EnrollUpdateResponseDto
import com.dormevel.app.data.join.remote.PaymentTransactionRepository
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseDetails
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUiState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase.PurchaseState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private val TAG = "InAppPurchaseManager"

/**
 * Manages in-app purchase operations including enrollment, payment processing, and billing client connections.
 */
class InAppPurchaseManager @Inject constructor(
    private val paymentTransactionRepository: PaymentTransactionRepository,
    private val billingClientManager: BillingClientManager,
) {

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private suspend fun enrollWithoutPayment(
        inAppPurchaseDetails: InAppPurchaseDetails,
    ): Flow<EnrollJoinOrRenewPaymentResponse> {
        // PurchaseType.JOIN uses the join endpoint, and every other type goes to the renew
        // endpoint. Both log the request when collection starts.
        return when (inAppPurchaseDetails.purchaseType) {
            PurchaseType.JOIN -> {
                val request = inAppPurchaseDetails.toEnrollNoPaymentRequestDto()
                paymentTransactionRepository.enrollNoPayment(request).onStart {
                    Logger.d(TAG, "Fetching temp transaction ID with request: $request")
                }
            }

            else -> {
                val request = inAppPurchaseDetails.toEnrollReNewNoPaymentRequestDto()
                paymentTransactionRepository.enrollRenewNoPayment(request).onStart {
                    Logger.d(TAG, "Fetching temp transaction ID with request: $request")
                }
            }
        }
    }


    private suspend fun purchaseWithBilling(
        activity: Activity,
        inAppPurchaseDetails: InAppPurchaseDetails
    ): Flow<InAppPurchaseUiState> {
        // Each enrollment response starts one purchase, and flatMapLatest cancels an earlier
        // purchase collection if the enrollment flow emits again.
        return enrollWithoutPayment(inAppPurchaseDetails)
            .onEach {
                Logger.d(TAG, "enrollNoPaymentResponse: $it")
            }

            .flatMapLatest { enrolledWithoutPayment ->
                val selectedSku = inAppPurchaseDetails.selectedMembershipTermDetails.productId
                // Auto-renew terms are bought as subscriptions (SUBS), which makes the billing
                // manager attach an offer token. Other terms are bought as one-time INAPP
                // products.
                val productType =
                    if (inAppPurchaseDetails.selectedMembershipTermDetails.isAutoRenew) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

                billingClientManager.purchaseFlow(activity, selectedSku, productType)
                    .flatMapLatest { (purchase, billingResult) ->
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            flow<InAppPurchaseUiState> {
                                emit(
                                    InAppPurchaseUiState.BillingClientError(
                                        errorCode = billingResult.responseCode,
                                        e = Throwable(billingResult.debugMessage)
                                    )
                                )
                            }
                        } else {
                            // A null purchase has a null state and falls to the else branch. For
                            // example, a PENDING purchase yields PurchaseError with the PENDING
                            // state as its code.
                            when (purchase?.purchaseState) {
                                PurchaseState.UNSPECIFIED_STATE, PurchaseState.PURCHASED -> {
                                    // Links the temporary enrollment id and the person id from the
                                    // enrollment response to the Play order.
                                    updateTransactionId(
                                        inAppPurchaseDetails = inAppPurchaseDetails,
                                        tmpGoogleTranId = enrolledWithoutPayment.requestTransactionId,
                                        purchaseToken = purchase.purchaseToken,
                                        googleTranId = purchase.orderId,
                                        personId = enrolledWithoutPayment.data?.response?.primaryPersonId
                                    ).map {
                                        // Every update response maps to PurchaseSuccess carrying
                                        // the billing result, and the response body is not
                                        // examined.
                                        InAppPurchaseUiState.PurchaseSuccess(
                                            billingResult = billingResult
                                        )
                                    }

                                }

                                else -> {
                                    // The fallback code is UNSPECIFIED_STATE when there is no
                                    // purchase at all.
                                    flow<InAppPurchaseUiState> {
                                        emit(
                                            InAppPurchaseUiState.PurchaseError(
                                                errorCode = purchase?.purchaseState
                                                    ?: PurchaseState.UNSPECIFIED_STATE,
                                                e = Throwable("Purchase not complete")
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
            }
    }

    fun billingAndPurchaseFlow(
        inAppPurchaseDetails: InAppPurchaseDetails,
        activity: Activity,
    ): Flow<InAppPurchaseUiState> {
        // connectFlow emits once with an OK result, so the purchase runs once per collection.
        return billingClientManager.connectFlow()
            .flatMapLatest { clientResult ->
                if (clientResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseWithBilling(activity, inAppPurchaseDetails)
                } else {
                    flow {
                        emit(
                            InAppPurchaseUiState.BillingClientError(
                                errorCode = clientResult.responseCode,
                                e = Throwable(clientResult.debugMessage)
                            )
                        )
                    }
                }
            }
            .onStart {
                // Processing is emitted before connecting, so the UI updates even while connection
                // retries are still running.
                emit(InAppPurchaseUiState.Processing)
            }
            .catch { throwable ->
                emit(InAppPurchaseUiState.ServiceError(throwable))
            }
    }


    private suspend fun updateTransactionId(
        inAppPurchaseDetails: InAppPurchaseDetails,
        tmpGoogleTranId: String? = null,
        purchaseToken: String? = null,
        googleTranId: String? = null,
        personId: String? = null,
    ): Flow<EnrollUpdateResponseDto> {
        // The temporary enrollment ID goes in as tmpGoogleTranId and the Google orderId as
        // googleTranId. The purchase token lets the backend check the purchase.
        val updateTidRequest = inAppPurchaseDetails.toEnrollUpdateRequestDto(
            googleTranId = googleTranId,
            purchaseToken = purchaseToken,
            tmpGoogleTranId = tmpGoogleTranId,
            personId = personId
        )
        // The request is built by the details object from the ids passed in, and the repository
        // flow is returned as is.
        return paymentTransactionRepository.enrollUpdateTid(updateTidRequest)
    }

    /**
     * The billing client is built lazily, so this also creates it if no purchase ever ran.
     */
    fun onClear() {
        scope.cancel()
        billingClientManager.disconnect()
    }
}
