/*
 * Renders the app tips section as a lazy list item, handing it the stored action callback.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CallbackActionItem(
    val onAction: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        appTipsSection(onAction)
    }
}
