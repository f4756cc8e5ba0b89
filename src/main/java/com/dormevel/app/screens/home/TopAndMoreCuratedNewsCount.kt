package com.dormevel.app.screens.home

/** Returns the number of more curated news items in [state]. */
internal class TopAndMoreCuratedNewsCount(
    private val state: MyAarpUiState
) : Function0<Int> {
    /**
     * Throws ClassCastException when state is any other MyAarpUiState subtype.
     */
    override fun invoke(): Int = (state as MyAarpUiState.TopAndMoreCuratedNews).moreCuratedNews.size
}
