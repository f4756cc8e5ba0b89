package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

import android.view.View
import java.lang.ref.WeakReference

/**
 * Represents the currently visible activity information
 * [activityName] - The simple name of the activity class
 * [activityPackageName] - The full name of the activity class
 * [activityLocalClassName] - The local class name of the activity
 * [activityHashRef] - The identity hash of the activity
 */
data class VisibilityActivityModel(
    // Activity
    val activityName: String,
    val activityPackageName: String,
    val activityLocalClassName: String,
    val activityHashRef: String,
    private val rootViewRef: WeakReference<View>? = null,
) {
    /**
     * Held weakly, so this is null once the view is collected; the model never keeps the view
     * alive.
     */
    val rootView: View?
        get() = rootViewRef?.get()
}
