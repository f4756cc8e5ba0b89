/*
 * A zero-argument action that keeps the Context it was built with and, each time it is invoked,
 * calls ContextExtKt.navigateToNetworkSettings on that Context.
 */
package app.navigation2;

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

		// Unit.INSTANCE is the Kotlin no-result value that Function0 callers expect.
		return Unit.INSTANCE;
	}
}
