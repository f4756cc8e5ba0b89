package com.dormevel.app.common.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing steps of the app theme; each spacingN is N dp.
 */
@Immutable
data class AarpSpacing(
    val spacing0: Dp = 0.dp,
    val spacing1: Dp = 1.dp,
    val spacing2: Dp = 2.dp,
    val spacing4: Dp = 4.dp,
    val spacing8: Dp = 8.dp,
    val spacing12: Dp = 12.dp,
    val spacing14: Dp = 14.dp,
    val spacing16: Dp = 16.dp,
    val spacing20: Dp = 20.dp,
    val spacing24: Dp = 24.dp,
    val spacing28: Dp = 28.dp,
    val spacing32: Dp = 32.dp,
    val spacing36: Dp = 36.dp,
    val spacing40: Dp = 40.dp,
    val spacing44: Dp = 44.dp,
    val spacing48: Dp = 48.dp,
    val spacing56: Dp = 56.dp,
    val spacing60: Dp = 60.dp,
    val spacing72: Dp = 72.dp,
    val spacing80: Dp = 80.dp,
    val spacingRewardsBadgeSize: Dp = 40.dp,
    val spacingRewardsPointsBadge2Digits: Dp = 16.dp,
    val spacingRewardsPointsBadge3Digits: Dp = 13.dp,
    val spacingRewardsPointsBadge4Digits: Dp = 10.dp,
    val atomic: AtomicSpacing = AtomicSpacing(),
)

/**
 * The odd steps between the main spacing values.
 */
@Immutable
data class AtomicSpacing(
    val spacing6: Dp = 6.dp,
    val spacing8: Dp = 8.dp,
    val spacing10: Dp = 10.dp,
)

val aarpAppSpacing = AarpSpacing()
