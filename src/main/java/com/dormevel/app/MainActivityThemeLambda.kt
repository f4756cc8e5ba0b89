/*
 * Composable callable object that renders AarpApp inside AppTheme, so the composed content takes
 * the app's theme.
 */
package com.dormevel.app

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.theme.AppTheme

internal object MainActivityThemeLambda {

    @Composable
    operator fun invoke() {
        AppTheme {
            MainActivityAarpAppLambda()
        }
    }
}
