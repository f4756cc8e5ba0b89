/*
 * Same behaviour as OfferIgnoringAction: it casts the argument to Offer, discards it and returns
 * Unit. A wrongly typed argument throws.
 */
package app.benefits.lambdas;

import com.dormevel.app.data.benefits.model.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferIgnoringAltAction implements Function1 {
  public OfferIgnoringAltAction() {}

  @Override
  public final Object invoke(Object offer) {
    Offer offer2 = (Offer) offer;
    return Unit.INSTANCE;
  }

  public OfferIgnoringAltAction(int unused) {}
}
