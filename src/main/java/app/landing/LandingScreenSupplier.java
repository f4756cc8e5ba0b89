/*
 * Takes no input and returns, on each invoke, whatever LandingScreenKt.provideLandingValue
 * returns.
 */
package app.landing;

import com.dormevel.app.screens.landing.LandingScreenKt;

import kotlin.jvm.functions.Function0;

public final class LandingScreenSupplier implements Function0
{
	public LandingScreenSupplier() {}

	@Override
	public final Object invoke()
	{
		return LandingScreenKt.provideLandingValue();
	}

	public LandingScreenSupplier(int i) {}
}
