/*
 * Action holding the Context given at construction; each invoke passes that Context to
 * ContextExtKt.navigateToNetworkSettings and returns Unit.INSTANCE. The Context stays referenced
 * for the object's whole life.
 */
package app.callbacks;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkSettingsNavigator implements Function0 {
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
