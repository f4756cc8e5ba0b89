/*
 * Casts its argument to Offset and returns the result of VectorConvertersKt.p for it; other types
 * throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetVectorConverter implements Function1
{
	public OffsetVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.p((Offset) obj);
	}

	public OffsetVectorConverter(int i) {}
}
