/*
 * Adapts RichTextKt.emptySemantics to Function1 so it can be passed where Compose takes a
 * semantics block; invoke forwards the receiver and returns the helper's own Unit result.
 */
package app.ui.callbacks;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.RichTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Applies the rich text semantics helper. */
public final class RichTextSemanticsMapper implements Function1<SemanticsPropertyReceiver, Unit> {

    public RichTextSemanticsMapper() {
    }

    // The argument is not used.
    public RichTextSemanticsMapper(int ignored) {
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver properties) {
        return RichTextKt.emptySemantics(properties);
    }
}
