/*
 * Stateless Function0 whose invoke returns the result of calling d_2.a() from Braze's outgoing
 * models.
 */
package app.braze2;

import kotlin.jvm.functions.Function0;

public final class BrazeEventProviderG implements Function0 {
  public BrazeEventProviderG() {}

  @Override
  public final Object invoke() {
    return com.braze.models.outgoing.d_2.a();
  }

  public BrazeEventProviderG(int i) {}
}
