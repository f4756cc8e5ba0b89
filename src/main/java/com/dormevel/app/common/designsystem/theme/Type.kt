/*
 * Defines the app's text styles, all set in the bundled Lato font, plus helpers that keep text at
 * a fixed size whatever the user's font scale. A Lato family of four weights feeds eleven base
 * styles at Normal weight, and aarpAppTypography builds its named entries by copying those bases
 * with a heavier weight or by inline styles. The TextUnit and TextStyle extensions read
 * LocalDensity, so they work only inside composition.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.dormevel.app.R

/**
 * Maps four Lato font files to Black, Normal, Bold and Thin; a style asking for any other weight
 * gets one of these four by Compose's font matching.
 */
val latoFontFamily = FontFamily(
    Font(
        R.font.lato_black,
        weight = FontWeight.Black
    ),
    Font(
        R.font.lato_regular,
        weight = FontWeight.Normal
    ),
    Font(
        R.font.lato_bold,
        weight = FontWeight.Bold
    ),
    Font(
        R.font.lato_thin,
        weight = FontWeight.Thin
    )
)

/**
 * Uses Material 3's default values, so it does not use the Lato family.
 */
val aarpMaterialTypography = Typography()

/**
 * Base styles set only size, line height, Normal weight and Lato; line height grows with size, for
 * example 34 to 41 here and 8 to 12 in caption3UC.
 */
val largeTitle = TextStyle(
    fontSize = 34.sp,
    lineHeight = 41.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val large1 = TextStyle(
    fontSize = 32.sp,
    lineHeight = 40.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val title1 = TextStyle(
    fontSize = 28.sp,
    lineHeight = 34.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val title2 = TextStyle(
    fontSize = 22.sp,
    lineHeight = 28.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val title3 = TextStyle(
    fontSize = 20.sp,
    lineHeight = 25.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val headline = TextStyle(
    fontSize = 17.sp,
    lineHeight = 22.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val body = TextStyle(
    fontSize = 16.sp,
    lineHeight = 21.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val subHeadline = TextStyle(
    fontSize = 15.sp,
    lineHeight = 20.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val footNote = TextStyle(
    fontSize = 13.sp,
    lineHeight = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val caption1 = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

val caption3UC = TextStyle(
    fontSize = 8.sp,
    lineHeight = 12.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = latoFontFamily
)

/**
 * Each bold or black entry copies a base and changes only the weight, so it keeps that base's size
 * and line height. The Uc-named entries also change only the weight, with no case change in the
 * style. Some entries repeat others: bodyLarge has headline's values, and calloutBold equals
 * bodyBold.
 */
val aarpAppTypography = AarpTypography(
    largeTitleBold = largeTitle.copy(
        fontWeight = FontWeight.Bold
    ),
    largeTitle = largeTitle,
    large1Bold = large1.copy(
        fontWeight = FontWeight.Bold
    ),
    large1 = large1,
    title1Black = title1.copy(
        fontWeight = FontWeight.Black
    ),
    title1Bold = title1.copy(
        fontWeight = FontWeight.Bold
    ),
    title1 = title1.copy(
        fontWeight = FontWeight.Normal
    ),
    title2Black = title2.copy(
        fontWeight = FontWeight.Black
    ),
    title2Bold = title2.copy(
        fontWeight = FontWeight.Bold
    ),
    title2 = title2,
    title3Black = title3.copy(
        fontWeight = FontWeight.Black
    ),
    title3Bold = title3.copy(
        fontWeight = FontWeight.Bold
    ),
    title3 = title3,
    headlineBlack = headline.copy(
        fontWeight = FontWeight.Black
    ),
    headline = headline,
    bodyLarge = TextStyle(
        fontSize = 17.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = latoFontFamily
    ),
    bodyBold = body.copy(
        fontWeight = FontWeight.Bold
    ),
    body = body,
    subHeadlineBlack = subHeadline.copy(
        fontWeight = FontWeight.Black
    ),
    subHeadlineUcBlack = subHeadline.copy(
        fontWeight = FontWeight.Black
    ),
    subHeadlineBold = subHeadline.copy(
        fontWeight = FontWeight.Bold
    ),
    subHeadline = subHeadline.copy(
        fontWeight = FontWeight.Normal
    ),
    footNoteUcBlack = footNote.copy(
        fontWeight = FontWeight.Black
    ),
    footNoteBold = footNote.copy(
        fontWeight = FontWeight.Bold
    ),
    footNoteUcBold = footNote.copy(
        fontWeight = FontWeight.Bold
    ),
    footNote = footNote,
    caption1UcBold = caption1.copy(
        fontWeight = FontWeight.Bold
    ),
    caption1Bold = caption1.copy(
        fontWeight = FontWeight.Bold
    ),
    caption1 = caption1,
    caption2 = TextStyle(
        fontSize = 11.sp,
        lineHeight = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = latoFontFamily
    ),
    navigationTitle = TextStyle(
        fontSize = 10.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = latoFontFamily
    ),
    caption3UC = caption3UC,
    calloutBold = body.copy(
        fontWeight = FontWeight.Bold
    ),
    legalIronsideBold = footNote.copy(
        fontWeight = FontWeight.Bold
    )
)

// Divides out the user's font scale so the size stays fixed on screen
val TextUnit.nonScaledSp
    /**
     * Must run in composition because it reads the current density; for 16.sp at font scale 1.25
     * it returns 12.8.sp, which the system scales back to 16 on screen.
     */
    @Composable
    get() = (value / LocalDensity.current.fontScale).sp

/**
 * Builds a new style rather than copying the receiver, so only font family, weight, size and line
 * height carry over; color, letter spacing and any other property of the receiver are dropped.
 */
@Composable
fun TextStyle.toNonScaledSp(): TextStyle {
    val fontFamily = this.fontFamily
    val fontWeight = this.fontWeight
    // Takes the number in the unit and returns it as sp, so these styles are expected to use sp,
    // as all styles here do.
    val fontSize = this.fontSize.nonScaledSp
    val lineHeight = this.lineHeight.nonScaledSp

    return TextStyle(
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
}
