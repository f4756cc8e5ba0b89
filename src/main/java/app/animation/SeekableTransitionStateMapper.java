/*
 * Casts its argument to SeekableTransitionState and returns the result of TransitionKt.d for it,
 * so an argument of another type throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionStateMapper implements Function1
{
	public SeekableTransitionStateMapper() {}

	@Override
	public final Object invoke(Object obj)
	{
		return TransitionKt.d((SeekableTransitionState) obj);
	}

	public SeekableTransitionStateMapper(int i) {}
}
