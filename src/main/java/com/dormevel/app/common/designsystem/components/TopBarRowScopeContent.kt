/*
 * Takes a RowScope but places nothing in it, and its companion holds the one instance that callers
 * share.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class TopBarRowScopeContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
    }

    companion object {
        val instance = TopBarRowScopeContent()
    }
}
