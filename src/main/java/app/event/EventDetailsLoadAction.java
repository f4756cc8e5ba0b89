/*
 * Binds an EventDetailsViewModel so that invoking this no-argument function calls its
 * getEventDetails, discards any result and returns Unit.
 */
package app.event;

import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDetailsLoadAction implements Function0 {
    public final EventDetailsViewModel vm;

    public EventDetailsLoadAction(EventDetailsViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        this.vm.getEventDetails();
        return Unit.INSTANCE;
    }
}
