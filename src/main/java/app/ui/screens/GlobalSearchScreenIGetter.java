/*
 * Exposes GlobalSearchScreenKt.createBooleanState as a stateless no-argument factory that calls it
 * again on every invoke instead of caching a result.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;

/** Supplies GlobalSearchScreenKt.createBooleanState(). */
public final class GlobalSearchScreenIGetter implements Function0 {
    public GlobalSearchScreenIGetter() {}
    public GlobalSearchScreenIGetter(int i) {}
    @Override public Object invoke() {
        return com.dormevel.app.screens.globalsearch.GlobalSearchScreenKt.createBooleanState();
    }
}
