/*
 * Function1 that takes a ContentDrawScope, draws its content with nothing added and returns Unit.
 * A non-ContentDrawScope argument throws ClassCastException.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public b_2() {
    }

    public b_2(int x) {
    }

    @Override
    public final Object invoke(Object contentDrawScope) {
        ((ContentDrawScope) contentDrawScope).drawContent();
        return Unit.INSTANCE;
    }
}
