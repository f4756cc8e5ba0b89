/*
 * Checks only that a date of birth was chosen: any non-empty string passes whatever its format,
 * with a null errorMessage.
 */
package com.dormevel.app.common.core.utils

class ValidateDateOfBirth {

    fun execute(dateOfBirth: String): ValidationResult {
        val errorMessage: String? = when {
            dateOfBirth.isEmpty() -> "Please select a month, day, and year."
            else -> null
        }

        return ValidationResult(successful = errorMessage == null, errorMessage = errorMessage)
    }
}
