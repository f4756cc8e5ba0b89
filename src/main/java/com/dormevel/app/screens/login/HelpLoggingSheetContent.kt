/*
 * Links the help-with-logging-in bottom sheet to login callbacks: choosing reset password submits
 * the given email with the DEFAULT content type, while choosing password-less login only calls
 * onDismiss.
 */
package com.dormevel.app.screens.login

import androidx.compose.runtime.Composable
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType

@Composable
internal fun HelpLoggingSheetContent(
    onSubmit: (email: String, contentType: ResetPasswordContentType) -> Unit,
    email: String,
    onDismiss: () -> Unit
) = HelpLoggingInBottomSheetContent(
    navigateToResetPasswordScreen = { onSubmit(email, ResetPasswordContentType.DEFAULT) },
    navigateToPasswordLessLoginScreen = { onDismiss() }
)
