/*
 * Implements Compose Density as a plain data holder for the density and fontScale values.
 */
package app.units

import androidx.compose.ui.unit.Density

data class DensityFontScale(
    override val density: Float,
    override val fontScale: Float,
) : Density {
    override fun toString(): String = "DensityImpl(density=$density, fontScale=$fontScale)"
}
