/*
 * Calls Braze.E2() and discards any result. It then returns the fixed text reporting that the user
 * dependency manager failed to start.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogUserDependencyManagerStartupFailure implements Function0 {
  public LogUserDependencyManagerStartupFailure() {}

  @Override
  public final Object invoke() {
    Braze.E2();
    return "Failed to startup user dependency manager.";
  }

  public LogUserDependencyManagerStartupFailure(int unused) {}
}
