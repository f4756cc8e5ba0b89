/*
 * An Easing that calls EasingKt.a, ignores its result and returns f unchanged, so 0.25 gives 0.25.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class EasingIdentity implements Easing
{
	public EasingIdentity() {}

	@Override
	public final float transform(float f)
	{
		EasingKt.a(f);
		return f;
	}

	public EasingIdentity(int i) {}
}
