/*
 * Captures a BenefitsDetailsViewModel and a reminder flag at construction; each invoke passes that
 * same flag to updateBenefitsReminderStatus and returns Unit.
 */
package app.benefits;

import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to BenefitsDetailsViewModel.updateBenefitsReminderStatus on invoke.
 */
public final class UpdateReminderStatusAction implements Function0 {

	public final BenefitsDetailsViewModel viewModel;
	/**
	 * Fixed for the object's lifetime, so switching between on and off needs two instances, one
	 * built with true and one with false.
	 */
	public final boolean enabled;

	public UpdateReminderStatusAction(BenefitsDetailsViewModel viewModel, boolean enabled) {
		this.viewModel = viewModel;
		this.enabled = enabled;
	}

	@Override
	public final Object invoke() {
		viewModel.updateBenefitsReminderStatus(enabled);
		return Unit.INSTANCE;
	}
}
