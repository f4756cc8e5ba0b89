/*
 * Behaves the same as InitLocationAction: it calls initializeUserOptedLocation on the captured
 * view model and returns Unit, so either class can serve.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitLocationAltAction implements Function0 {
  public final BenefitsViewModel viewModel;

  public InitLocationAltAction(BenefitsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    viewModel.initializeUserOptedLocation();
    return Unit.INSTANCE;
  }
}
