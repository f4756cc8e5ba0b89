/*
 * Wraps the secure-password bottom-sheet content as a no-argument composable. It passes the
 * register-screen route so the sheet knows it opened from registration.
 */
package com.dormevel.app.screens.register

import androidx.compose.runtime.Composable
import com.dormevel.app.screens.register.components.SecurePasswordBottomSheetContent
import com.dormevel.app.screens.register.components.SecurePasswordBottomSheetRoute

val SecurePasswordSheetLambda: @Composable () -> Unit =
    { SecurePasswordBottomSheetContent(SecurePasswordBottomSheetRoute.REGISTER_SCREEN) }
