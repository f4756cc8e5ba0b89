/*
 * Drives the Android notification permission flow by combining the platform grant check with two
 * denial flags stored in preferences. checkAndLaunchNotificationPermissionFlow decides what to do
 * before asking, and handleNotificationPermissionFlow records the outcome of a request the caller
 * launched, turning a second denial into the permanent flag. updateNotificationPermissionStatus
 * clears the one-time flag once the permission is granted, and the dialog sends the user to app
 * settings. Flag reads and writes run in coroutines on the main dispatcher, so callbacks fire
 * after these methods have returned.
 */
package com.dormevel.app.screens.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationPermissionHelper @Inject constructor(
    private val context: Context,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
) {
    // The POST_NOTIFICATIONS runtime permission exists only from Android 13 on.
    private val isPostNotificationsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @SuppressLint("InlinedApi")
    fun checkAndLaunchNotificationPermissionFlow(
        actionOnPermissionGrant: () -> Unit,
        requestPermission: (String) -> Unit,
        actionOnPermissionDenied: (() -> Unit)? = null,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isNotificationsPermissionEnabled()) {
                actionOnPermissionGrant()
            } else {
                // A stored one-time denial means the request is not shown again. Only the denied
                // callback runs, and when it is null nothing happens.
                val isAlreadyDenied = isOneTimePermissionDenied()
                if (isAlreadyDenied){
                    actionOnPermissionDenied?.invoke()
                } else {
                    // Launching the request is left to the caller, which must pass the result back
                    // into handleNotificationPermissionFlow.
                    requestPermission(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    fun handleNotificationPermissionFlow(
        actionOnPermissionGrant: (() -> Unit)? = null,
        actionOnPermissionPermanentlyDenied: (() -> Unit)? = null,
        isGranted: Boolean,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            if (isGranted) {
                actionOnPermissionGrant?.invoke()
                // The grant callback runs before the flag is cleared. Clearing it lets a later
                // revocation start again with a fresh request instead of being treated as already
                // denied.
                saveNotificationPermissionDeniedStatus(SharedPrefKeys.IsOneTimeNotificationPermissionDenied, false)
            } else {
                // Example: the first denial finds the flag false and stores one-time = true. The
                // next denial finds it true, so it stores permanent = true and calls the
                // permanently-denied callback. The one-time flag stays true.
                val isAlreadyDenied = isOneTimePermissionDenied()
                if (isAlreadyDenied){
                    saveNotificationPermissionDeniedStatus(SharedPrefKeys.IsPermanentNotificationPermissionDenied, true)
                    actionOnPermissionPermanentlyDenied?.invoke()
                } else {
                    saveNotificationPermissionDeniedStatus(SharedPrefKeys.IsOneTimeNotificationPermissionDenied, true)
                }
            }
        }
    }

    /**
     * The cast throws unless the injected context is an Activity. Below Android 13 this always
     * returns false.
     */
    fun isDeniedForOneTime(): Boolean {
        return if (isPostNotificationsSupported) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity, Manifest.permission.POST_NOTIFICATIONS,
            )
        } else false
    }

    fun isNotificationsPermissionEnabled() =
        if (isPostNotificationsSupported) ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        else {
            // Below Android 13 notifications need no runtime grant, so they count as enabled.
            true
        }

    suspend fun isOneTimePermissionDenied(): Boolean {
        return sharedPreferencesRepository.getBoolean(SharedPrefKeys.IsOneTimeNotificationPermissionDenied)
            .orFalse()
    }

    suspend fun saveNotificationPermissionDeniedStatus(key: Preferences.Key<Boolean>, isDenied: Boolean) {
        sharedPreferencesRepository.saveBoolean(key, isDenied)
    }

    /**
     * This only clears the one-time flag and never sets anything. The permanent flag is left as it
     * was.
     */
    fun updateNotificationPermissionStatus(){
        val isGranted = isNotificationsPermissionEnabled()
        if (isGranted){
            CoroutineScope(Dispatchers.Main).launch {
                saveNotificationPermissionDeniedStatus(SharedPrefKeys.IsOneTimeNotificationPermissionDenied, false)
            }
        }
    }

    @Composable
    fun NotificationPermissionAlertDialog(
        onConfirmBtnClick: () -> Unit,
        onDismissButtonClick: () -> Unit,
        cancelable: Boolean,
    ) {
        // On confirm the caller's callback runs first, then app settings open. Both the dismiss
        // button and a dismiss request go to onDismissButtonClick, and visibility follows the
        // cancelable argument.
        AarpAlertDialog(
            modifier = Modifier.fillMaxWidth(),
            text = {
                Text(text = stringResource(R.string.notification_permission_denied_message))
            },
            onConfirm = {
                onConfirmBtnClick.invoke()
                context.navigateToAppSettings()
            },
            onDismiss = { onDismissButtonClick() },
            confirmText = stringResource(R.string.ok),
            dismissText = stringResource(R.string.dialog_btn_dismiss),
            onDismissRequest = { onDismissButtonClick() },
            isVisible = cancelable)
    }
}
