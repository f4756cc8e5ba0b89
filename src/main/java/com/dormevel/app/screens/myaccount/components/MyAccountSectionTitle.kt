/*
 * Shows a section title in upper case, styled as a bold subheadline, and marks it as an
 * accessibility heading.
 */
package com.dormevel.app.screens.myaccount.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun MyAccountSectionTitle(
    title: String,
    subtitle: String = "",
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .padding(bottom = AarpTheme.spacing.spacing8)
            .testTag(TestTagUtils.createTextTestTag(title))
            .semantics {
                // A non-empty subtitle becomes the content description; with the empty default
                // nothing is set, so the node keeps only its text.
                if (subtitle.isNotEmpty()) {
                    this.contentDescription = subtitle
                }
                heading()
            },
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.subHeadlineBold,
        text = title.uppercase(),
    )
}
