/*
 * Checks required address fields and returns a Validations with an error message when a field is
 * empty.
 */
package com.dormevel.app.common.core.utils

fun validateStreetAddress(streetAddress: String, isMailingAddressForm: Boolean): Validations {
    return when {
        // Only emptiness is tested, so a value of just spaces counts as valid; the flag only
        // chooses between mailing and billing wording.
        streetAddress.isEmpty() -> Validations(
            errorMessage = if (isMailingAddressForm)
                "Please enter your mailing address."
            else "Please enter your billing address.",
            isValid = false
        )

        else -> Validations(isValid = true)
    }
}

fun validateCity(city: String): Validations {
    return when {
        city.isEmpty() -> Validations(errorMessage = "Please enter your city.", isValid = false)
        else -> Validations(isValid = true)
    }
}

fun validateState(state: String): Validations {
    return when {
        state.isEmpty() -> Validations(errorMessage = "Please select your state.", isValid = false)
        else -> Validations(isValid = true)
    }
}
