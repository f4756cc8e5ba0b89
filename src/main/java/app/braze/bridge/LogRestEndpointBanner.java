/*
 * Calls Braze.C() and discards any result. It then returns one banner line, framed by "**" at both
 * ends, about a REST endpoint.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LogRestEndpointBanner implements Function0 {
  public LogRestEndpointBanner() {}

  @Override
  public final Object invoke() {
    Braze.C();
    return "**                       You are using a Braze REST API endpoint                     **";
  }

  public LogRestEndpointBanner(int unused) {}
}
