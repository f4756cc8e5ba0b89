/*
 * Adapts ConfirmMembershipPreferencesSectionKt.setHeadingSemantics to Function1 for use as a
 * semantics lambda, passing its single argument through and returning the helper's result.
 */
package app.membership;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.confirmmebershippreference.ConfirmMembershipPreferencesSectionKt;

import kotlin.jvm.functions.Function1;

public final class ConfirmMembershipSemanticsFunctionG implements Function1 {
	public ConfirmMembershipSemanticsFunctionG() {
	}

	public ConfirmMembershipSemanticsFunctionG(int id) {
	}

	@Override
	public final Object invoke(Object object) {
		// A non-receiver argument throws ClassCastException at this cast.
		SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
		return ConfirmMembershipPreferencesSectionKt.setHeadingSemantics(receiver);
	}
}
