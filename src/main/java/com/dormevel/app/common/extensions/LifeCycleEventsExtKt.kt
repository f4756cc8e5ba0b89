/*
 * Binds a lifecycle observer to composition: the effect is keyed on the lifecycle, adds the
 * observer on entry and removes it on dispose, so switching lifecycles detaches it from the old
 * one first.
 */
package com.dormevel.app.common.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Observes and tracks [Lifecycle] Events for a given [LifecycleObserver]
 */

@Composable
fun <T: LifecycleObserver> T.ObserveLifecycleEvents(lifecycle: Lifecycle) {
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(this@ObserveLifecycleEvents)
        onDispose {
            lifecycle.removeObserver(this@ObserveLifecycleEvents)
        }
    }
}
