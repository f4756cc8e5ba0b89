package com.dormevel.app

import androidx.compose.runtime.Composable

/**
 * The activity's whole content: the app inside the app theme.
 */
@Composable
fun AarpMainScreen() {
    MainActivityThemeLambda()
}
