/*
 * Stateless Kotlin Function0 whose invoke returns the value of RippleThemeKt.a.
 */
package app.ripple;

import androidx.compose.material.ripple.RippleThemeKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to RippleThemeKt.a on invoke.
 */
public final class DefaultRippleColorFunction implements Function0 {

	public DefaultRippleColorFunction() {}

	@Override
	public final Object invoke() {
		return RippleThemeKt.a();
	}

	/**
	 * The int argument is ignored; this builds the same stateless object as the no-argument
	 * constructor.
	 */
	public DefaultRippleColorFunction(int i) {}
}
