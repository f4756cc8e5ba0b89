/*
 * Stateless Function0 that forwards each invoke to EventsSearchScreenKt.trackSearchEventResults
 * and returns whatever that call produces, so the call can be deferred.
 */
package app.events.search;

import com.dormevel.app.screens.events.search.EventsSearchScreenKt;

import kotlin.jvm.functions.Function0;

public final class EventsSearchScreenProviderF implements Function0 {
    public EventsSearchScreenProviderF() {}

    @Override
    public final Object invoke() {
        return EventsSearchScreenKt.trackSearchEventResults();
    }

    public EventsSearchScreenProviderF(int i) {}
}
