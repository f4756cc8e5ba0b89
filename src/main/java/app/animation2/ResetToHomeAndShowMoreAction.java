/*
 * Wraps an AarpNavigator as a no-argument Kotlin function: every invoke calls
 * resetToHomeAndShowMoreScreen on the navigator fixed at construction, then returns Unit to the
 * caller.
 */
package app.animation2;

import com.dormevel.app.common.navigation.AarpNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetToHomeAndShowMoreAction implements Function0 {
    public final AarpNavigator navigator;

    public ResetToHomeAndShowMoreAction(AarpNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.navigator.resetToHomeAndShowMoreScreen();
        return Unit.INSTANCE;
    }
}
