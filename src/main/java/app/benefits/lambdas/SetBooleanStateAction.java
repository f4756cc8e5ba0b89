/*
 * One-argument callback that casts its argument to Boolean and passes it to setLoading on the
 * captured view model. It returns Unit, and a non-Boolean argument throws.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetBooleanStateAction implements Function1 {
  public final BenefitsViewModel viewModel;

  public SetBooleanStateAction(BenefitsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object value) {
    viewModel.setLoading((Boolean) value);
    return Unit.INSTANCE;
  }
}
