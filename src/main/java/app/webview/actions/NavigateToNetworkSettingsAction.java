/*
 * A Function0 that keeps a Context and, on each invoke, passes it to navigateToNetworkSettings,
 * then returns Unit.INSTANCE.
 */
package app.webview.actions;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToNetworkSettingsAction implements Function0 {
    public final Context context;

    public NavigateToNetworkSettingsAction(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContextExtKt.navigateToNetworkSettings(this.context);
        return Unit.INSTANCE;
    }
}
