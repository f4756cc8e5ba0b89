/*
 * Holds a Context for as long as this object lives and, when invoked with no arguments, passes it
 * to ContextExtKt.navigateToNetworkSettings and returns Unit.
 */
package app.event;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToNetworkSettingsAction implements Function0 {
    public final Context context;

    public NavigateToNetworkSettingsAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ContextExtKt.navigateToNetworkSettings(this.context);
        return Unit.INSTANCE;
    }
}
