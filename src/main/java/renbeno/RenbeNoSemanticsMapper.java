/*
 * Applies RenbeNoTabKt.applySemanticsTestTags to the SemanticsPropertyReceiver it is given and
 * returns that call's result. Any other argument type throws ClassCastException.
 */
package renbeno;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.benefits.nearby.RenbeNoTabKt;

import kotlin.jvm.functions.Function1;

public final class RenbeNoSemanticsMapper implements Function1 {
    public RenbeNoSemanticsMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return RenbeNoTabKt.applySemanticsTestTags((SemanticsPropertyReceiver) obj);
    }

    public RenbeNoSemanticsMapper(int i) {}
}
