/*
 * Calls Braze.s2() and discards any result. It then returns the fixed text reporting that
 * UserDependencyManager creation finished.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogUserDependencyManagerFinished implements Function0 {
  public LogUserDependencyManagerFinished() {}

  @Override
  public final Object invoke() {
    Braze.s2();
    return "Finished UserDependencyManager creation.";
  }

  public LogUserDependencyManagerFinished(int unused) {}
}
