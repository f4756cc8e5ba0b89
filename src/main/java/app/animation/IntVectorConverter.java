/*
 * Casts the argument to Integer and returns VectorConvertersKt.l of it; a non-Integer argument
 * throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

public final class IntVectorConverter implements Function1
{
	public IntVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.l((Integer) obj);
	}

	public IntVectorConverter(int i) {}
}
