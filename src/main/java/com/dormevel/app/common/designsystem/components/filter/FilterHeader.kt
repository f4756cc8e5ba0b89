/*
 * Draws a filter panel's top bar: a row with the title on the left and a red reset text button on
 * the right, followed by a gap and a thin divider. Only the reset tap leaves the component,
 * through onResetClick. The row, spacer and divider share no container, so the caller's layout
 * stacks them.
 */
package com.dormevel.app.common.designsystem.components.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpTextButton
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun FilterHeader(
    filterText: String,
    style: TextStyle = AarpTheme.typography.title2Bold,
    color: Color = AarpTheme.color.primaryDeepInk,
    onResetClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AarpTheme.spacing.spacing24),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This padding adds to the text's own, giving the title spacing2 plus spacing4 of room
        // above and below inside the row.
        Column(
            modifier = Modifier.padding(vertical = AarpTheme.spacing.spacing2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = AarpTheme.spacing.spacing4)
                    .testTag(TestTagUtils.createTextTestTag(filterText)),
                text = filterText,
                color = color,
                style = style
            )
        }

        AarpTextButton(
            text = stringResource(R.string.btn_reset),
            contentColor = AarpTheme.color.primaryAarpRed,
            textStyle = AarpTheme.typography.bodyLarge,
            onClick = { onResetClick() }
        )
    }

    Spacer(Modifier.height(AarpTheme.spacing.spacing8))
    AarpHorizontalDivider(
        color = AarpTheme.color.separatorNonOpaqueLight,
        thickness = AarpTheme.spacing.spacing1
    )
}
