package app.tordatix;

import kotlin.jvm.functions.Function0;

/**
 * Function0 implementation that returns a constant value.
 */
public final class ConstantFunction0 implements Function0 {

	public final Object value;

	public ConstantFunction0(Object value) {
		this.value = value;
	}

	@Override
	public final Object invoke() {
		// Every call returns the same instance given to the constructor, null included.
		return value;
	}
}
