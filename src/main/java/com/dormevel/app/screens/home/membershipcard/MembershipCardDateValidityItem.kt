/*
 * Renders the membership date validity section only when the card data reports membership dates;
 * otherwise it renders nothing.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class MembershipCardDateValidityItem(
    private val ui: MembershipCardUi,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        if (ui.hasMembershipDates(ui)) {
            MembershipDateValiditySection(membershipCardUi = ui)
        }
    }
}
