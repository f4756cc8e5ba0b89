/*
 * Zero-argument callback that forwards to onGoToSettingsClicked on the captured view model. It
 * returns Unit so Kotlin code can call it as () -> Unit.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoToSettingsAction implements Function0 {
  public final BenefitsViewModel viewModel;

  public GoToSettingsAction(BenefitsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    viewModel.onGoToSettingsClicked();
    return Unit.INSTANCE;
  }
}
