/*
 * Adapts BenefitsDetailsScreenKt.enableTestTagsAsResourceId to a stateless Kotlin Function1 over a
 * SemanticsPropertyReceiver, returning whatever that call returns.
 */
package app.benefits;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that delegates to BenefitsDetailsScreenKt.enableTestTagsAsResourceId on invoke.
 */
public final class BenefitsDetailsSemanticsFunction implements Function1 {

	public BenefitsDetailsSemanticsFunction() {}

	@Override
	public final Object invoke(Object semanticsPropertyReceiver) {
		// An argument that is not a SemanticsPropertyReceiver fails the cast with
		// ClassCastException before the delegate runs.
		return BenefitsDetailsScreenKt.enableTestTagsAsResourceId((SemanticsPropertyReceiver) semanticsPropertyReceiver);
	}

	/**
	 * The int argument is ignored; this builds the same stateless object as the no-argument
	 * constructor.
	 */
	public BenefitsDetailsSemanticsFunction(int i) {}
}
