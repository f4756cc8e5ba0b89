/*
 * Stateless Function0 that, on each invoke, calls the static BrazeProperties.d() and hands its
 * result back to the caller unchanged.
 */
package app.braze2;

import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazePropertiesProviderD implements Function0 {
  public BrazePropertiesProviderD() {}

  @Override
  public final Object invoke() {
    return BrazeProperties.d();
  }

  public BrazePropertiesProviderD(int i) {}
}
