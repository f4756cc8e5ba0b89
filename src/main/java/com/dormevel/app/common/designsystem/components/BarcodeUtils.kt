/*
 * Holds barcode sizes and a prefix constant, with helpers that prepend that prefix to a number or
 * space out its characters for display.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BarcodeUtils {
    const val BARCODE_PREFIX = "000604920"
    val BARCODE_WIDTH: Dp = 156.dp
    val BARCODE_HEIGHT: Dp = 32.dp

    private fun formatWithSpaces(text: String): String {
        if (text.isEmpty()) return ""

        val formatted = StringBuilder()
        for (i in text.indices) {
            // Insert a space before positions 3, 9, and 18 (0-indexed)
            if (i == 3 || i == 9 || i == 18) {
                formatted.append(" ")
            }
            formatted.append(text[i])
        }
        return formatted.toString()
    }

    fun getFormattedBarcodeMembershipNumber(number: String): String =
        formatWithSpaces(number)

    fun getPrefixMembershipNumber(number: String?): String {
        // Null or empty input returns an empty string, not the bare prefix.
        return if (number.isNullOrEmpty()) {
            ""
        } else {
            BARCODE_PREFIX + number
        }
    }

}
