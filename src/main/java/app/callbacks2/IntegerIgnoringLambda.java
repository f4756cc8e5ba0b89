/*
 * Takes an Integer, ignores its value and returns Unit.INSTANCE; unboxing makes a null argument
 * throw NullPointerException.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerIgnoringLambda implements Function1
{
	public IntegerIgnoringLambda() {}

	@Override
	public final Object invoke(Object obj)
	{
		((Integer) obj).intValue();
		return Unit.INSTANCE;
	}

	public IntegerIgnoringLambda(int i) {}
}
