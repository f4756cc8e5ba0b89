/*
 * Renders the help and support section as a lazy list item, passing both stored callbacks through
 * in constructor order.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ComposableSectionItem(
    val onHelpAction: (String, String, Boolean) -> Unit,
    val onSupportClick: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        HelpAndSupportSection(onHelpAction, onSupportClick)
    }
}
