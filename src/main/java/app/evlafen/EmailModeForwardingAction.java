package app.evlafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that invokes the wrapped action and returns Unit.
 */
public final class EmailModeForwardingAction implements Function0 {

	public final Function0 action;

	public EmailModeForwardingAction(Function0 action) {
		this.action = action;
	}

	@Override
	public final Object invoke() {
		// The wrapped action's result is dropped; this always yields Unit when it completes.
		action.invoke();
		return Unit.INSTANCE;
	}
}
