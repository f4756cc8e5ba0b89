package app.tordatix;

import kotlin.jvm.functions.Function1;

/**
 * Identity function that returns its argument unchanged.
 */
public final class IdentityFunction implements Function1 {

	public IdentityFunction() {}

	@Override
	public final Object invoke(Object value) {
		return value;
	}

	/**
	 * The int argument is ignored; it builds the same stateless instance.
	 */
	public IdentityFunction(int i) {}
}
