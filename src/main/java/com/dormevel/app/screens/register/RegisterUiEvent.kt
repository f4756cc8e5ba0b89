/*
 * Each field edit carries the field's whole new text as a string, including date of birth and
 * postal code.
 */
package com.dormevel.app.screens.register

/**
 * Sealed class representing all possible UI events in the Register screen
 */
sealed class RegisterUiEvent {
    data class FirstNameChanged(
        val firstName: String,
    ) : RegisterUiEvent()

    data class LastNameChanged(
        val lastName: String,
    ) : RegisterUiEvent()

    data class EmailChanged(
        val email: String,
    ) : RegisterUiEvent()

    data class PasswordChanged(
        val password: String,
    ) : RegisterUiEvent()

    data class DateOfBirthChanged(
        val dateOfBirth: String,
    ) : RegisterUiEvent()

    data class PostalCodeChanged(
        val code: String,
    ) : RegisterUiEvent()

    /**
     * The submit tap has no payload, so one shared object serves every click and handlers match it
     * by equality.
     */
    object RegisterClicked : RegisterUiEvent()
}
