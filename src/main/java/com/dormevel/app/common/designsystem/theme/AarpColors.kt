package com.dormevel.app.common.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Stores colors in use by the app theme.
 */
@Immutable
data class AarpColors(
    val primaryAarpRed: Color,
    val primaryDeepInk: Color,
    val primaryPebble: Color,
    val primaryWhite: Color,
    val secondaryClay: Color,
    val secondaryWolf: Color,
    val secondaryChalk: Color,
    val secondaryOffWhite: Color,
    val accessibleGray: Color,
    val accessibleGray2: Color,
    val accessibleGray3: Color,
    val accessibleGray4: Color,
    val accessibleGray5: Color,
    val accessibleGray6: Color,
    val linksAarpRed: Color,
    val linksAccessibleBlue: Color,
    val linksAccessibleBlueOnDark: Color,
    val errorAarpRed: Color,
    val formFocusBlue: Color,
    val successAccessibleGreen: Color,
    val specialtyGray: Color,
    val separatorNonOpaqueLight: Color,
    val illustrationsMediumRed: Color,
)
