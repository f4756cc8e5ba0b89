/*
 * Accepts an Offer and ignores it, returning Unit. A null argument passes the cast, and a
 * non-Offer argument throws ClassCastException.
 */
package app.benefits.lambdas;

import com.dormevel.app.data.benefits.model.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferIgnoringAction implements Function1 {
  public OfferIgnoringAction() {}

  @Override
  public final Object invoke(Object offer) {
    Offer offer2 = (Offer) offer;
    return Unit.INSTANCE;
  }

  public OfferIgnoringAction(int unused) {}
}
