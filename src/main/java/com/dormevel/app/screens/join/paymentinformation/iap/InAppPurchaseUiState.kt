/*
 * Models purchase flow outcomes: a success carrying the BillingResult, an in-progress marker, and
 * three error kinds, each holding a Throwable, two also an integer code.
 */
package com.dormevel.app.screens.join.paymentinformation.iap

import com.android.billingclient.api.BillingResult

sealed class InAppPurchaseUiState {
    data class PurchaseSuccess(val billingResult: BillingResult) :
        InAppPurchaseUiState()
    data object Processing: InAppPurchaseUiState()
    class PurchaseError(val errorCode: Int, val e: Throwable) :
        InAppPurchaseUiState()
    class ServiceError(val e: Throwable) :
        InAppPurchaseUiState()
    class BillingClientError(val errorCode: Int, val e: Throwable) :
        InAppPurchaseUiState()
}
