/*
 * Casts its argument to Rect and returns whatever VectorConvertersKt.r gives for it; other types
 * throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class RectVectorConverter implements Function1
{
	public RectVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.r((Rect) obj);
	}

	public RectVectorConverter(int i) {}
}
