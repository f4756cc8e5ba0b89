/*
 * Calls Braze.P1() first and discards any result. It then returns the fixed start-up message text
 * as the function's value.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogNewUserDependencyManagerStart implements Function0 {
  public LogNewUserDependencyManagerStart() {}

  @Override
  public final Object invoke() {
    Braze.P1();
    return "Starting up a new user dependency manager";
  }

  public LogNewUserDependencyManagerStart(int unused) {}
}
