/*
 * Two-argument function that casts its inputs to a Compose SaverScope and a LazyStaggeredGridState
 * and returns LazyStaggeredGridState.a for them; wrong argument types throw ClassCastException.
 */
package app.span;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class LazyStaggeredGridStateSaver implements Function2 {
    public LazyStaggeredGridStateSaver() {}

    @Override
    public final Object invoke(Object scope, Object state) {
        return LazyStaggeredGridState.a((SaverScope) scope, (LazyStaggeredGridState) state);
    }

    public LazyStaggeredGridStateSaver(int i) {}
}
