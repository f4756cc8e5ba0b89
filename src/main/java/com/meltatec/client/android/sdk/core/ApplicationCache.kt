/*
 * Keeps the Application behind a weak reference: get throws when it is missing or collected, while
 * tryGet and getTargetSdk return null or 0 instead.
 */
package com.meltatec.client.android.sdk.core

import android.app.Application
import android.content.pm.PackageManager
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import java.lang.ref.WeakReference

class ApplicationCache {
    private var application: WeakReference<Application>? = null

    fun set(application: Application) {
        this.application = WeakReference(application)
    }

    /**
     * Returns the current application in use. Throws [InvalidOperationException] if the application wasn't set
     */
    fun get(): Application =
        application?.get() ?: throw InvalidOperationException(message = "Application is unavailable")

    fun tryGet(): Application? = application?.get()

    @Throws(PackageManager.NameNotFoundException::class)
    fun getTargetSdk(): Int {
        val app = application?.get()
        // Gives 0 when no application is set or it was collected; getApplicationInfo can still
        // throw NameNotFoundException for the app's own package name.
        return app?.packageManager?.getApplicationInfo(app.packageName, 0)?.targetSdkVersion ?: 0
    }
}
