/*
 * Casts its argument to AnimationVector2D and returns whatever VectorConvertersKt.m gives for it,
 * so an argument of another type throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

public final class AnimationVector2DConverterD implements Function1
{
	public AnimationVector2DConverterD() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.m((AnimationVector2D) obj);
	}

	public AnimationVector2DConverterD(int i) {}
}
