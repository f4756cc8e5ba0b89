/*
 * Checks passwords for two flows and returns a ValidationResult whose isSuccessful flag callers
 * read. Login needs only a non-empty password, while registration also needs a match against
 * RegexUtils.password.
 */
package com.dormevel.app.common.core.utils

/**
 * Validates login and registration passwords
 */

class ValidatePassword {
    /**
     * Any non-empty string passes, with no pattern check.
     */
    fun executeLoginPassword(password: String): ValidationResult {
        if (password.isEmpty()) {
            return ValidationResult(
                isSuccessful = false,
                errorMessage = "Please enter a password."
            )
        }
        return ValidationResult(isSuccessful = true, errorStatement = "", errorMessage = "")
    }

    fun executeRegistrationPassword(password: String): ValidationResult {
        if (password.isEmpty()) {
            return ValidationResult(
                isSuccessful = false,
                errorMessage = "Please enter a Password," +
                        " 8-64 characters in length." +
                        " Enter a phrase you will remember."
            )
        } else if (!RegexUtils.password.matches(password)) {
            // An empty password and a pattern mismatch both give this same message, so callers
            // cannot tell the two cases apart.
            return ValidationResult(
                isSuccessful = false,
                errorMessage = "Please enter a Password," +
                        " 8-64 characters in length." +
                        " Enter a phrase you will remember."
            )
        }
        return ValidationResult(isSuccessful = true)
    }
}
