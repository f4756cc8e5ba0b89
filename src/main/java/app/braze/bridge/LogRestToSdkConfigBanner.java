/*
 * Calls Braze.c1() and discards any result. It then returns one banner line, framed by "**",
 * telling the reader to replace "rest" with "sdk".
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogRestToSdkConfigBanner implements Function0 {
  public LogRestToSdkConfigBanner() {}

  @Override
  public final Object invoke() {
    Braze.c1();
    return "**                Replace \"rest\" with \"sdk\" in your configuration                    **";
  }

  public LogRestToSdkConfigBanner(int unused) {}
}
