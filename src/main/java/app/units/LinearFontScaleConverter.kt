/*
 * Converts sp and dp linearly by one fixed fontScale factor, in both directions.
 */
package app.units

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
