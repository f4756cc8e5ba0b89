/*
 * Holds the app's fixed light palette. One AarpColors instance is built from positional colors,
 * and a Material light scheme takes two of its entries. Composable getters return a few extra
 * colors.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * These arguments are positional, so their order binds them to the AarpColors constructor
 * parameters; inserting or reordering one shifts every later color.
 */
val aarpAppColors =
    AarpColors(
        Color(0xFFEC1300),
        Color(0xFF121212),
        Color(0xFF676767),
        Color(0xFFFFFFFF),
        Color(0xFF77726B),
        Color(0xFF7C7C7C),
        Color(0xFFF5F5F5),
        Color(0xFFF9F8F6),
        Color(0xFF6C6C70),
        Color(0xFF8E8E93),
        Color(0xFFAEAEB2),
        Color(0xFFBCBCC0),
        Color(0xFFD8D8DC),
        Color(0xFFEBEBF0),
        Color(0xFFEC1300),
        Color(0xFF2172BF),
        Color(0xFF90B8DF),
        Color(0xFFEC1300),
        Color(0xFF0087CC),
        Color(0xFF248A3D),
        Color(0xFFD5D5D5),
        Color(0x5C3C3C43),
        Color(0xFFAB2125),
    )

/**
 * Only primary and secondary are set here; every other Material role keeps the lightColorScheme
 * default.
 */
val aarpMaterialColorScheme =
    lightColorScheme(
        primary = aarpAppColors.primaryAarpRed,
        secondary = aarpAppColors.secondaryClay,
    )

val AarpBorderColor: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(0xFFB9B9BB)

/**
 * copy replaces the literal's 0x70 alpha byte, so the color is drawn at alpha 0.40.
 */
val DotBackgroundColor: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(0x70BFBFBF).copy(alpha = 0.40f)

val SearchFieldBackgroundColor: Color
    @Composable
    @ReadOnlyComposable
    get() = Color(0xFFEEEEEF)
