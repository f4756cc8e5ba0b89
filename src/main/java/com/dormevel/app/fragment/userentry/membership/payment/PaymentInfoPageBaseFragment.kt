package com.dormevel.app.fragment.userentry.membership.payment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A page of the payment tabs, over its view binding.
 */
abstract class PaymentInfoPageBaseFragment : Fragment() {

    abstract val binding: ViewBinding
}
