package com.dormevel.app.obtatia.model

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import com.dormevel.app.obtatia.theme.Dimens

// The cutout drawn around the highlighted item
data class OverlayModel(
    val padding: Dp = Dimens.dp8,
    val cornerRadius: Dp = Dimens.dp8,
    val targetBounds: Rect = Rect.Zero,
    val type: HighlightType = HighlightType.Rounded,
)
