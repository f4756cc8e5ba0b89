/*
 * Calls Braze.J() first and discards any result. It then returns the fixed setup-failure message
 * text.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogPreSdkSetupFailure implements Function0 {
  public LogPreSdkSetupFailure() {}

  @Override
  public final Object invoke() {
    Braze.J();
    return "Failed to setup pre SDK tasks";
  }

  public LogPreSdkSetupFailure(int unused) {}
}
