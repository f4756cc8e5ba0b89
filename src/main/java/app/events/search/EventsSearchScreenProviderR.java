/*
 * Stateless Function0 that forwards each invoke to EventsSearchScreenKt.createFalseState and
 * returns whatever that call produces, so the call can be deferred.
 */
package app.events.search;

import com.dormevel.app.screens.events.search.EventsSearchScreenKt;

import kotlin.jvm.functions.Function0;

public final class EventsSearchScreenProviderR implements Function0 {
    public EventsSearchScreenProviderR() {}

    @Override
    public final Object invoke() {
        return EventsSearchScreenKt.createFalseState();
    }

    public EventsSearchScreenProviderR(int i) {}
}
