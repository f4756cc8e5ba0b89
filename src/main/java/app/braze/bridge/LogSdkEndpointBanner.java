/*
 * Calls Braze.q0() and discards any result. It then returns the "**"-framed banner line that
 * continues the REST endpoint warning.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogSdkEndpointBanner implements Function0 {
  public LogSdkEndpointBanner() {}

  @Override
  public final Object invoke() {
    Braze.q0();
    return "**                             instead of an SDK endpoint                            **";
  }

  public LogSdkEndpointBanner(int unused) {}
}
