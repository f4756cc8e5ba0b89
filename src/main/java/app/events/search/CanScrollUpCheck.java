/*
 * Function0 bound to one LazyListState: each invoke asks LazyListStateExtKt.canScrollUp about that
 * list, passing the fixed label "EventsSearchScreen" with it, and returns the answer.
 */
package app.events.search;

import androidx.compose.foundation.lazy.LazyListState;

import com.dormevel.app.common.core.extensions.LazyListStateExtKt;

import kotlin.jvm.functions.Function0;

public final class CanScrollUpCheck implements Function0 {
  public final LazyListState listState;

  public CanScrollUpCheck(final LazyListState listState) {
    this.listState = listState;
  }

  @Override
  public final Object invoke() {
    return LazyListStateExtKt.canScrollUp(this.listState, "EventsSearchScreen");
  }
}
