/*
 * Stateless Function0 whose invoke returns the result of calling h_2.b() from Braze's outgoing
 * models.
 */
package app.braze2;

import kotlin.jvm.functions.Function0;

public final class BrazeEventProviderK implements Function0 {
  public BrazeEventProviderK() {}

  @Override
  public final Object invoke() {
    return com.braze.models.outgoing.h_2.b();
  }

  public BrazeEventProviderK(int i) {}
}
