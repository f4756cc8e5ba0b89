/*
 * Casts its argument to a Compose SemanticsPropertyReceiver and returns what
 * LandingScreenKt.applyLandingSemantics returns for it; other types throw ClassCastException.
 */
package app.landing;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.landing.LandingScreenKt;

import kotlin.jvm.functions.Function1;

public final class LandingScreenSemanticsAction implements Function1
{
	public LandingScreenSemanticsAction() {}

	@Override
	public final Object invoke(Object obj)
	{
		return LandingScreenKt.applyLandingSemantics((SemanticsPropertyReceiver) obj);
	}

	public LandingScreenSemanticsAction(int i) {}
}
