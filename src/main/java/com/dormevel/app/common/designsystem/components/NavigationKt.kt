/*
 * Wraps Material 3's NavigationBar and NavigationBarItem in the app's theme colours.
 * AarpNavigationBar draws a full-width divider above a row that holds the caller's content.
 * AarpNavigationBarItem is a RowScope extension, so it is placed inside that row. Both read
 * colours from AarpNavigationDefaults and AarpTheme, so the bar and its items share one palette.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Material 3 styled navigation components.
 *
 * Based on M3 component [NavigationBar][androidx.compose.material3.NavigationBar], [NavigationBarItem][androidx.compose.material3.NavigationBarItem].
 */

@Composable
fun AarpNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Tonal elevation is set to zero instead of using the Material default.
    NavigationBar(
        modifier = modifier,
        containerColor = AarpNavigationDefaults.navigationContainerColor,
        contentColor = AarpNavigationDefaults.navigationContentColor(),
        tonalElevation = 0.dp,
    ) {
        // The Column stacks the divider on top and the item row beneath it, both aligned to the
        // start.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = AarpTheme.spacing.spacing1,
                color = AarpTheme.color.accessibleGray6
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The caller's items run in this Row's RowScope, which AarpNavigationBarItem needs
                // as its receiver.
                content()
            }
        }
    }
}

@Composable
fun RowScope.AarpNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selectedIcon: @Composable () -> Unit = icon,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) {
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = AarpNavigationDefaults.navigationSelectedItemColor(),
            selectedTextColor = AarpTheme.color.primaryAarpRed,
            indicatorColor = AarpTheme.color.primaryAarpRed,
            unselectedIconColor = AarpNavigationDefaults.navigationContentColor(),
            unselectedTextColor = AarpTheme.color.primaryDeepInk
        ),
    )
}
