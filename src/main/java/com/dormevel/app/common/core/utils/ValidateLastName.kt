/*
 * Validates a last name the same way, using RegexUtils.lastName and a description that states a
 * 25-character limit.
 */
package com.dormevel.app.common.core.utils

class ValidateLastName {

    fun execute(lastName: String): ValidationResult {
        // The empty check runs first, so empty input reports the required message and never
        // reaches the pattern.
        if (lastName.isEmpty()) {
            return ValidationResult(errorMessage = "Last Name is required.", successful = false)
        }
        if (!RegexUtils.lastName.matches(lastName)) {
            return ValidationResult(
                successful = false,
                errorDescription = "Use only letters, hyphens and apostrophes. Must contain at least 1 letter and cannot exceed 25 characters."
            )
        }

        return ValidationResult(successful = true)
    }
}
