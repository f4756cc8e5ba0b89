/*
 * Jumps to item 0, then calls resetScrollHandled only after the scroll returns.
 */
package com.dormevel.app.screens.home

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToTopAndReset(state: LazyListState, model: HomeViewModel) {
    state.scrollToItem(0)
    model.resetScrollHandled()
}
