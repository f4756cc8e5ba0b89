/*
 * Top-level functions that choose the prompt text and route BiometricHelper's callbacks to simpler
 * caller lambdas. showBiometricPrompt selects either enable-biometric text or sign-in text, and in
 * the enable case it also records an analytics event. Errors are logged and then forwarded with
 * the message converted to a String. A success calls onSuccess without the authentication result.
 * A rejected attempt is only logged, so callers hear about neither that attempt nor how many there
 * have been.
 */
package com.dormevel.app.screens.onboarding.biometric

import android.app.Activity
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.dormevel.app.R
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics

/**
 * Thin wrappers that only pass their arguments on to the handle functions below.
 */
fun onBiometricError(onError: ((Int, String) -> Unit)?, errorCode: Int, errorString: CharSequence) {
    handleBiometricError(onError, errorCode, errorString)
}

fun onBiometricSuccess(onSuccess: () -> Unit, result: BiometricPrompt.AuthenticationResult) {
    handleBiometricSuccess(onSuccess, result)
}

fun onBiometricFailed() = handleBiometricFailed()

fun handleBiometricError(
    onError: ((Int, String) -> Unit)?,
    errorCode: Int,
    errorString: CharSequence
) {
    Log.e("showBiometricPrompt:", "$errorCode $errorString")
    // When onError is null, the error is only logged.
    onError?.invoke(errorCode, errorString.toString())
}

/**
 * The authentication result is ignored, so the caller learns only that authentication succeeded.
 */
fun handleBiometricSuccess(onSuccess: () -> Unit, result: BiometricPrompt.AuthenticationResult) =
    onSuccess()

fun handleBiometricFailed() {
    Log.e("showBiometricPrompt: ", "onFailed")
}

fun showBiometricPrompt(
    activity: Activity?,
    enableBiometric : Boolean = false,
    onSuccess: () -> Unit,
    onError: ((Int, String) -> Unit)? = null
) {
    // When the activity is null, nothing happens and no callback is ever called.
    activity?.let { activity ->
        val promptInfo = if (enableBiometric) {
            OnBoardingAnalytics.enableBiometricPrompt()
            BiometricHelper.setBiometricPromptInfo(
                title = activity.getString(R.string.biometric_enable_title),
                subtitle = activity.getString(R.string.biometric_enrollment_sub_title),
                description = "",
                negativeBtnText = activity.getString(R.string.cancel)
            )
        } else
            BiometricHelper.setBiometricPromptInfo(
                title = activity.getString(R.string.biometric_auth_title),
                subtitle = activity.getString(R.string.biometric_auth_sub_title),
                description = "",
                negativeBtnText = activity.getString(R.string.cancel)
            )

        // The activity must be a FragmentActivity, because the cast fails for any other Activity.
        BiometricHelper.showBiometricPrompt(
            promptInfo,
            activity as FragmentActivity,
            { errorCode: Int, errorString: CharSequence ->
                onBiometricError(onError, errorCode, errorString)
            },
            { result: BiometricPrompt.AuthenticationResult ->
                onBiometricSuccess(onSuccess, result)
            },
            { onBiometricFailed() }
        )
    }
}
