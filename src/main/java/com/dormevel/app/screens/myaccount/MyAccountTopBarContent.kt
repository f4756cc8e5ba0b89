/*
 * Puts the My Account icons into the shared ActionBarIcons container, passing all four constructor
 * values unchanged to MyAccountActionBarIconsContent.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dormevel.app.common.designsystem.components.ActionBarIcons

internal class MyAccountTopBarContent(
    private val state: MyAccountUiState,
    private val onEvent: (MyAccountUiEvent) -> Unit,
    private val onInboxClick: () -> Unit,
    private val inboxCount: State<Int>,
) {
    @Composable
    fun Content() {
        ActionBarIcons(icons = {
            MyAccountActionBarIconsContent(state, onEvent, onInboxClick, inboxCount).Content()
        })
    }
}
