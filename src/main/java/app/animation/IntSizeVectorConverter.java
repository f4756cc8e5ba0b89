/*
 * Casts its argument to IntSize and returns whatever VectorConvertersKt.a gives for it; other
 * types throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class IntSizeVectorConverter implements Function1
{
	public IntSizeVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.a((IntSize) obj);
	}

	public IntSizeVectorConverter(int i) {}
}
