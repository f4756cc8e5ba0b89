package app.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns Unit.
 */
public final class BenefitsDetailsDismissAction implements Function0 {

	public final Function0 action;

	public BenefitsDetailsDismissAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// The wrapped action runs on every call; Unit is returned only if it completes.
		action.invoke();
		return Unit.INSTANCE;
	}
}
