package com.dormevel.app.screens.home

/**
 * This is public and top-level, so it is not tied to the view model class.
 */
const val TAG = "HomeViewModel"
