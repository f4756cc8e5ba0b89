/*
 * Forwards the user's biometric toggle to BiometricRepository, running the suspending enable or
 * disable call in viewModelScope, so it is cancelled if the ViewModel is cleared.
 */
package com.dormevel.app.screens.onboarding.biometric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BiometricViewModel
@Inject
constructor(
  private val repository: BiometricRepository,
) : ViewModel() {
  fun isBiometricAuthEnabled(enabled: Boolean) {
    viewModelScope.launch {
      if (enabled) {
        repository.enableBiometricAuth()
      } else {
        repository.disableBiometricAuth()
      }
    }
  }
}
