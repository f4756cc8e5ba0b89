/*
 * Provides two composables shared by home screen sections: a conditional section header and a
 * full-width outline call-to-action button. Both are inset by the theme's 24 spacing on the start,
 * end and bottom.
 */
package com.dormevel.app.screens.home.myaarp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun ContentSectionHeader(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    sectionDescription: String,
) {

    // The header is skipped only when both strings are empty, so a title with an empty description
    // still draws it.
    val isSectionHeaderVisible = sectionTitle.isNotEmpty() || sectionDescription.isNotEmpty()

    // The top spacer is drawn even when the header is hidden, so each section keeps the same top
    // gap.
    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
    if (isSectionHeaderVisible) {
        // The caller's modifier reaches only the header, not the spacer above it.
        CuratedSectionHeader(
            modifier = modifier
                .padding(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing24,
                ),
            sectionTitle,
            sectionDescription,
        )
    }
}

@Composable
fun SectionCtaButton(
    modifier: Modifier = Modifier,
    buttonText: String? = "",
    onCurationCtaButtonClick: () -> Unit,
) {
    // A null buttonText becomes an empty label through orEmpty, so the button still renders. The
    // caller's modifier is applied before fillMaxWidth and padding.
    AarpOutlineButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            ),
        text = buttonText.orEmpty(),
        borderColor = AarpTheme.color.primaryDeepInk,
        trailingIcon = R.drawable.ic_chevron_right_bold,
        onClick = onCurationCtaButtonClick,
    )
}
