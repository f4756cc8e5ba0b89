/*
 * Renders a full-width logout button at the bottom of the account list and tags it for UI tests.
 * Its click goes through a companion helper that only runs the given action.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

class LogoutButtonItem(
    val onLogout: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val text = stringResource(R.string.btn_logout)
        // Bottom padding comes first and horizontal padding second, so the button gets a
        // theme-sized gap below it and inset sides.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = AarpTheme.spacing.spacing60
            )
            .padding(horizontal = AarpTheme.spacing.spacing24, vertical = 0.dp)
            .testTag(MyAccountScreenTestTag.Button.LOGOUT)
        // The click lambda is remembered with onLogout as the key, so passing a new callback
        // rebuilds it.
        AarpPrimaryButton(modifier, text, onClick = remember(onLogout) { { runAction(onLogout) } })
    }

    companion object {
        fun runAction(action: () -> Unit) = action()

        private fun runLogoutAction(action: () -> Unit) = action()
    }
}
