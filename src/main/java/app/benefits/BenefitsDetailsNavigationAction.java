package app.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns Unit.
 */
public final class BenefitsDetailsNavigationAction implements Function0 {

	public final Function0 action;

	public BenefitsDetailsNavigationAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// Any result from the action is discarded; an exception from it propagates to the caller.
		action.invoke();
		return Unit.INSTANCE;
	}
}
