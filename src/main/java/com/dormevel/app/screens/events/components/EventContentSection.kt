/*
 * Lays out an event detail block: a full-width header row holding an optional leading icon and a
 * title, with an optional body shown below it and indented from the start. The two previews render
 * this block inside AppTheme. The two text helpers give titles and bodies their theme type styles
 * in the same primaryDeepInk color. All gaps and indents come from AarpTheme.spacing.
 */
package com.dormevel.app.screens.events.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme

/**
 * Each slot is a composable lambda, so callers choose the widgets. When icon or content is left
 * null, nothing is emitted for it and it takes no space.
 */
@Composable
fun EventContentSection(
    modifier: Modifier = Modifier,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable () -> Unit,
    content: @Composable (() -> Unit)? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // horizontalArrangement applies only to this header row. fillMaxWidth gives the row spare
        // width, so an arrangement such as Center or End has room to take effect.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = horizontalArrangement
        ) {
            // The spacer sits inside the let, so when there is no icon the title starts flush at
            // the row's start with no gap.
            icon?.let {
                icon()
                Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing8))
            }
            title()
        }

        content?.let {
            // The body is wrapped in its own Column so the spacing32 start padding indents every
            // item in content together.
            Column(
                modifier = Modifier
                    .padding(
                        start = AarpTheme.spacing.spacing32
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}

/**
 * Previews only the header row, because no content is passed and the body Column is skipped.
 */
@Composable
@Preview
private fun EventFullTextRowPreview() {
    AppTheme {
        EventContentSection(
            icon = { Icon(ImageVector.vectorResource(id = R.drawable.ic_signup_disabled), contentDescription = null) },
            title = { FootNoteUcBlackText(text = "FULL TEXT ROW") }
        )
    }
}

@Composable
@Preview
private fun EventContentSectionPreview() {
    AppTheme {
        EventContentSection(
            icon = { Icon(ImageVector.vectorResource(id = R.drawable.ic_marker_icon_main_template), contentDescription = null) },
            title = { FootNoteUcBlackText(text = "CONTENT SECTION TEXT") },
            content = { SubHeadlineText(text = "CONTENT SECTION TEXT") }
        )
    }
}

/**
 * testTag defaults to an empty string, so the testTag modifier is applied even when a caller
 * passes no tag.
 */
@Composable
fun FootNoteUcBlackText(text: String, testTag: String = "") {
    Text(
        text = text,
        modifier = Modifier.testTag(testTag),
        style = AarpTheme.typography.footNoteUcBlack,
        color = AarpTheme.color.primaryDeepInk,
    )
}

@Composable
fun SubHeadlineText(text: String, testTag: String = "") {
    Text(
        text = text,
        modifier = Modifier.testTag(testTag),
        style = AarpTheme.typography.subHeadline,
        color = AarpTheme.color.primaryDeepInk,
    )
}
