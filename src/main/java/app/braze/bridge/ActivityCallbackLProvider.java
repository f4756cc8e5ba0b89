/*
 * Supplies, on each invoke, the value returned by the static l() on
 * BrazeActivityLifecycleCallbackListener, for code expecting a zero-argument function.
 */
package app.braze.bridge;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackLProvider implements Function0 {
  public ActivityCallbackLProvider() {}

  @Override
  public final Object invoke() {
    return BrazeActivityLifecycleCallbackListener.l();
  }

  public ActivityCallbackLProvider(int unused) {}
}
