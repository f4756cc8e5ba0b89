/*
 * Calls Braze.x2() and discards any result. It then returns the "**"-framed banner line that holds
 * the centered WARNING heading.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogSdkWarningBanner implements Function0 {
  public LogSdkWarningBanner() {}

  @Override
  public final Object invoke() {
    Braze.x2();
    return "**                                   !! WARNING !!                                   **";
  }

  public LogSdkWarningBanner(int unused) {}
}
