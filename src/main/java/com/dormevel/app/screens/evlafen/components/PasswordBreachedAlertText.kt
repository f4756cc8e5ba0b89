/*
 * Shows the password breached alert string as bold sub-headline text in the theme's red. Callers
 * size and place it through the modifier, which defaults to an empty Modifier.
 */
package com.dormevel.app.screens.evlafen.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun PasswordBreachedAlertText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.password_breached_alert),
        modifier = modifier,
        color = AarpTheme.color.primaryAarpRed,
        style = AarpTheme.typography.subHeadlineBold
    )
}
