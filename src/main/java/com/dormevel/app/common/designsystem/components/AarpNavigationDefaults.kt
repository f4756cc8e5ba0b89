/*
 * Supplies colours for navigation components: a transparent container, plus content, indicator and
 * selected-item colours read from the current MaterialTheme colour scheme.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

public object AarpNavigationDefaults {

    /**
     * A plain value, so unlike the other three it needs no composition to read.
     */
    public val navigationContainerColor: Color = Color.Transparent

    @Composable
    public fun navigationContentColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant

    @Composable
    public fun navigationIndicatorColor(): Color = MaterialTheme.colorScheme.primaryContainer

    @Composable
    public fun navigationSelectedItemColor(): Color = MaterialTheme.colorScheme.onPrimaryContainer
}
