/*
 * Wraps one BenefitsDetailsViewModel as a no-argument Kotlin function; every invoke runs
 * initBenefitDetail on that same view model and yields Unit.
 */
package app.benefits;

import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to BenefitsDetailsViewModel.initBenefitDetail on invoke.
 */
public final class InitBenefitDetailAction implements Function0 {

	public final BenefitsDetailsViewModel viewModel;

	public InitBenefitDetailAction(BenefitsDetailsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		viewModel.initBenefitDetail();
		// Unit is returned so Kotlin callers see an ordinary Unit-returning lambda; any result of
		// initBenefitDetail is discarded.
		return Unit.INSTANCE;
	}
}
