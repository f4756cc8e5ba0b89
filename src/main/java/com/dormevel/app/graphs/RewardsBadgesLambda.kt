package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.screens.rewards.badges.RewardsBadgesScreen

// Content of the rewards badges destination.
internal val rewardsBadgesLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RewardsBadgesScreen()
}
