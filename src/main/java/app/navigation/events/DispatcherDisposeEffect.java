/*
 * Builds the result of a DisposableEffect body that holds a NavigationEventDispatcher: each invoke
 * returns a new onDispose object constructed with the captured dispatcher.
 */
package app.navigation.events;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt$rememberNavigationEventDispatcherOwner$lambda$5$lambda$4$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class DispatcherDisposeEffect implements Function1 {
    public final NavigationEventDispatcher dispatcher;

    public DispatcherDisposeEffect(NavigationEventDispatcher navigationEventDispatcher) {
        this.dispatcher = navigationEventDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scope is cast but not otherwise used; only the dispatcher is handed to the returned
        // object.
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        return new RememberNavigationEventDispatcherOwnerKt$rememberNavigationEventDispatcherOwner$lambda$5$lambda$4$$inlined$onDispose$1(this.dispatcher);
    }
}
