package com.dormevel.app.common.core.extensions

import java.text.DecimalFormat

/**
 * Checks if the given Int? is null and returns the value of the Int
 * or 0 if the value does not exist.
 */
fun Int?.orZero(): Int = this ?: 0

/**
 * Checks if the given Long? is null and returns the value of the Long
 * or 0 if the value does not exist.
 */
fun Long?.orZero(): Long = this ?: 0

/**
 * Converts an [Int?] to a comma-separated formatted string.
 */
fun Int?.toFormattedCount(): String {
    // A null count formats as "0"; 1234567 becomes "1,234,567" with the default locale's grouping
    // separator.
    val formatter = DecimalFormat("#,###")
    return formatter.format(this.orZero())
}
