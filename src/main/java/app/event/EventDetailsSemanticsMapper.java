/*
 * Adapts EventDetailsScreenKt.configureSemantics into a one-argument Kotlin function; the argument
 * must be a SemanticsPropertyReceiver, and the call's result is returned unchanged.
 */
package app.event;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.eventdetails.EventDetailsScreenKt;

import kotlin.jvm.functions.Function1;

public final class EventDetailsSemanticsMapper implements Function1 {
    public EventDetailsSemanticsMapper() {}

    @Override
    public final Object invoke(Object p1) {
        return EventDetailsScreenKt.configureSemantics((SemanticsPropertyReceiver) p1);
    }

    public EventDetailsSemanticsMapper(int i) {}
}
