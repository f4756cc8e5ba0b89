/*
 * Takes no input and returns, on each invoke, whatever TransitionKt.a produces; it holds no state.
 */
package app.animation;

import androidx.compose.animation.core.TransitionKt;

import kotlin.jvm.functions.Function0;

public final class TransitionFactory implements Function0
{
	public TransitionFactory() {}

	@Override
	public final Object invoke()
	{
		return TransitionKt.a();
	}

	public TransitionFactory(int i) {}
}
