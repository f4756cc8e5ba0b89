/*
 * Outcomes the registration flow can report: a server error with optional status and description,
 * form validation, an unknown failure, or an email failure.
 */
package com.dormevel.app.screens.register

import com.dormevel.app.screens.register.responseEnum.RegisterResponseStatus

sealed class RegisterEvent {
    data class RegisterError(
        val status: RegisterResponseStatus? = null,
        val errorDescription: String = ""
    ) : RegisterEvent()

    data object FormValidation : RegisterEvent()
    data object UnknownRegistrationFailure : RegisterEvent()
    data class RegisterEmailFailure(val error: String) : RegisterEvent()
}
