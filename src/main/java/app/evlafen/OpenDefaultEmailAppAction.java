/*
 * Binds a Context to a no-argument Kotlin function that hands it to
 * ContextExtKt.openDefaultEmailApp on each invoke and then returns Unit.
 */
package app.evlafen;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to ContextExtKt.openDefaultEmailApp on invoke.
 */
public final class OpenDefaultEmailAppAction implements Function0 {

	/**
	 * Held for the object's lifetime, so every invoke uses the same Context.
	 */
	public final Context context;

	public OpenDefaultEmailAppAction(Context context) {
		this.context = context;
	}

	@Override
	public final Object invoke() {
		ContextExtKt.openDefaultEmailApp(context);
		return Unit.INSTANCE;
	}
}
