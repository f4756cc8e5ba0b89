/*
 * Exposes EmailModeResetPasswordScreenKt.trackEmailSentScreen as a stateless Kotlin Function0,
 * returning whatever that call returns.
 */
package app.evlafen;

import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to EmailModeResetPasswordScreenKt.trackEmailSentScreen on invoke.
 */
public final class EmailModeResetPasswordProvider implements Function0 {

	public EmailModeResetPasswordProvider() {}

	@Override
	public final Object invoke() {
		return EmailModeResetPasswordScreenKt.trackEmailSentScreen();
	}

	/**
	 * The int argument is ignored; this builds the same stateless object as the no-argument
	 * constructor.
	 */
	public EmailModeResetPasswordProvider(int i) {}
}
