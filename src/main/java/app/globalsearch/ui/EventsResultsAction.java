/*
 * A stateless no-argument function; each invoke calls trackBackToTopClick and returns its result
 * as is, and the int constructor ignores its argument.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchEventsResultContentKt;

import kotlin.jvm.functions.Function0;

public final class EventsResultsAction implements Function0 {
    public EventsResultsAction() {}

    @Override
    public final Object invoke() {
        return GlobalSearchEventsResultContentKt.trackBackToTopClick();
    }

    public EventsResultsAction(int i) {}
}
