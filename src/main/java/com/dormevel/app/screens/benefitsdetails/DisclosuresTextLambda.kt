/*
 * Provides a composable slot that renders the localized disclosures heading in the theme's
 * deep-ink bold subheadline style.
 */
package com.dormevel.app.screens.benefitsdetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme

val DisclosuresTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.disclosures),
        modifier = Modifier.testTag(stringResource(R.string.disclosures)),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.subHeadlineBold
    )
}
