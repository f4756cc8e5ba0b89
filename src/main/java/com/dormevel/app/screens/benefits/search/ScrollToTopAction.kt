/*
 * Scrolls a lazy list back to its first item, but only when it can still scroll upward.
 */
package com.dormevel.app.screens.benefits.search

import androidx.compose.foundation.lazy.LazyListState

import com.dormevel.app.common.core.extensions.canScrollUp
import com.dormevel.app.common.core.extensions.safeScrollToTop

internal suspend fun scrollToTopAction(state: LazyListState) {
    if (state.canScrollUp("BenefitsSearchScreen")) {
        state.safeScrollToTop("BenefitsSearchScreen")
    }
}
