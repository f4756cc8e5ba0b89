package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.screens.splash.SplashScreen

// Content of the splash destination.
internal val splashScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SplashScreen()
}
