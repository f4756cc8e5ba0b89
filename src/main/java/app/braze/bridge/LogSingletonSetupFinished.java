/*
 * Calls Braze.D() and discards any result. It then returns the fixed text reporting that singleton
 * setup finished.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogSingletonSetupFinished implements Function0 {
  public LogSingletonSetupFinished() {}

  @Override
  public final Object invoke() {
    Braze.D();
    return "Finished singleton setup.";
  }

  public LogSingletonSetupFinished(int unused) {}
}
