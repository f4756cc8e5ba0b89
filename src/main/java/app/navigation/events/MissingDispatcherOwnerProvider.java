/*
 * Calls LocalNavigationEventDispatcherOwner.a(), discards anything it returns, and then yields
 * null to the caller.
 */
package app.navigation.events;

import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;

import kotlin.jvm.functions.Function0;

public final class MissingDispatcherOwnerProvider implements Function0 {
    public MissingDispatcherOwnerProvider() {
    }

    @Override
    public final Object invoke() {
        LocalNavigationEventDispatcherOwner.a();
        // The result is null whenever the preceding call returns normally.
        return null;
    }

    public MissingDispatcherOwnerProvider(int i) {
    }
}
