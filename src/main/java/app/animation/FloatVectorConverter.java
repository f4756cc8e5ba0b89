/*
 * Casts the argument to Float and returns VectorConvertersKt.e of it; a non-Float argument throws
 * ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

public final class FloatVectorConverter implements Function1
{
	public FloatVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.e((Float) obj);
	}

	public FloatVectorConverter(int i) {}
}
