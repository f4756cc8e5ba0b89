/*
 * Renders a lazy list item for the biometric toggle, passing the password-login and biometric
 * flags and the toggle callback through unchanged.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class BiometricToggleItem(
    val state: MyAccountUiState,
    val onToggle: (Boolean) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        BiometricToggleSection(state.isPasswordLoginUsed, state.isBiometricEnabled, onToggle)
    }
}
