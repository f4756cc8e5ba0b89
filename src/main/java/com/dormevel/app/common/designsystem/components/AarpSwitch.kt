package com.dormevel.app.common.designsystem.components

import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * A component composable that lets the user switch between on and off (yes/no).
 *
 *
 * display a switch toggle
 * AarpSwitch(
 *  modifier = modifier,
 *  checked = true,
 *  enabled = false
 * )
 *
 * @param modifier              - modifier of the switch
 * @param checked               - if switch is on of off
 * @param enabled               - true - enabled, false - disabled
 * @param onCheckedChange       - event handler to what happens after switch is toggled
 */
@Composable
fun AarpSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The Switch always receives a non-null handler, so it takes taps even when onCheckedChange is
    // null. The toggle then changes nothing, since checked comes only from the caller.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange?.invoke(it) },
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = AarpTheme.color.successAccessibleGreen,
            uncheckedTrackColor = AarpTheme.color.primaryWhite
        )
    )

}
