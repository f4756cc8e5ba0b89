/*
 * Wraps the AndroidX biometric library so callers get plain functions: one checks whether strong
 * biometrics can be used, one builds the prompt's text, and one shows the prompt. The prompt's
 * outcomes are sent to three caller lambdas for error, success and a rejected attempt. Callers are
 * expected to build a PromptInfo with setBiometricPromptInfo and then pass it to
 * showBiometricPrompt.
 */
package com.dormevel.app.screens.onboarding.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

object BiometricHelper {
    /**
     * Returns BiometricManager's raw status code for class-strong biometrics, covering cases such
     * as missing hardware or nothing enrolled.
     */
    fun getBiometricStatus(context: Context): Int {
        val biometricManager = BiometricManager.from(context)
        return biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }

    /**
     * True only for BIOMETRIC_SUCCESS, so missing hardware gives false as well as a device with
     * nothing enrolled.
     */
    fun isBiometricEnrolledInDevice(context: Context): Boolean {
        return getBiometricStatus(context) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun setBiometricPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeBtnText: String
    ): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(description)
            .setNegativeButtonText(negativeBtnText)
            .build()
    }

    fun showBiometricPrompt(
        promptInfo: BiometricPrompt.PromptInfo,
        activity: FragmentActivity,
        onError: (Int, CharSequence) -> Unit,
        onSuccess: (BiometricPrompt.AuthenticationResult) -> Unit,
        onFailed: () -> Unit
    ) {
        // Uses the main executor so every callback below runs on the main thread.
        val executor: Executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt =
            BiometricPrompt(
                activity, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Also fires when the user taps the negative button, which arrives as
                    // ERROR_NEGATIVE_BUTTON.
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        onError(errorCode, errString)
                    }

                    // Fires for a biometric that does not match while the prompt stays open, and
                    // may fire several times in one session.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        onFailed()
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        onSuccess(result)
                    }
                })

        biometricPrompt.authenticate(promptInfo)
    }
}
