package com.dormevel.app.screens.home

import com.dormevel.app.common.designsystem.model.ScrollState

/**
 * Passes each collected scroll state on to the view model.
 */
internal class ScrollPositionUpdater(private val viewModel: HomeViewModel) {

    /**
     * Every collected scroll state is forwarded unchanged; nothing is filtered or deduplicated
     * here.
     */
    suspend operator fun invoke(scrollState: ScrollState) {
        viewModel.updateScrollPosition(scrollState)
    }
}
