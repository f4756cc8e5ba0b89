package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.RichText
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * A section that displays a title and HTML-rendered content.
 * Start-aligned on a secondaryOffWhite background.
 *
 * @param title Composable content shown above the description
 * @param description The description text to render as HTML
 * @param onLinkClick Optional callback invoked when a link is clicked, with the URL as parameter
 */
@Composable
fun HtmlContentSection(
    title: @Composable () -> Unit,
    description: String,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Background is set before padding, so the off-white also fills the 24 spacing inset; with the
    // order swapped, that inset would show the parent's background.
    Column(
        modifier =
            Modifier
                .background(AarpTheme.color.secondaryOffWhite)
                .padding(AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing4),
        horizontalAlignment = Alignment.Start,
    ) {
        title()
        // A null onLinkClick is passed to RichText unchanged. spacedBy puts the 4 spacing gap only
        // between the title and this text.
        RichText(content = description, onLinkClick = onLinkClick)
    }
}
