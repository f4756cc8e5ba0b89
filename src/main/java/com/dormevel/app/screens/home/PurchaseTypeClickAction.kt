package com.dormevel.app.screens.home

import com.dormevel.app.screens.join.paymentinformation.PurchaseType

/**
 * Triggers the onPurchaseType event for a purchase type.
 */
internal class PurchaseTypeClickAction(
    val onPurchaseType: (PurchaseType) -> Unit,
    private val type: PurchaseType
) : () -> Unit {

    /**
     * The type is captured at click time, so the deferred call sends the clicked type.
     */
    override fun invoke() = onPurchaseType(type)
}
