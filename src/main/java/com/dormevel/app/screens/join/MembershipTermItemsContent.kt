/*
 * Renders the selectable membership term cards as one lazy list item and keeps the chosen term in
 * MutableState that other items also read. Every card click goes through handleTermClick. It logs
 * analytics, tells the caller only on a real change, and then stores the term.
 */
package com.dormevel.app.screens.join

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

private class MembershipTermItemsContent(
    private val terms: List<MembershipTermDetails>?,
    private val purchaseType: PurchaseType,
    private val onTermSelected: (MembershipTermDetails) -> Unit,
    private val selectedTerm: MutableState<MembershipTermDetails>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
            terms?.forEachIndexed { index, term ->
                val isSelected = selectedTerm.value == term
                MembershipTermCardView(
                    purchaseType = purchaseType,
                    isSelected = isSelected,
                    membershipTerm = term,
                    isForMostPopular = index
                ) {
                    handleTermClick(term)
                }

                // Spacers go only between cards. For example, three terms give two gaps and none
                // after the last card.
                if (index != terms.lastIndex) {
                    Spacer(Modifier.height(AarpTheme.spacing.spacing16))
                }
            }
        }
    }

    // The callback only fires when the selection changes, but the selection is always stored.
    private fun handleTermClick(term: MembershipTermDetails) {
        // Analytics is logged on every click, including repeat clicks on the term that is already
        // selected.
        JoinOrRenewMembershipAnalytics.membershipTermClick(purchaseType, term.year)
        if (selectedTerm.value != term) {
            onTermSelected(term)
        }
        selectedTerm.value = term
    }
}
