/*
 * Wraps an AarpNavigator as a no-argument Kotlin function: every invoke calls popBackStack on the
 * navigator fixed at construction, then returns Unit.
 */
package app.animation2;

import com.dormevel.app.common.navigation.AarpNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopBackStackActionDelta2 implements Function0 {
    public final AarpNavigator navigator;

    public PopBackStackActionDelta2(AarpNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
