/*
 * Function1 taking a CompositionLocalAccessorScope and returning BringIntoViewSpec_androidKt.a's
 * result for it. The cast throws ClassCastException on any other argument type.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function1;

public final class E_2 implements Function1 {
    public E_2() {
    }

    public E_2(int x) {
    }

    @Override
    public final Object invoke(Object compositionLocalAccessorScope) {
        return BringIntoViewSpec_androidKt.a((CompositionLocalAccessorScope) compositionLocalAccessorScope);
    }
}
