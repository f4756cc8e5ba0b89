/*
 * Callback contract for code that must react when it receives a new current Activity.
 */
package com.meltatec.client.android.sdk.common.core

import android.app.Activity

interface ActivityObserver {
    fun onActivityChanged(activity: Activity)
}
