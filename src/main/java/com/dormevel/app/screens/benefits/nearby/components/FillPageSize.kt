package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

import kotlin.math.roundToInt

/**
 * A [PageSize] where each page takes up a fraction of the available space.
 * @property fraction Fraction of the available space used as the page size.
 */
class FillPageSize(
    private val fraction: Float = 1f
) : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        // Each page is a share of the viewport, e.g. 1000 px at fraction 0.85 gives 850 px.
        return (availableSpace * fraction).roundToInt()
    }
}
