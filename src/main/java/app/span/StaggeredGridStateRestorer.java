/*
 * Function that casts its argument to a List and returns LazyStaggeredGridState.b for it; any
 * non-List argument throws ClassCastException.
 */
package app.span;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StaggeredGridStateRestorer implements Function1 {
    public StaggeredGridStateRestorer() {}

    @Override
    public final Object invoke(Object savedValues) {
        return LazyStaggeredGridState.b((List) savedValues);
    }

    public StaggeredGridStateRestorer(int i) {}
}
