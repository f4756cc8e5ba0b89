/*
 * Billing client contract that exposes connection results and purchase/result pairs as flows, plus
 * a disconnect call.
 */
package com.dormevel.app.data.join.remote.billing

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

interface BillingClientManager {
    /**
     * Collectors must null-check the purchase in each pair.
     */
    suspend fun purchaseFlow(
        activity: Activity,
        productId: String?,
        productType: String?
    ): Flow<Pair<Purchase?, BillingResult>>
    
    fun connectFlow(): Flow<BillingResult>
    
    fun disconnect()
}
