/*
 * Shared patterns for checking card-number prefixes and form fields.
 */
package com.dormevel.app.common.core.utils

@Suppress("MaxLineLength")
object RegexUtils {
    /**
     * The card patterns accept any number of trailing digits, so a partial entry such as "4"
     * already matches visa.
     */
    val amex = "^3[47][0-9]{0,}$".toRegex()
    val visa = "^4[0-9]{0,}$".toRegex()
    val masterCard = "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}$".toRegex()
    val discover = "^(6011|65|64[4-9]|62212[6-9]|6221[3-9]|622[2-8]|6229[01]|62292[0-5])[0-9]{0,}$".toRegex()
    val password = ".{8,64}".toRegex()
    /**
     * A letter followed by 1 to 14 more characters, so 2 to 15 characters in total.
     */
    val firstName = "^[a-zA-Z][a-zA-Z0-9-\\s']{1,14}$".toRegex()
    /**
     * The lookahead requires at least one letter, so "123" fails.
     */
    val lastName = "^(?=.*[A-Za-z])[A-Za-z0-9-\\s']{1,25}$".toRegex()
    /**
     * Accepts "12345" or "12345-6789".
     */
    val postalCode = "^\\d{5}(-\\d{4})?$".toRegex()
    /**
     * Accepts "555-123-4567" and "1-555-123-4567".
     */
    val phoneNumber = "\\b(\\d{1}-)?\\d{3}-\\d{3}-\\d{4}\\b".toRegex()
}
