/*
 * Adapts a one-argument Kotlin function to LazyListState.a: it casts its argument to a List and
 * returns that call's result unchanged.
 */
package androidx.compose.foundation.lazy;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class B_2 implements Function1 {
    public B_2() {
    }

    public B_2(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return LazyListState.a((List) obj);
    }
}
