/*
 * Composable that draws AarpFullScreenProgressBar over a SemiTransparentGray background. Its
 * invoke operator lets callers write NewsDetailProgressBarLambda().
 */
package com.dormevel.app.screens.newsdetail

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray

@Suppress("FunctionNaming", "FunctionName")
object NewsDetailProgressBarLambda {
    @Composable
    operator fun invoke() {
        AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
    }
}
