/*
 * Validates a first name by checking that it is not empty before testing it against the
 * RegexUtils.firstName pattern.
 */
package com.dormevel.app.common.core.utils

internal class ValidateFirstName {

    fun execute(firstName: String): ValidationResult {
        if (firstName.isEmpty()) {
            return ValidationResult(errorMessage = "First Name is required.", successful = false)
        }
        // A pattern failure sets only errorDescription and successful; unlike the empty case, it
        // passes no errorMessage.
        if (!RegexUtils.firstName.matches(firstName)) {
            return ValidationResult(
                successful = false,
                errorDescription = "Use only letters, hyphens and apostrophes. Must contain at least 1 letter and cannot exceed 15 characters."
            )
        }

        return ValidationResult(successful = true)
    }
}
