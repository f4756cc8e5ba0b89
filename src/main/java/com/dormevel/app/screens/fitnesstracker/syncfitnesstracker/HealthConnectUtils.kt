/*
 * Wraps the Belnovel Health Connect and session libraries for steps and exercise-session records.
 * They check whether the platform can be used, check read permissions, and start or tear down a
 * user session with record subscriptions. The public entry points read the platform status first,
 * then hand off to checkPermissions. checkPermissions runs on the caller's coroutine scope and
 * ends in either a granted callback or a not-granted callback. Starting a session disconnects any
 * previous one before logging in.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord

import com.dormevel.app.common.core.utils.PackageUtils
import com.belnovel.mobile.Session
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.User
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.LogUtil

object HealthConnectUtils {
    /**
     * Every permission check, subscribe and unsubscribe loops over these types, so adding one here
     * makes it required for the granted path and subscribed at login.
     */
    private val requiredRecordTypes: Set<KClass<out Record>> = setOf(
        StepsRecord::class,
        ExerciseSessionRecord::class
    )

    private fun notifyPermissionRequired(
        onPermissionRequired: () -> Unit,
        permissions: Set<KClass<out Record>>
    ) {
        onPermissionRequired()
    }

    private fun notifyPermissionDenied(
        onPermissionDenied: () -> Unit,
        permissions: Set<KClass<out Record>>
    ) {
        onPermissionDenied()
    }

    /**
     * Collects each required type that lacks read permission. If none is missing, it calls
     * onPermissionGranted; otherwise it calls requestForPermission once with only the missing
     * types. For example, if steps are granted and sessions are not, the set holds just
     * ExerciseSessionRecord.
     */
    private fun checkPermissions(
        context: Context,
        coroutineScope: CoroutineScope,
        requestForPermission: (Set<KClass<out Record>>) -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        coroutineScope.launch {
            var granted = true
            val deniedPermissions = mutableSetOf<KClass<out Record>>()
            val windowHelper = BelnovelHealthConnect.getInstance(context)
            for (permission in requiredRecordTypes) {
                if (!windowHelper.hasReadPermission(permission)) {
                    // request permissions only, if the given permissions isn't already granted
                    deniedPermissions.add(permission)
                    granted = false
                }
            }
            if (granted) {
                onPermissionGranted()
            } else {
                requestForPermission(deniedPermissions)
            }
        }
    }

    fun checkSdkSupportAndPermissions(
        context: Context,
        coroutineScope: CoroutineScope,
        onHealthConnectNotSupported: () -> Unit,
        onHealthConnectInstallationRequired: () -> Unit,
        onPermissionRequired: (Set<KClass<out Record>>) -> Unit,
        onPermissionGranted: () -> Unit
    ) {
        // Statuses 1 and 2 go to their own callbacks, and any other value goes on to the
        // permission check.
        when (BelnovelHealthConnect.getPlatformStatus(context)) {
            1 -> onHealthConnectNotSupported()
            2 -> onHealthConnectInstallationRequired()
            else -> checkPermissions(context, coroutineScope, onPermissionRequired, onPermissionGranted)
        }
    }

    /**
     * Returns false instead of throwing; if subscribe fails after login succeeded, the login is
     * not undone here.
     */
    private suspend fun loginAndSubscribe(context: Context, belnovelUser: User): Boolean {
        return try {
            SessionV2.getInstance(context).authManager.login(belnovelUser)
            val windowHelper = BelnovelHealthConnect.getInstance(context)
            windowHelper.subscribe(requiredRecordTypes)
            true
        } catch (e: Exception) {
            Log.e(logTag, "Error: " + e.message)
            false
        }
    }

    /**
     * Unsubscribe errors are logged and swallowed, and the finally block still runs the full
     * teardown. Exceptions from the teardown calls themselves reach the caller.
     */
    suspend fun disconnectHealthConnect(context: Context) {
        try {
            try {
                for (rec in requiredRecordTypes) {
                    BelnovelHealthConnect.getInstance(context).unsubscribe(rec)
                }
            } catch (e: Exception) {
                Log.e(logTag, "Error: " + e.message)
            }
        } finally {
            BelnovelHealthConnect.getInstance(context).disconnect()
            BelnovelFitManager.disconnect()
            Session.getInstance(context).endSession()
            SessionV2.getInstance(context).authManager.logout()
        }
    }

    fun handleHealthConnectPermissionsOnResume(
        context: Context,
        coroutineScope: CoroutineScope,
        onPermissionGranted: () -> Unit,
        onPermissionRequired: () -> Unit
    ) {
        // Unlike checkSdkSupportAndPermissions, only status 3 reaches the permission check, and
        // every other status is reported as permission required.
        if (BelnovelHealthConnect.getPlatformStatus(context) != 3) {
            onPermissionRequired()
            Log.e(logTag, "Health connect not available")
        } else {
            checkPermissions(
                context,
                coroutineScope,
                { permissions -> notifyPermissionRequired(onPermissionRequired, permissions) },
                onPermissionGranted
            )
        }
    }

    fun onPermissionResult(
        context: Context,
        coroutineScope: CoroutineScope,
        onPermissionsGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        // Re-reads permissions after the request returns, so a partial grant still ends in
        // onPermissionDenied.
        checkPermissions(
            context,
            coroutineScope,
            { permissions -> notifyPermissionDenied(onPermissionDenied, permissions) },
            onPermissionsGranted
        )
    }

    fun openHealthConnectSettings(
        context: Context,
        onComplete: () -> Unit
    ) {
        try {
            // If no activity handles this intent, startActivity throws, so onComplete runs only
            // after a successful launch.
            context.startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
            onComplete()
        } catch (e: Exception) {
            LogUtil.logError("Error: ", e.message, logTag)
        }
    }

    fun redirectToPlayStoreForInstallingHealthConnect(context: Context) {
        PackageUtils.navigateToPlayMarket(context, "com.google.android.apps.healthdata")
    }

    fun startUserSessionAndSubscribeRecords(
        context: Context,
        coroutineScope: CoroutineScope,
        belnovelUser: User?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // A null user fails before any teardown, so an existing session stays in place.
            if (null == belnovelUser) {
                onError()
                return@launch
            }
            // Clears earlier subscriptions and sessions so login starts from a clean state.
            disconnectHealthConnect(context)
            if (loginAndSubscribe(context, belnovelUser)) {
                onSuccess()
            } else {
                onError()
            }
        }
    }
}
