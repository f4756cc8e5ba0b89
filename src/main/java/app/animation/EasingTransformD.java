/*
 * An Easing whose transform passes each input fraction through EasingFunctionsKt.d and returns
 * that value as is.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingTransformD implements Easing
{
	public EasingTransformD() {}

	@Override
	public final float transform(float f)
	{
		return EasingFunctionsKt.d(f);
	}

	public EasingTransformD(int i) {}
}
