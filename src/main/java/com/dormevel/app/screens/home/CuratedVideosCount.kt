package com.dormevel.app.screens.home

/** Returns the number of curated video articles in [state]. */
internal class CuratedVideosCount(
    private val state: MyAarpUiState
) : Function0<Int> {
    /**
     * Throws ClassCastException when state is any other MyAarpUiState subtype.
     */
    override fun invoke(): Int = (state as MyAarpUiState.CuratedVideos).curatedVideosArticle.size
}
