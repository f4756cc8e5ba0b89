/*
 * Exposes the custom design tokens through static composition locals and wraps content in
 * MaterialTheme. AarpTheme() provides typography, shapes, spacing and colors, then MaterialTheme.
 * The AarpTheme object's getters read those values back, and they fall back to the same defaults
 * outside the provider. AppTheme only delegates.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * With static locals, changing a provided value recomposes the whole subtree instead of tracking
 * readers, which fits values that stay constant.
 */
private val LocalAarpTypography = staticCompositionLocalOf { aarpAppTypography }
private val LocalAarpShapes = staticCompositionLocalOf { aarpAppShapes }
private val LocalAarpColors = staticCompositionLocalOf { aarpAppColors }
private val LocalAarpSpacing = staticCompositionLocalOf { aarpAppSpacing }

object AarpTheme {
    val typography: AarpTypography
        @ReadOnlyComposable
        @Composable
        get() = LocalAarpTypography.current

    val shapes: AarpShapes
        @ReadOnlyComposable
        @Composable
        get() = LocalAarpShapes.current

    val colors: AarpColors
        @ReadOnlyComposable
        @Composable
        get() = LocalAarpColors.current

    /**
     * This returns the same value as colors, since both read LocalAarpColors.
     */
    val color: AarpColors
        @ReadOnlyComposable
        @Composable
        get() = LocalAarpColors.current

    val spacing: AarpSpacing
        @ReadOnlyComposable
        @Composable
        get() = LocalAarpSpacing.current
}

@Composable
fun AarpTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAarpTypography provides aarpAppTypography,
        LocalAarpShapes provides aarpAppShapes,
        LocalAarpShapes provides aarpAppShapes,
        LocalAarpSpacing provides aarpAppSpacing,
        LocalAarpColors provides aarpAppColors,
    ) {
        // MaterialTheme sits inside the provider, so Material components and AarpTheme getters
        // both resolve within content.
        MaterialTheme(
            colorScheme = aarpMaterialColorScheme,
            shapes = aarpMaterialShapes,
            typography = aarpMaterialTypography,
            content = content,
        )
    }
}

@Composable fun AppTheme(content: @Composable () -> Unit) = AarpTheme(content)
