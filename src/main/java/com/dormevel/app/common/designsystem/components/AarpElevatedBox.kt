/*
 * Wraps caller content in a themed surface with rounded corners, a white fill, a shadow and a thin
 * border. The Surface supplies all the decoration, and the inner Box only supplies a BoxScope so
 * the content lambda can use box alignment.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AarpBorderColor

/**
 * A reusable AARP box with a border and elevation.
 *
 */
@Composable
fun AarpElevatedBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The caller's modifier goes to the Surface, so size and padding apply outside the border. The
    // corner radius and the shadow depth both come from theme spacing values.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
        color = AarpTheme.color.primaryWhite,
        shadowElevation = AarpTheme.spacing.spacing2,
        border = BorderStroke(0.5.dp, AarpBorderColor),
    ) {
        // This Box gets no modifier, so it takes its size from its content.
        Box(
            content = content,
        )
    }
}
