/*
 * Routes reset-password results to the caller: email mode passes the email and registration flag,
 * phone mode passes the email and phone number, and a failure triggers no call.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordEvent

/**
 *  A [ResetPasswordEvent] handler.
 */
internal class ResetPasswordEventHandler(
    private val onEmailMode: (email: String, isRegistered: Boolean) -> Unit,
    private val onPhoneNumberMode: (email: String, phoneNumber: String) -> Unit,
) {
    /**
     * The expression body yields Unit for every branch, including the empty Failure one.
     */
    operator fun invoke(event: ResetPasswordEvent) = when (event) {
        is ResetPasswordEvent.ResetPasswordEmailMode -> {
            onEmailMode(event.email, event.isRegistered)
        }
        is ResetPasswordEvent.ResetPasswordPhoneNumberMode -> {
            onPhoneNumberMode(event.email, event.phoneNumber)
        }
        is ResetPasswordEvent.Failure -> {
            // Failures are ignored here.
        }
    }
}
