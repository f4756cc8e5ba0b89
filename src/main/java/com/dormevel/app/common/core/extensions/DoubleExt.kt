package com.dormevel.app.common.core.extensions

import java.math.BigDecimal
import java.math.RoundingMode

/** Checks if a Double is not null and not 0.0. */
fun Double?.isValidCoordinate(): Boolean = this != null && this != 0.0

/** Returns the value of a double or 0.0 if the value does not exist. */
fun Double?.orZero(): Double = this ?: 0.0

/**
 * Pads to at least 4 decimals and rounds anything over 9, e.g. 12.5 becomes "12.5000" and
 * 1.1234567891 becomes "1.123456789".
 */
fun Double.toFormattedCoordinate(): String {
    val bigDecimal = BigDecimal.valueOf(this)
    val plain = bigDecimal.toPlainString()

    val decimalIndex = plain.indexOf('.')

    // This happens for large values, whose plain form has no point, e.g. 1e10 becomes
    // "10000000000.0000".
    if (decimalIndex == -1) {
        // No decimal point (e.g., "123")
        return "$plain.0000" // Pad with 4 zeros
    }

    val decimalPart = plain.substring(decimalIndex + 1)
    val decimalLength = decimalPart.length

    return when {
        // Case 2: Less than 4 decimal places - Pad to exactly 4
        decimalLength < 4 -> {
            val diff = 4 - decimalLength
            // Using "0".repeat() produces exactly "0", "00", or "000"
            "$plain${"0".repeat(diff)}"
        }
        // Case 3: More than 9 decimal places - Round to 9
        decimalLength > 9 -> {
            // HALF_UP applies to the decimal digits of the double's string form.
            bigDecimal.setScale(9, RoundingMode.HALF_UP).toPlainString()
        }
        // Case 4: 4 to 9 decimal places - Use as is
        else -> {
            // For example, "1.23456" is returned unchanged.
            plain
        }
    }
}

/** Joins this value and [other] with a comma. */
fun Double.toCommaSeparated(other: Double): String = "$this,$other"
