/*
 * Captures a Context so a no-argument Function0 can call ContextExtKt.navigateToNetworkSettings
 * with it, returning Unit.INSTANCE rather than any result of that call.
 */
package app.bridge.savedforlater;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkSettingsNavigationAction implements Function0 {
    public final Context context;

    public NetworkSettingsNavigationAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ContextExtKt.navigateToNetworkSettings(this.context);
        return Unit.INSTANCE;
    }
}
