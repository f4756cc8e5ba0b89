/*
 * Reads the email and two flags from navigation arguments once, when the view model is created. It
 * exposes them as a read-only state flow that nothing here updates afterwards. It also lets the
 * screen turn off biometric sign-in on the view model's coroutine scope.
 */
package com.dormevel.app.screens.evlafen.emailmode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EmailModeResetPasswordViewModel @Inject constructor(
    private val biometricRepository: BiometricRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Missing arguments fall back to an empty email and false flags, matching the UI state
     * defaults.
     */
    private val email =
        savedStateHandle.getSavedStateParam<String>(EmailModeResetPasswordDestination.ArgEmail)
            ?: ""
    private val passwordBreached =
        savedStateHandle.getSavedStateParam<Boolean>(EmailModeResetPasswordDestination.ArgIsPasswordBreached)
            ?: false
    private val emailRegistered =
        savedStateHandle.getSavedStateParam<Boolean>(EmailModeResetPasswordDestination.ArgIsEmailRegistered)
            ?: false
    /**
     * The positional order matches the data class: email, breached, then registered.
     */
    private val _uiState =
        MutableStateFlow(EmailModeResetPasswordUiState(email, passwordBreached, emailRegistered))
    val uiState: StateFlow<EmailModeResetPasswordUiState> = _uiState.asStateFlow()

    fun disableBiometricAuth() {
        viewModelScope.launch { biometricRepository.disableBiometricAuth() }
    }
}
