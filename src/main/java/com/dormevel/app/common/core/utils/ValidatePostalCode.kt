/*
 * Checks that a postal code is non-empty and matches RegexUtils.postalCode, and reports each
 * failure through ValidationResult.
 */
package com.dormevel.app.common.core.utils

/**
 * Validates US postal codes
 */

class ValidatePostalCode {
    fun execute(postalCode: String): ValidationResult {
        if (postalCode.isEmpty()) {
            return ValidationResult(
                isSuccessful = false,
                errorMessage = "Please check that you have entered a valid, 5-digit Zip Code."
            )
        } else if (!RegexUtils.postalCode.matches(postalCode)) {
            // This failure fills errorStatement and leaves errorMessage empty, unlike the
            // empty-input case above.
            return ValidationResult(
                isSuccessful = false,
                errorStatement = "Invalid US postal code. Must contain only 5 digits."
            )
        }
        return ValidationResult(isSuccessful = true)
    }
}
