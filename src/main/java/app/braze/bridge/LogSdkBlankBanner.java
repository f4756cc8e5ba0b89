/*
 * Calls Braze.j2() and discards any result. It then returns a banner line that is blank between
 * its "**" borders.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogSdkBlankBanner implements Function0 {
  public LogSdkBlankBanner() {}

  @Override
  public final Object invoke() {
    Braze.j2();
    return "**                                                                                   **";
  }

  public LogSdkBlankBanner(int unused) {}
}
