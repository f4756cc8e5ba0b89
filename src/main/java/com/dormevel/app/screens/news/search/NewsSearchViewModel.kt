package com.dormevel.app.screens.news.search

/**
 * Tag that marks log output from this view model.
 */
private const val TAG = "NewsSearchViewModel"
