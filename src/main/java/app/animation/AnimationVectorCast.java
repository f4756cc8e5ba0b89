/*
 * Returns its argument unchanged after casting it to AnimationVector; other types throw
 * ClassCastException, and null passes.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.functions.Function1;

public final class AnimationVectorCast implements Function1
{
	public AnimationVectorCast() {}

	@Override
	public final Object invoke(Object obj)
	{
		return (AnimationVector) obj;
	}

	public AnimationVectorCast(int i) {}
}
