package com.meltatec.client.android.sdk.core.permissions

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.meltatec.client.android.sdk.core.ApplicationCache

/**
 * Checks whether runtime permissions are granted to the application.
 */
class PermissionService(private val applicationCache: ApplicationCache) {

    /**
     * Resolves the application from [applicationCache] and delegates. Returns `false` when
     * the cache is empty.
     */
    fun hasPermission(permission: String): Boolean {
        // With no cached application this returns false without asking the system, so every
        // permission reads as not granted.
        val application = applicationCache.tryGet() ?: return false
        return hasPermission(permission, application)
    }

    /**
     * `ContextCompat.checkSelfPermission` returns `PERMISSION_GRANTED = 0` for a granted
     * permission; anything else is `false`.
     */
    fun hasPermission(permission: String, application: Application): Boolean =
        ContextCompat.checkSelfPermission(application, permission) ==
            PackageManager.PERMISSION_GRANTED
}
