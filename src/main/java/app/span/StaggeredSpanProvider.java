package app.span;

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;

import kotlin.jvm.functions.Function1;

/**
 * Returns one fixed span for every index; a null index throws NullPointerException, a non-Integer
 * ClassCastException.
 */
public final class StaggeredSpanProvider implements Function1 {
    public final StaggeredGridItemSpan span;

    public StaggeredSpanProvider(StaggeredGridItemSpan span) {
        this.span = span;
    }

    @Override
    public final Object invoke(Object index) {
        // The item index is only unboxed; every item gets the same span.
        ((Integer) index).intValue();
        return this.span;
    }
}
