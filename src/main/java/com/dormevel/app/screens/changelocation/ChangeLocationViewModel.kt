package com.dormevel.app.screens.changelocation

/**
 * Log tag that marks entries from this view model.
 */
private const val TAG = "ChangeLocationViewModel"
