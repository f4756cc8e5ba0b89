/*
 * Keeps a weak reference to the activity most recently created, started or resumed, and calls the
 * supplied callbacks on every start and resume. currentActivity reads null once that activity is
 * collected or destroyed.
 */
package com.dormevel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class AarpApplicationLifecycle(
    val onAppStarted: () -> Unit,
    val onAppResumed: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    private var activityRef: WeakReference<Activity>? = null
    val currentActivity: Activity?
        get() = activityRef?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the tracked one, so a newer activity that
        // already replaced it stays tracked.
        if (activityRef?.get() == activity) {
            activityRef = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        onAppResumed()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
        onAppStarted()
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
