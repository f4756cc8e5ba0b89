/*
 * Supplies, on each invoke, the value returned by the static c() on
 * BrazeActivityLifecycleCallbackListener, for code expecting a zero-argument function.
 */
package app.braze.bridge;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackCProvider implements Function0 {
  public ActivityCallbackCProvider() {}

  @Override
  public final Object invoke() {
    return BrazeActivityLifecycleCallbackListener.c();
  }

  public ActivityCallbackCProvider(int unused) {}
}
