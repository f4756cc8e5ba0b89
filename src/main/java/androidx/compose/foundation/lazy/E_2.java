/*
 * Two-argument Kotlin function that casts its untyped inputs to SaverScope and LazyListState and
 * returns whatever the companion method e gives back for them.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class E_2 implements Function2 {
    public E_2() {
    }

    public E_2(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LazyListState.Companion) null).e((SaverScope) obj, (LazyListState) obj2);
    }
}
