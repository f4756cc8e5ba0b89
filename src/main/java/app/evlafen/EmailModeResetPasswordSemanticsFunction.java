/*
 * Adapts EmailModeResetPasswordScreenKt.applyTestTagsAsResourceId to a stateless Kotlin Function1
 * over a SemanticsPropertyReceiver, returning the delegate's result unchanged.
 */
package app.evlafen;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that delegates to EmailModeResetPasswordScreenKt.applyTestTagsAsResourceId on invoke.
 */
public final class EmailModeResetPasswordSemanticsFunction implements Function1 {

	public EmailModeResetPasswordSemanticsFunction() {}

	@Override
	public final Object invoke(Object semanticsPropertyReceiver) {
		// An argument of any other type fails the cast with ClassCastException before the delegate
		// runs.
		return EmailModeResetPasswordScreenKt.applyTestTagsAsResourceId((SemanticsPropertyReceiver) semanticsPropertyReceiver);
	}

	/**
	 * The int argument is ignored; both constructors produce the same stateless object.
	 */
	public EmailModeResetPasswordSemanticsFunction(int i) {}
}
