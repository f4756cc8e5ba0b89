/*
 * Closed set of changes to the payment choices: renew option, purchase type and key code, each
 * carried as the new value.
 */
package com.dormevel.app.fragment.userentry.membership.payment.event

import com.dormevel.app.fragment.userentry.membership.PurchaseType
import com.dormevel.app.model.user.RenewOption

/**
 * A payment info event.
 */
sealed class PaymentInfoEvent {

    data class OnRenewOptionChanged(val renewOption: RenewOption) : PaymentInfoEvent()

    data class OnPurchaseTypeChanged(val purchaseType: PurchaseType) : PaymentInfoEvent()

    /**
     * The key code is nullable, so an absent or cleared code can be reported as null.
     */
    data class OnPaymentKeyCodeChanged(val paymentKeyCode: String?) : PaymentInfoEvent()
}
