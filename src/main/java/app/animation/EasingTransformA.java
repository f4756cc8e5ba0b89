/*
 * An Easing whose transform passes each input fraction through EasingFunctionsKt.a and returns
 * that value as is.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingTransformA implements Easing
{
	public EasingTransformA() {}

	@Override
	public final float transform(float f)
	{
		return EasingFunctionsKt.a(f);
	}

	public EasingTransformA(int i) {}
}
