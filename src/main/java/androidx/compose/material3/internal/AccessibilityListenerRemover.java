/*
 * No-argument callback that holds a listener and the AccessibilityManager given with it, and on
 * each invocation unregisters that listener from that manager.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityListenerRemover implements Function0 {
    public final Listener $listener;
    public final AccessibilityManager $accessibilityManager;

    public AccessibilityListenerRemover(Listener listener, AccessibilityManager accessibilityManager) {
        this.$listener = listener;
        this.$accessibilityManager = accessibilityManager;
    }

    @Override
    public final Object invoke() {
        // Uses the manager captured at construction, not one looked up at call time.
        this.$listener.unregister(this.$accessibilityManager);
        // Unit is returned to fit the Function0 contract, since no result is produced.
        return Unit.INSTANCE;
    }
}
