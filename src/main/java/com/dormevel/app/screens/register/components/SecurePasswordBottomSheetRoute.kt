package com.dormevel.app.screens.register.components

/**
 * Defines the origin screen for the secure password bottom sheet.
 *
 * This enum is used to differentiate the context from which the password guidance
 * bottom sheet is opened. It helps in determining the appropriate tracking event.
 *
 * Values:
 * - `PHONE_NUMBER_MODE_RESET_PASSWORD_SCREEN`: Indicates the bottom sheet was opened from the
 * password reset screen in phone number mode.
 * - `REGISTER_SCREEN`: Indicates the bottom sheet was opened from the user registration screen.
 */
enum class SecurePasswordBottomSheetRoute {
    /**
     * SecurePasswordBottomSheetContent's analytics when needs a branch for every value, so adding
     * a value means adding a tracking call there.
     */
    PHONE_NUMBER_MODE_RESET_PASSWORD_SCREEN,
    REGISTER_SCREEN,
}
