/*
 * Forwards lifecycle events of the given owner to onEvent while this composable is in the
 * composition, adding an observer on entry and removing it on leave.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
public fun ComposableLifecycle(
  lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
  // Keyed on the owner, so a new owner disposes the old observer first.
  DisposableEffect(lifeCycleOwner) {
    val observer = LifecycleEventObserver { owner, event -> onEvent(owner, event) }
    lifeCycleOwner.lifecycle.addObserver(observer)

    onDispose {
      lifeCycleOwner.lifecycle.removeObserver(observer)
    }
  }
}
