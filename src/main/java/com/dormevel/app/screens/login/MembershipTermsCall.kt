/*
 * Fetches join membership terms from the account repository and routes each result to a
 * MembershipTermsResultHandler that shares this call's producer scope and tag.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class MembershipTermsCall(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>,
    private val tag: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The fetch type and purchase type are fixed here, and collectLatest cancels an unfinished
        // handler when a newer result arrives.
        useCase.accountRepository.getJoinOrRenewMembershipTerms(
            fetchType = FetchType.NETWORK_THEN_CACHE, purchaseType = PurchaseType.JOIN
        ).collectLatest(MembershipTermsResultHandler(useCase, scope, tag))
    }
}
