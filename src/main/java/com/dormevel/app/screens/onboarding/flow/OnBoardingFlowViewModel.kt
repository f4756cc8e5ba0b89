/*
 * Backs the onboarding flow by reading three flags once, at construction, from preferences and
 * local account data, and by saving the user's choices about biometrics, notifications and
 * completion in viewModelScope coroutines. The setters never update the three flags, so they keep
 * their first values for the ViewModel's lifetime.
 */
package com.dormevel.app.screens.onboarding.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class OnBoardingFlowViewModel @Inject constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val biometricRepository: BiometricRepository,
    val brazeUtils: BrazeUtils,
    private val localDataSource: ILocalDataSource,
) : ViewModel() {
    /**
     * runBlocking blocks the constructing thread until the read finishes, so the value is ready
     * when the UI first reads it.
     */
    val isPasswordLessLoginUsed = runBlocking { sharedPreferencesRepository.isPasswordLessLoginUsed() }
    /**
     * A missing rewards status counts as unverified.
     */
    val isPhoneNumberVerified =
        runBlocking { localDataSource.getRewardsStatus()?.phoneVerified.orFalse() }
    /**
     * A null profile or user gives false.
     */
    val isMember =
        runBlocking { localDataSource.getUserProfile()?.user?.isMembershipActive().orFalse() }

    fun isBiometricAuthEnabled(status: Boolean) {
        viewModelScope.launch {
            if (!status) {
                biometricRepository.disableBiometricAuth()
            } else {
                biometricRepository.enableBiometricAuth() // enable biometrics
                val emailFromCacheManager = biometricRepository.getEmailFromCacheManager()
                val passwordFromCacheManager = biometricRepository.getPasswordFromCacheManager()
                // Cached credentials are copied into secured preferences only when both are
                // non-empty; otherwise biometrics stays enabled with nothing stored.
                if (emailFromCacheManager.isNotEmpty() && passwordFromCacheManager.isNotEmpty()) {
                    biometricRepository.saveCredentialsInSecuredPreferences(
                        emailFromCacheManager,
                        passwordFromCacheManager,
                    )
                }
            }
        }
    }

    fun setNotificationPermissionGranted(value: Boolean) {
        viewModelScope.launch {
            // The local flag is saved before Braze is told, both in the same coroutine.
            sharedPreferencesRepository.saveBoolean(SharedPrefKeys.isNotificationEnabled, value)
            brazeUtils.setPushNotificationPreference(value)
        }
    }

    fun setOnBoardingFlowCompleted(value: Boolean) {
        viewModelScope.launch {
            sharedPreferencesRepository.setOnBoardingFlowCompleted(value)
        }
    }
}
