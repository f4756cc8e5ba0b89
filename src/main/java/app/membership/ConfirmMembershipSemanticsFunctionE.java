/*
 * Wraps a static semantics helper as a Kotlin Function1, so it can be passed where a lambda over a
 * SemanticsPropertyReceiver is expected; invoke returns whatever the helper returns.
 */
package app.membership;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.confirmmebershippreference.ConfirmMembershipPreferencesSectionKt;

import kotlin.jvm.functions.Function1;

public final class ConfirmMembershipSemanticsFunctionE implements Function1 {
	public ConfirmMembershipSemanticsFunctionE() {
	}

	/**
	 * The int argument is ignored, so both constructors give the same stateless instance.
	 */
	public ConfirmMembershipSemanticsFunctionE(int id) {
	}

	@Override
	public final Object invoke(Object object) {
		// Any other argument type fails here with ClassCastException before the helper is reached.
		SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
		return ConfirmMembershipPreferencesSectionKt.setTestTagsAsResourceId(receiver);
	}
}
