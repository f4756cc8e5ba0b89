/*
 * Binds an EventDetailsViewModel so that invoking this no-argument function calls its
 * logEventDetailsView and then returns Unit.
 */
package app.event;

import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogEventDetailsViewAction implements Function0 {
    public final EventDetailsViewModel vm;

    public LogEventDetailsViewAction(EventDetailsViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        this.vm.logEventDetailsView();
        return Unit.INSTANCE;
    }
}
