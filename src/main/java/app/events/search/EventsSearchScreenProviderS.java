/*
 * Stateless Function0 that forwards each invoke to EventsSearchScreenKt.logSearchEvents and
 * returns whatever that call produces, so the call can be deferred.
 */
package app.events.search;

import com.dormevel.app.screens.events.search.EventsSearchScreenKt;

import kotlin.jvm.functions.Function0;

public final class EventsSearchScreenProviderS implements Function0 {
    public EventsSearchScreenProviderS() {}

    @Override
    public final Object invoke() {
        return EventsSearchScreenKt.logSearchEvents();
    }

    public EventsSearchScreenProviderS(int i) {}
}
