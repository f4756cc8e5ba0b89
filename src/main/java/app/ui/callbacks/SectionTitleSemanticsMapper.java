/*
 * Adapts SectionTitleComponentKt.setHeadingSemantics to Function1 so it can be passed where
 * Compose takes a semantics block; invoke forwards the receiver unchanged and returns the helper's
 * own Unit result.
 */
package app.ui.callbacks;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.SectionTitleComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Applies the section title semantics helper. */
public final class SectionTitleSemanticsMapper implements Function1<SemanticsPropertyReceiver, Unit> {

    public SectionTitleSemanticsMapper() {
    }

    // The argument is not used.
    public SectionTitleSemanticsMapper(int ignored) {
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver properties) {
        return SectionTitleComponentKt.setHeadingSemantics(properties);
    }
}
