/*
 * Captures a Context and, on each invoke, passes it to ContextExtKt.navigateToNetworkSettings,
 * then returns Unit.
 */
package app.settings.navigation;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkSettingsNavigator implements Function0 {
    /**
     * This Context stays referenced for as long as this callback is kept.
     */
    public final Context context;

    public NetworkSettingsNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ContextExtKt.navigateToNetworkSettings(this.context);
        return Unit.INSTANCE;
    }
}
