/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and hands
 * back the result of EventsGraphKt.configureStringArgument for that same builder.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.EventsGraphKt;

import kotlin.jvm.functions.Function1;

public final class EventsGraphBArgumentBuilder implements Function1 {
    public EventsGraphBArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return EventsGraphKt.configureStringArgument((NavArgumentBuilder)builder);
    }

    public EventsGraphBArgumentBuilder(int i) {}
}
