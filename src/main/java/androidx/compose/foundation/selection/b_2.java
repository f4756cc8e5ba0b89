/*
 * Semantics block that marks the given SemanticsPropertyReceiver as a selectable group through
 * SemanticsPropertiesKt.selectableGroup, then returns Unit to fit the Function1 contract for
 * unit-returning lambdas.
 */
package androidx.compose.foundation.selection;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public b_2() {
    }

    public b_2(int i) {
    }

    @Override
    public final Object invoke(Object semanticsPropertyReceiver) {
        SemanticsPropertiesKt.selectableGroup((SemanticsPropertyReceiver) semanticsPropertyReceiver);
        return Unit.INSTANCE;
    }
}
