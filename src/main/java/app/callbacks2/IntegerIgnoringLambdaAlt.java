/*
 * Accepts an Integer, discards its value and returns Unit.INSTANCE; a null argument throws
 * NullPointerException during unboxing.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerIgnoringLambdaAlt implements Function1
{
	public IntegerIgnoringLambdaAlt() {}

	@Override
	public final Object invoke(Object obj)
	{
		((Integer) obj).intValue();
		return Unit.INSTANCE;
	}

	public IntegerIgnoringLambdaAlt(int i) {}
}
