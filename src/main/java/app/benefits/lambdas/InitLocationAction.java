/*
 * Zero-argument callback that calls initializeUserOptedLocation on the captured view model and
 * returns Unit. Each invoke repeats the call.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitLocationAction implements Function0 {
  public final BenefitsViewModel viewModel;

  public InitLocationAction(BenefitsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    viewModel.initializeUserOptedLocation();
    return Unit.INSTANCE;
  }
}
