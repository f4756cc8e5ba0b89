/*
 * Stateless no-argument function whose invoke calls trackBackToTop and hands back that result
 * unchanged; the int argument to the second constructor is ignored.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchEventsResultContentKt;

import kotlin.jvm.functions.Function0;

public final class EventsTitleAction implements Function0 {
    public EventsTitleAction() {}

    @Override
    public final Object invoke() {
        return GlobalSearchEventsResultContentKt.trackBackToTop();
    }

    public EventsTitleAction(int i) {}
}
