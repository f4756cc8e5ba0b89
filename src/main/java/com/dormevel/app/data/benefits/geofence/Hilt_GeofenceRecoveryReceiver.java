/*
 * Injects the recovery receiver's dependencies on its first broadcast. onReceive calls inject,
 * which gets the Hilt component from the context, casts it to this receiver's injector and fills
 * in the subclass instance. It then marks the receiver injected under a lock, so each later call
 * returns without work.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_GeofenceRecoveryReceiver extends BroadcastReceiver {
  /**
   * Read without the lock on the fast path; volatile makes the write after injection visible to
   * other threads.
   */
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Re-checked under the lock, since another thread may have finished injecting between the
        // outer check and acquiring the lock.
        if (!injected) {
          //noinspection CheckResult
          ((GeofenceRecoveryReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectGeofenceRecoveryReceiver((GeofenceRecoveryReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call this from their own onReceive (CallSuper) before using injected fields.
    inject(context); 
  }
}
