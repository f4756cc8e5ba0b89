/*
 * Fills the top bar's action slot: inside the row it wraps a single done/edit toggle icon in the
 * action-bar icon container, passing on the shared edit flag.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dormevel.app.common.designsystem.components.ActionBarIcons

class TopBarActionsContent(
    @DrawableRes private val iconResId: Int,
    private val model: CustomizeNavigationViewModel,
    private val editState: MutableState<Boolean>,
) {
    @Composable
    fun RowScope.invoke() = ActionBarIcons { DoneEditIcon(iconResId, model, editState).invoke() }
}
