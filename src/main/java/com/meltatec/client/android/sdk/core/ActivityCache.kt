/*
 * Keeps the last set Activity weakly, so get returns null if none was set or it was collected.
 */
package com.meltatec.client.android.sdk.core

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityCache {
    private var activity: WeakReference<Activity>? = null

    fun get(): Activity? = activity?.get()

    fun set(activity: Activity) {
        this.activity = WeakReference(activity)
    }
}
