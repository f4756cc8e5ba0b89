/*
 * An Easing whose transform passes each input fraction through EasingFunctionsKt.c and returns
 * that value as is.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingTransformC implements Easing
{
	public EasingTransformC() {}

	@Override
	public final float transform(float f)
	{
		return EasingFunctionsKt.c(f);
	}

	public EasingTransformC(int i) {}
}
