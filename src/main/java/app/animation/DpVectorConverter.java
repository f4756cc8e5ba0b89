/*
 * Casts its argument to Dp and returns whatever VectorConvertersKt.b gives for it; other types
 * throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

public final class DpVectorConverter implements Function1
{
	public DpVectorConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.b((Dp) obj);
	}

	public DpVectorConverter(int i) {}
}
