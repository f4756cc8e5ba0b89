/*
 * Wraps the Material 3 Checkbox with theme colors and a fixed size. The caller holds the state:
 * checked is shown as given, and each tap goes to onCheckedChange.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun AarpCheckBox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // The checked fill and the unchecked border share the deep-ink color.
    val checkboxColors = CheckboxDefaults.colors(
        checkedColor = AarpTheme.color.primaryDeepInk,
        uncheckedColor = AarpTheme.color.primaryDeepInk
    )
    // The spacing24 size is added after the caller's modifier.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.size(AarpTheme.spacing.spacing24),
        colors = checkboxColors
    )
}
