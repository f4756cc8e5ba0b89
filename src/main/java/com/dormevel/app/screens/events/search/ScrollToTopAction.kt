/*
 * Scrolls the events search list back to the top, but only when it can still scroll up. The screen
 * name is passed to both helpers.
 */
package com.dormevel.app.screens.events.search

import androidx.compose.foundation.lazy.LazyListState
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.safeScrollToTop

class ScrollToTopAction(val listState: LazyListState) {
    suspend operator fun invoke() {
        if (listState.canScrollUp("EventsSearchScreen")) {
            listState.safeScrollToTop("EventsSearchScreen")
        }
    }
}
