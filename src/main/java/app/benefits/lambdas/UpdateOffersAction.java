/*
 * Pairs the offers list captured at construction with the list received on invoke. Both are
 * passed, in that order, to updateOffersSavedState.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateOffersAction implements Function1 {
  public final BenefitsViewModel viewModel;
  public final List offers;

  public UpdateOffersAction(BenefitsViewModel viewModel, List offers) {
    this.viewModel = viewModel;
    this.offers = offers;
  }

  @Override
  public final Object invoke(Object value) {
    // The captured list goes first and the incoming value second, so swapping them changes what
    // the view model receives.
    this.viewModel.updateOffersSavedState(this.offers, (List) value);
    return Unit.INSTANCE;
  }
}
