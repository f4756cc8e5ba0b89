/*
 * Forces a logout by turning off biometric sign-in and then broadcasting AppSessionEvent.LogOut
 * through the session repository.
 */
package com.dormevel.app.common.core.appsession

import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import javax.inject.Inject

class AppSessionUseCase @Inject constructor(
    private val biometricRepository: BiometricRepository,
    private val appSessionRepository: IAppSessionRepository
    ) {
    suspend fun forceLogout() {
        // This is called before the LogOut event is emitted.
        biometricRepository.disableBiometricAuth()
        appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
    }
}
