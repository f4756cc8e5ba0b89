/*
 * Formats up to ten typed characters as a dashed phone number for a Compose text field. It returns
 * the dashed text with an offset mapping, so cursor positions convert between the raw and the
 * dashed string.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Visual transformation of phone number in 123-456-7890 format
 */
fun formatPhoneNumber(text: AnnotatedString): TransformedText {
    val tempVal = if (text.text.length >= 10) text.text.substring(0..9) else text.text
    var res = ""

    // A dash follows the third and sixth characters, so "1234567" becomes "123-456-7".
    tempVal.forEachIndexed { i, item ->
        res += item
        if (i == 2 || i == 5) {
            res += "-"
        }
    }

    val mapping = object : OffsetMapping {
        // Each dash before the cursor shifts it right by one. For example, raw offset 4 maps to 5
        // and raw offset 7 maps to 9.
        override fun originalToTransformed(offset: Int): Int {
            val offsetVal = when {
                offset <= 2 -> offset
                offset <= 5 -> offset + 1
                offset <= 9 -> offset + 2
                else -> 12 // max length
            }
            return offsetVal
        }

        override fun transformedToOriginal(offset: Int): Int {
            val offsetVal = when {
                offset <= 3 -> offset
                offset <= 7 -> offset - 1
                offset <= 12 -> offset - 2
                else -> 9 // max length
            }
            return offsetVal
        }
    }

    return TransformedText(AnnotatedString(res), mapping)
}
