/*
 * Takes an AnimationScope, ignores it and hands back Unit.INSTANCE, giving an animation callback
 * that does nothing.
 */
package app.animation;

import androidx.compose.animation.core.AnimationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationScopeIgnoreI implements Function1
{
	public AnimationScopeIgnoreI() {}

	@Override
	public final Object invoke(Object obj)
	{
		// An argument of another type throws ClassCastException here, but null is accepted.
		AnimationScope animationScope = (AnimationScope) obj;
		return Unit.INSTANCE;
	}

	public AnimationScopeIgnoreI(int i) {}
}
