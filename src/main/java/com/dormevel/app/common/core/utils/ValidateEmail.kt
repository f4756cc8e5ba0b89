/*
 * Validates an email and returns the first failure it finds.
 */
package com.dormevel.app.common.core.utils

import android.util.Patterns

class ValidateEmail {

    fun execute(email: String): ValidationResult {
        if (email.isEmpty()) {
            return ValidationResult(errorMessage = "Please enter an email address.", successful = false)
        }
        // Only non-empty input reaches this check. The whole string must match the platform
        // EMAIL_ADDRESS pattern, and only this failure adds an errorDescription.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return ValidationResult(
                errorMessage = "Please enter a valid email address.",
                successful = false,
                errorDescription = "Looks like the email you entered was invalid."
            )
        }

        return ValidationResult(successful = true)
    }
}
