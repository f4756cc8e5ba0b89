/*
 * Forwards each value of a Unit flow to the given fragment by calling its showPaymentAuthorizedUI
 * method.
 */
package com.dormevel.app.fragment.userentry.membership.payment

import kotlinx.coroutines.flow.FlowCollector

class AuthorizedUiCollector(
    private val fragment: PageGooglePaymentFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.showPaymentAuthorizedUI()
    }
}
