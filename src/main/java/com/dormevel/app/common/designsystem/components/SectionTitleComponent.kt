/*
 * Draws a left-aligned title block. The title is always shown, and the subtitle is shown under it
 * only when there is subtitle text. Styles and colors default to AarpTheme values, so callers
 * usually pass only the strings. Each text gets a test tag built by TestTagUtils from the same
 * string it displays.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

@Composable
fun SectionTitleComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle = AarpTheme.typography.title2Black,
    titleColor: Color = AarpTheme.color.primaryDeepInk,
    subtitle: String? = null,
    subtitleStyle: TextStyle = AarpTheme.typography.body,
    subtitleColor: Color = AarpTheme.color.primaryDeepInk,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title Text is emitted even when title is null, because orEmpty turns null into empty
        // text. Heading semantics marks it as a heading for accessibility navigation.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .semantics { heading() }
                .testTag(tag = TestTagUtils.createTextTestTag(title.orEmpty())),
            text = title.orEmpty(),
            color = titleColor,
            style = titleStyle,
        )

        // The spacer and subtitle are added or left out together, so a missing subtitle leaves no
        // extra gap. For example, "Details" passes the !isNullOrBlank() check, and null fails it.
        if (subtitle.isNotNullOrEmpty() || !subtitle.isNullOrBlank()) {
            // Gap between the title and the subtitle
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing4))
            // The test tag and the displayed text use the same string, so tests can find the
            // subtitle by its visible content.
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .testTag(tag = TestTagUtils.createTextTestTag(subtitle.toString())),
                text = subtitle.toString(),
                color = subtitleColor,
                style = subtitleStyle,
            )
        }
    }
}
