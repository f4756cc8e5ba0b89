package app.tordatix;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that invokes an action on the argument, then returns the argument.
 */
public final class InvokeThenReturnFunction implements Function1 {

	public final Function1 action;

	public InvokeThenReturnFunction(Function1 action) {
		this.action = action;
	}

	@Override
	public final Object invoke(Object value) {
		// The action's result is discarded; if it throws, the value is not returned.
		action.invoke(value);
		return value;
	}
}
