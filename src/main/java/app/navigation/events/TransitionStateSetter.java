/*
 * Pushes each received NavigationEventTransitionState into the captured NavigationEventState
 * through its module-internal setter and returns Unit.
 */
package app.navigation.events;

import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionStateSetter implements Function1 {
    public final NavigationEventState state;

    public TransitionStateSetter(NavigationEventState navigationEventState) {
        this.state = navigationEventState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every call replaces the previous transition state; nothing is compared or merged first.
        this.state.setTransitionState$navigationevent_compose((NavigationEventTransitionState) obj);
        return Unit.INSTANCE;
    }
}
