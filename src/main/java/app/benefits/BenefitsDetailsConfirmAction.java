package app.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns Unit.
 */
public final class BenefitsDetailsConfirmAction implements Function0 {

	public final Function0 action;

	public BenefitsDetailsConfirmAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// Returns Unit regardless of what the wrapped action yields.
		action.invoke();
		return Unit.INSTANCE;
	}
}
