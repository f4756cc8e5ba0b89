/*
 * Wraps MultiParagraphKt.c as a one-argument Kotlin Function1 over ParagraphInfo.
 */
package text.savers;

import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;

import kotlin.jvm.functions.Function1;

public final class ParagraphInfoAdapter implements Function1 {
    public ParagraphInfoAdapter() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ParagraphInfo throws ClassCastException before the call is
        // made.
        return MultiParagraphKt.c((ParagraphInfo) obj);
    }

    public ParagraphInfoAdapter(int i) {
    }
}
