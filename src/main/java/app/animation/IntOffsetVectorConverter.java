/*
 * Casts its argument to IntOffset and returns the result of VectorConvertersKt.k for it; other
 * types throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

public final class IntOffsetVectorConverter implements Function1
{
	public IntOffsetVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.k((IntOffset) obj);
	}

	public IntOffsetVectorConverter(int i) {}
}
