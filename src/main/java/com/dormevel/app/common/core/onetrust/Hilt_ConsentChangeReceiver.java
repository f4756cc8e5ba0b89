/*
 * Injects this broadcast receiver's dependencies on its first onReceive, through the component
 * that BroadcastReceiverComponentManager returns for the receiving Context. Subclasses must call
 * super.onReceive before they use any injected field.
 */
package com.dormevel.app.common.core.onetrust;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ConsentChangeReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Injects the BroadcastReceiver.
   */
  public void inject(Context context) {
    if (!injected) {
        synchronized (injectedLock) {
            // The flag is checked again under the lock, so a thread that waited while another
            // thread injected does not inject a second time.
            if (!injected) {
                ((ConsentChangeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectConsentChangeReceiver((ConsentChangeReceiver) UnsafeCasts.unsafeCast(this));
              injected = true;
            }
        }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
