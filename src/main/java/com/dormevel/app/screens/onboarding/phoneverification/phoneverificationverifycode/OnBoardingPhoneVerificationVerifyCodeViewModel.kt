/*
 * Holds the verify-code screen's state in a StateFlow. The phone number is read from the
 * navigation arguments once, at construction. The loading flag changes only through showLoader,
 * which the screen calls from its callbacks while collecting uiState.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dormevel.app.common.extensions.getSavedStateParam

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OnBoardingPhoneVerificationVerifyCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(OnBoardingPhoneVerificationVerifyCodeUiState())
    val uiState: StateFlow<OnBoardingPhoneVerificationVerifyCodeUiState> = mutableUiState.asStateFlow()

    init {
        // A missing argument becomes an empty string, which then replaces the UiState default
        // number.
        val scannedCode = savedStateHandle.getSavedStateParam<String>(
            OnBoardingPhoneVerificationVerifyCodeDestination.ArgPhoneNumber
        ) ?: ""
        mutableUiState.update { it.copy(phoneNumber = scannedCode) }
    }

    fun showLoader(isLoading: Boolean) {
        // Copies the current state, so phoneNumber stays as set in init.
        mutableUiState.update { it.copy(isLoading = isLoading) }
    }
}
