/*
 * Composable callable object whose invocation only renders AarpApp.
 */
package com.dormevel.app

import androidx.compose.runtime.Composable
import com.dormevel.app.common.ui.AarpApp

internal object MainActivityAarpAppLambda {
    @Composable
    operator fun invoke() {
        AarpApp()
    }
}
