/*
 * Calls Braze.X1() and discards any result. It then returns the same blank "**"-framed banner line
 * as LogSdkBlankBanner.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogSdkBlankBannerAlt implements Function0 {
  public LogSdkBlankBannerAlt() {}

  @Override
  public final Object invoke() {
    Braze.X1();
    return "**                                                                                   **";
  }

  public LogSdkBlankBannerAlt(int unused) {}
}
