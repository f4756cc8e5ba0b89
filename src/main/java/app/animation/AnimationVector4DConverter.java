/*
 * Casts its argument to AnimationVector4D and returns whatever VectorConvertersKt.q gives for it,
 * so other types throw ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;

public final class AnimationVector4DConverter implements Function1
{
	public AnimationVector4DConverter() {}

	@Override
	public final Object invoke(Object obj)
	{
		return VectorConvertersKt.q((AnimationVector4D) obj);
	}

	public AnimationVector4DConverter(int i) {}
}
