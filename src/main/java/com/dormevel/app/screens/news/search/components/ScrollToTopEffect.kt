/*
 * Suspending helper that scrolls the news results list back to its top, and skips the scroll when
 * the list cannot move up.
 */
package com.dormevel.app.screens.news.search.components

import androidx.compose.foundation.lazy.LazyListState
import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.safeScrollToTop

internal suspend fun ScrollToTopEffect(listState: LazyListState) {
    if (listState.canScrollUp("NewsSearchResults")) {
        listState.safeScrollToTop("NewsSearchResults")
    }
}
