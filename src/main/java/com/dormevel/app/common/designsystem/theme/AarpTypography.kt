/*
 * Groups one full set of Compose text styles into a single value, one TextStyle for each named
 * role from large titles down through body, footnote and caption, in plain, bold, black and Uc
 * variants.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Immutable tells Compose that an instance never changes after construction, so composables given
 * the same instance can skip recomposition; every property is a required val with no default, so
 * each style must be supplied.
 */
@Immutable
data class AarpTypography(
    // LARGE TITLE
    val largeTitleBold: TextStyle,
    val largeTitle: TextStyle,

    // TITLES
    val large1Bold: TextStyle,
    val large1: TextStyle,
    val title1Black: TextStyle,
    val title1Bold: TextStyle,
    val title1: TextStyle,
    val title2Black: TextStyle,
    val title2Bold: TextStyle,
    val title2: TextStyle,
    val title3Black: TextStyle,
    val title3Bold: TextStyle,
    val title3: TextStyle,

    // HEADLINE
    val headlineBlack: TextStyle,
    val headline: TextStyle,

    // BODY
    val bodyLarge: TextStyle,
    val bodyBold: TextStyle,
    val body: TextStyle,

    // SUBHEADLINE
    val subHeadlineUcBlack: TextStyle,
    val subHeadlineBlack: TextStyle,
    val subHeadlineBold: TextStyle,
    val subHeadline: TextStyle,

    // FOOTNOTE
    val footNoteUcBlack: TextStyle,
    val footNoteBold: TextStyle,
    val footNoteUcBold: TextStyle,
    val footNote: TextStyle,

    // CAPTION
    val caption1UcBold: TextStyle,
    val caption1Bold: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,

    val navigationTitle: TextStyle,
    val caption3UC: TextStyle,
    val calloutBold: TextStyle,
    val legalIronsideBold: TextStyle,
)
