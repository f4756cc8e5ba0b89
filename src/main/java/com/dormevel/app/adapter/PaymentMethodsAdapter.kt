package com.dormevel.app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dormevel.app.fragment.userentry.membership.payment.PageCreditCardPaymentFragment
import com.dormevel.app.fragment.userentry.membership.payment.PageGooglePaymentFragment
import com.dormevel.app.fragment.userentry.membership.payment.PagePayPalPaymentFragment
import com.dormevel.app.fragment.userentry.membership.payment.PaymentMethod

/**
 * The payment pages, one per PaymentMethod in its order; itemCount leaves out the last ones.
 */
class PaymentMethodsAdapter(
    fragment: Fragment,
    private val itemCount: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = itemCount

    override fun createFragment(position: Int): Fragment = when (PaymentMethod.fromInt(position)) {
        PaymentMethod.PayPal -> PagePayPalPaymentFragment()
        PaymentMethod.GooglePay -> PageGooglePaymentFragment()
        else -> PageCreditCardPaymentFragment()
    }
}
