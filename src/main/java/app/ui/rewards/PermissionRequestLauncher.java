/*
 * Adapts a Compose ManagedActivityResultLauncher into a one-argument Kotlin function, so a set of
 * permissions can reach the launcher through a Function1 callback.
 */
package app.ui.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Launches the activity result launcher with the given set. */
public final class PermissionRequestLauncher implements Function1 {
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public PermissionRequestLauncher(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
    @Override public Object invoke(Object permissions) {
        // A non-null argument that is not a Set throws ClassCastException before anything is
        // launched.
        launcher.launch((java.util.Set) permissions);
        return Unit.INSTANCE;
    }
}
