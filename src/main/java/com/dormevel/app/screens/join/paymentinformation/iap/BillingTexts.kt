package com.dormevel.app.screens.join.paymentinformation.iap

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase.PurchaseState

fun toReadableBillingResponseCode(responseCode: Int): String = when (responseCode) {
    BillingResponseCode.OK -> "OK"
    BillingResponseCode.USER_CANCELED -> "User canceled"
    BillingResponseCode.SERVICE_UNAVAILABLE -> "Service unavailable"
    BillingResponseCode.BILLING_UNAVAILABLE -> "Billing unavailable"
    BillingResponseCode.ITEM_UNAVAILABLE -> "Item unavailable"
    BillingResponseCode.DEVELOPER_ERROR -> "Developer error"
    BillingResponseCode.ERROR -> "Error"
    BillingResponseCode.ITEM_ALREADY_OWNED -> "Item already owned"
    BillingResponseCode.ITEM_NOT_OWNED -> "Item not owned"
    BillingResponseCode.SERVICE_DISCONNECTED -> "Service disconnected"
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Feature not supported"
    else -> "Unknown billing response code: $responseCode"
}

fun toReadablePurchaseState(purchaseState: Int): String = when (purchaseState) {
    PurchaseState.PURCHASED -> "Purchased"
    PurchaseState.PENDING -> "Pending"
    PurchaseState.UNSPECIFIED_STATE -> "Unspecified state"
    else -> "Unknown purchase state: $purchaseState"
}
