/*
 * Passes value + value2 to callback; the int sum wraps on overflow, so MAX_VALUE + 1 gives
 * MIN_VALUE.
 */
package app.util2;

import kotlin.jvm.functions.Function1;

public final class SumCallback
{
	public static void invokeWithSum(int value, int value2, Function1 callback)
	{
		callback.invoke(value + value2);
	}
}
