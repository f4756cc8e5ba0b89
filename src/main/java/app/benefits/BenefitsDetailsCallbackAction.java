package app.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns Unit.
 */
public final class BenefitsDetailsCallbackAction implements Function0 {

	public final Function0 action;

	public BenefitsDetailsCallbackAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// The action's own return value is dropped; callers always receive Unit.
		action.invoke();
		return Unit.INSTANCE;
	}
}
