package app.tordatix;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that checks if the argument is null.
 */
public final class NullCheckFunction implements Function1 {

	public NullCheckFunction() {}

	@Override
	public final Object invoke(Object value) {
		// Boxed Boolean: true only for null, false for every other value.
		return value == null;
	}

	public NullCheckFunction(int i) {}
}
