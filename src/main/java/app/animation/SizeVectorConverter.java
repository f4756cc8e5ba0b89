/*
 * Casts its argument to Size and returns whatever VectorConvertersKt.c gives for it; other types
 * throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Size;

import kotlin.jvm.functions.Function1;

public final class SizeVectorConverter implements Function1
{
	public SizeVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.c((Size) obj);
	}

	public SizeVectorConverter(int i) {}
}
