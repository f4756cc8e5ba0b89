/*
 * Holds one stored composable lambda that draws the secure password bottom sheet content, passing
 * the route constant for the phone number mode reset password screen.
 */
package com.dormevel.app.screens.evlafen.phonemode

import androidx.compose.runtime.Composable
import com.dormevel.app.screens.register.components.SecurePasswordBottomSheetContent
import com.dormevel.app.screens.register.components.SecurePasswordBottomSheetRoute

object ComposableSingletons {

    internal object PhoneNumberModeResetPasswordScreen {

        val lambda_1: @Composable () -> Unit = {
            SecurePasswordBottomSheetContent(route = SecurePasswordBottomSheetRoute.PHONE_NUMBER_MODE_RESET_PASSWORD_SCREEN)
        }
    }
}
