/*
 * A zero-argument action bound at construction to one AarpNavigator; each invoke calls its
 * popBackStack and returns Unit.INSTANCE.
 */
package app.navigation2;

import com.dormevel.app.common.navigation.AarpNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
	/**
	 * Set once here and never reassigned, so each invoke acts on the same navigator.
	 */
	public final AarpNavigator navigator;

	public PopBackStackAction(AarpNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public final Object invoke() {
		this.navigator.popBackStack();

		return Unit.INSTANCE;
	}
}
