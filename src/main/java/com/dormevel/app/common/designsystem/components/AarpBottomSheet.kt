/*
 * Shows a Material 3 modal bottom sheet only while visible is true, with its content capped at a
 * fraction of the screen height and kept clear of the status and navigation bars. Dismiss requests
 * go to the optional onDismiss, and the sheet state by default skips the half-open position. The
 * caller owns the visible flag and typically clears it from onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Used when no fraction is passed: the content may fill up to 80% of the screen height.
 */
const val DefaultHeightFraction = 0.8f

@Composable
fun AarpBottomSheet(
    visible: Boolean,
    heightFraction: Float = DefaultHeightFraction,
    containerColor: Color = AarpTheme.color.primaryWhite,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    sheetContent: @Composable () -> Unit,
) {
    // The sheet's content may take at most this fraction of the screen height.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // For example, on a screen 800 dp tall with fraction 0.8, the cap is 640 dp.
    val maxHeight = (screenHeight * heightFraction).dp

    // While visible is false, nothing is composed at all.
    if (!visible) return

    // If onDismiss is null, the dismiss request is ignored here. Status-bar padding keeps the
    // sheet below the status bar.
    ModalBottomSheet(
        onDismissRequest = { onDismiss?.invoke() },
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = containerColor,
    ) {
        // The background is applied before the navigation-bar padding, so the deep-ink color also
        // fills the inset area. The content itself sits above that inset.
        Box(
            modifier = Modifier
                .heightIn(max = maxHeight)
                .background(AarpTheme.color.primaryDeepInk)
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            sheetContent()
        }
    }
}
