/*
 * Multiplies two unsigned 64-bit values held in longs, wrapping modulo 2^64, so -1 × 2 gives -2.
 */
package app.util2;

import kotlin.ULong;

public final class ULongMath
{
	public static long multiply(long a, long b)
	{
		return ULong.constructor_impl(ULong.constructor_impl(a) * b);
	}
}
