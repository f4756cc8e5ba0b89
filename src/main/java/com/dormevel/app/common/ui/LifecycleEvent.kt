/*
 * A sealed lifecycle event whose Resume case carries an intent data string.
 */
package com.dormevel.app.common.ui

sealed class LifecycleEvent {
    data class Resume(val intentDataString: String) : LifecycleEvent()
}
