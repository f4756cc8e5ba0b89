/*
 * Renders the account section as a lazy list item, forwarding the event handler and click callback
 * unchanged.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EventSectionItem(
    val onEvent: (MyAccountUiEvent) -> Unit,
    val onClick: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MyAccountSection(onEvent, onClick)
    }
}
