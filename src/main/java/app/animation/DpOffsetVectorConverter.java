/*
 * Casts its argument to DpOffset and returns the result of VectorConvertersKt.g for it; other
 * types throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.DpOffset;

import kotlin.jvm.functions.Function1;

public final class DpOffsetVectorConverter implements Function1
{
	public DpOffsetVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.g((DpOffset) obj);
	}

	public DpOffsetVectorConverter(int i) {}
}
