/*
 * Renders the rewards section as a lazy list item, passing the account state and the four rewards
 * callbacks through in constructor order.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class UiStateSectionItem(
    val state: MyAccountUiState,
    val onRewardSelect: (String) -> Unit,
    val onRewardsClick: () -> Unit,
    val onRewardsLink: () -> Unit,
    val onRewardsHelp: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RewardsSection(state, onRewardSelect, onRewardsClick, onRewardsLink, onRewardsHelp)
    }
}
