/*
 * Draws a filter panel's bottom bar: a thin divider, a gap, a full-width primary button that
 * reports taps through onApplyFiltersClick, and a smaller gap. No wrapping layout is used, so the
 * caller's container decides how these pieces stack.
 */
package com.dormevel.app.common.designsystem.components.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun FilterFooter(
    text: String,
    onApplyFiltersClick: () -> Unit
) {
    AarpHorizontalDivider(
        color = AarpTheme.color.separatorNonOpaqueLight,
        thickness = AarpTheme.spacing.spacing1
    )
    Spacer(Modifier.height(AarpTheme.spacing.spacing16))

    // The test tag is built from the label, so tests must find the button by the same text it
    // shows.
    AarpPrimaryButton(
        modifier = Modifier
            .padding(horizontal = AarpTheme.spacing.spacing24)
            .fillMaxWidth()
            .testTag(TestTagUtils.createTextTestTag(text)),
        text = text,
        onClick = onApplyFiltersClick
    )

    Spacer(Modifier.height(AarpTheme.spacing.spacing12))
}
