/*
 * Stateless Function0 whose invoke returns the result of calling d_2.b() from Braze's outgoing
 * models.
 */
package app.braze2;

import kotlin.jvm.functions.Function0;

public final class BrazeEventProviderH implements Function0 {
  public BrazeEventProviderH() {}

  @Override
  public final Object invoke() {
    return com.braze.models.outgoing.d_2.b();
  }

  public BrazeEventProviderH(int i) {}
}
