/*
 * Casts its argument to Function0 and returns TransitionKt.c of it, so a non-Function0 argument
 * throws ClassCastException.
 */
package app.animation;

import androidx.compose.animation.core.TransitionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransitionLambdaMapper implements Function1
{
	public TransitionLambdaMapper() {}

	@Override
	public final Object invoke(Object obj)
	{
		return TransitionKt.c((Function0) obj);
	}

	public TransitionLambdaMapper(int i) {}
}
