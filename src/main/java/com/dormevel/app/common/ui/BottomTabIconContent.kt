/*
 * Renders one bottom tab's icon as a composable call object: the selected flag picks between the
 * icon's selected and unselected drawable ids and between two theme tint colors.
 */
package com.dormevel.app.common.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.customizenavigation.BottomTabsIcon

internal class BottomTabIconContent(
    private val selected: Boolean,
    private val icon: BottomTabsIcon,
) {
    @Composable
    operator fun invoke() {
        // Both branches use the same spacing24 size, so a size change must be made in each branch.
        if (selected) {
            AarpIcon.DrawableResourceIcon(icon.selectedIconId)(
                modifier = Modifier.size(AarpTheme.spacing.spacing24),
                color = AarpTheme.color.primaryAarpRed,
            )
        } else {
            AarpIcon.DrawableResourceIcon(icon.unselectedIconId)(
                modifier = Modifier.size(AarpTheme.spacing.spacing24),
                color = AarpTheme.color.primaryDeepInk,
            )
        }
    }
}
