package com.dormevel.app.graphs

import androidx.compose.runtime.Composable
import com.dormevel.app.screens.splash.SplashScreen

// Content of the splash destination; the screen leaves through the app session events.
@Composable
internal fun SplashScreenContent() {
    SplashScreen()
}
