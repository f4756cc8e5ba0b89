/*
 * Accepts a NavigationEventTransitionState, checks its type only by casting, then ignores it and
 * returns Unit; the int constructor argument is also ignored.
 */
package app.navigation.events;

import androidx.navigationevent.NavigationEventTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionStateIgnorer implements Function1 {
    public TransitionStateIgnorer() {
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationEventTransitionState navigationEventTransitionState = (NavigationEventTransitionState) obj;
        return Unit.INSTANCE;
    }

    public TransitionStateIgnorer(int i) {
    }
}
