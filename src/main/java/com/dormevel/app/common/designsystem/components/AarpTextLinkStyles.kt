/*
 * Supplies theme-based link styles for annotated text: both use the accessible blue with
 * underline, and one adds bold. The getters are composable because they read AarpTheme, so they
 * can only be read during composition and build a new TextLinkStyles on each read.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.dormevel.app.common.designsystem.theme.AarpTheme

val blueUnderlineBoldTextLinkStyles : TextLinkStyles
    @Composable
    get() = TextLinkStyles(
        SpanStyle(
            color = AarpTheme.color.linksAccessibleBlue,
            textDecoration = TextDecoration.Underline,
            fontWeight = FontWeight.Bold
        )
    )

/**
 * Sets no font weight, so links keep the weight of the surrounding text.
 */
val blueUnderlineTextLinkStyles : TextLinkStyles
    @Composable
    get() = TextLinkStyles(
        SpanStyle(
            color = AarpTheme.color.linksAccessibleBlue,
            textDecoration = TextDecoration.Underline
        )
    )
