/*
 * A stateless no-argument function whose invoke calls trackBackToTop and returns that result; the
 * int constructor ignores its value.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchNewsResultContentKt;

import kotlin.jvm.functions.Function0;

public final class NewsResultsAction implements Function0 {
    public NewsResultsAction() {}

    @Override
    public final Object invoke() {
        return GlobalSearchNewsResultContentKt.trackBackToTop();
    }

    public NewsResultsAction(int i) {}
}
