package com.dormevel.app.common.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * An identifier unique to each combination of app-signing key, user, and device.
 * The value may change if a factory reset is performed on the device or if an APK
 * signing key changes.
 *
 */
class AndroidIdManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so all threads share one instance.
         */
        private val lazyInstance: Lazy<AndroidIdManager> = lazy { AndroidIdManager() }
        val instance: AndroidIdManager
            get() = lazyInstance.value
    }


    private var settingsAndroidId: String? = null

    /**
     * The same stored id always maps to the same name-based UUID; before initialize, or if the id
     * is null, getUniqueId() is used.
     */
    val androidId: String
        get() = (settingsAndroidId)
            ?.toByteArray()
            ?.let { bytes -> UUID.nameUUIDFromBytes(bytes).toString() }
            ?: getUniqueId()

    /**
     * Insure we only fetch this value once. This value should be interpreted
     * as if it was immutable throughout the session (lifespan of process)
     */
    @SuppressLint("HardwareIds")
    fun initialize(context: Context) {
        // The first non-null value is kept and is never re-read; a null result lets a later call
        // retry.
        settingsAndroidId = settingsAndroidId ?: Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
