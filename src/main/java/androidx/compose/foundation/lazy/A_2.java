/*
 * Adapts the two-argument Kotlin function interface to a LazyListState call: it casts the untyped
 * arguments to SaverScope and LazyListState and returns what LazyListState.b returns.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class A_2 implements Function2 {
    public A_2() {
    }

    public A_2(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
    }
}
