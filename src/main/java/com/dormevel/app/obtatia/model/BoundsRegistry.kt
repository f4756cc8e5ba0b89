package com.dormevel.app.obtatia.model

import androidx.compose.ui.geometry.Rect

//Registry that stores the layout bounds for tooltips.
interface BoundsRegistry {
    //Updates the on-screen layout bounds for the tooltip with the given model.
    fun updateBounds(model: TooltipModel, bounds: Rect)
}
