/*
 * Casts its argument to AnimationVector1D and returns the value VectorConvertersKt.j produces for
 * it, so a wrongly typed argument throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

public final class AnimationVector1DConverterC implements Function1
{
	public AnimationVector1DConverterC() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.j((AnimationVector1D) obj);
	}

	public AnimationVector1DConverterC(int i) {}
}
