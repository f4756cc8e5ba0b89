/*
 * Shows a short footnote-styled line inset horizontally and tagged for UI tests, followed by a
 * fixed vertical gap.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsTestTag

@Composable
fun InterstitialText(text: String) {
    // UI tests locate this text through BenefitsDetailsTestTag.Text.INTERSTITIAL.
    Text(
        text = text,
        modifier =
            Modifier
                .padding(
                    horizontal = AarpTheme.spacing.spacing24,
                ).testTag(BenefitsDetailsTestTag.Text.INTERSTITIAL),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.footNote,
    )
    // The spacer is emitted after the text, so it only separates this line from the next content
    // when the caller places this inside a vertical layout.
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing12))
}
