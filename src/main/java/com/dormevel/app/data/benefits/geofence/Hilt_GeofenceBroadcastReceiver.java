/*
 * Gives a broadcast receiver its injected dependencies the first time it gets a broadcast.
 * onReceive calls inject, which gets the Hilt component from the context, casts it to this
 * receiver's injector and fills in the subclass instance. It then sets a flag so later broadcasts
 * skip the work.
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
public abstract class Hilt_GeofenceBroadcastReceiver extends BroadcastReceiver {
  /**
   * Volatile so that a thread seeing true also sees the fields written by the injection that set
   * it.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // Double-checked locking: the unlocked check makes the usual already-injected case cheap, and
    // the second check inside the lock stops two threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          //noinspection CheckResult
          ((GeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectGeofenceBroadcastReceiver((GeofenceBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Because of CallSuper, subclasses overriding onReceive must call this method, or their
    // injected fields stay unset.
    inject(context); 
  }
}
