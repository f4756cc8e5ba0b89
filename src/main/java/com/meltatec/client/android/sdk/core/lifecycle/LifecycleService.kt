/*
 * Tracks whether any activity of the app is started and tells registered listeners when the app
 * moves between foreground and background. After init registers it with the Application, each
 * activity start raises a shared count and each stop lowers it. Only the changes from 0 to 1 and
 * from 1 to 0 flip the flag and notify listeners.
 */
package com.meltatec.client.android.sdk.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import java.util.concurrent.CopyOnWriteArraySet

object LifecycleService : Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write set keeps each listener once and lets listeners be added or removed while a
     * notification loop runs.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()
    private var startedActivityCount: Int = 0
    private var isInForeground: Boolean = false

    fun addListener(listener: Listener) {
        listeners.add(listener)
        // Replays the current state so a late listener need not wait for the next transition.
        if (isInForeground) {
            listener.onAppForegrounded()
        } else {
            listener.onAppBackgrounded()
        }
    }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Counts starts rather than resumes because when one activity opens another, the new one
     * starts before the old one stops. The count goes 1 to 2 to 1 and never reaches zero, so no
     * false background event fires.
     */
    override fun onActivityStarted(activity: Activity) {
        if (startedActivityCount == 0) {
            isInForeground = true
            listeners.forEach { it.onAppForegrounded() }
        }
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            isInForeground = false
            listeners.forEach { it.onAppBackgrounded() }
        }
    }

    /**
     * Removes the given listener
     */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Puts the singleton back in its first state between tests but does not unregister it from the
     * Application.
     */
    @VisibleForTesting
    fun reset() {
        listeners.clear()
        startedActivityCount = 0
        isInForeground = false
    }

    interface Listener {
        fun onAppForegrounded()
        fun onAppBackgrounded()
    }
}
