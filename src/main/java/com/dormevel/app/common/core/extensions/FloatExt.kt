package com.dormevel.app.common.core.extensions

/** Returns the value of a float or 0.0f if the value does not exist. */
fun Float?.orZero(): Float = this ?: 0.0f

/** Check if the float value is valid. */
fun Float?.isValidCoordinate(): Boolean = (this != null && this != 0.0f)

/**
 * Rounds to hundredths, but Float.toString drops trailing zeros, e.g. 1.0f becomes "1.0", not
 * "1.00".
 */
fun Float.toTwoDecimalString(): String {
    val factor = 100f
    val value = this * factor
    val rounded = kotlin.math.round(value.toDouble()).toFloat() / factor
    return rounded.toString()
}
