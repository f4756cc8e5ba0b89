/*
 * Stateless Function1 that casts its argument to a SemanticsPropertyReceiver, passes it to
 * EventsSearchScreenKt.enableTestTagsAsResourceId and returns that call's result; other argument
 * types throw ClassCastException.
 */
package app.events.search;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.events.search.EventsSearchScreenKt;

import kotlin.jvm.functions.Function1;

public final class SemanticsPropertyProvider implements Function1 {
    public SemanticsPropertyProvider() {}

    @Override
    public final Object invoke(Object object) {
        return EventsSearchScreenKt.enableTestTagsAsResourceId((SemanticsPropertyReceiver) object);
    }

    public SemanticsPropertyProvider(int i) {}
}
