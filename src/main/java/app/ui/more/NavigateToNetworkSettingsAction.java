/*
 * Holds an Android Context and, on each invoke, passes it to
 * ContextExtKt.navigateToNetworkSettings, then returns Unit.
 */
package app.ui.more;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the network settings from the captured context.
public final class NavigateToNetworkSettingsAction implements Function0<Unit> {
    /**
     * A strong reference, so the context stays reachable as long as this action is.
     */
    public final Context context;

    public NavigateToNetworkSettingsAction(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        ContextExtKt.navigateToNetworkSettings(context);
        return Unit.INSTANCE;
    }
}
