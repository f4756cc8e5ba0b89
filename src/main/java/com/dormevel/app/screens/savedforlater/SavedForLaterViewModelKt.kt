/*
 * Defines a package-level string constant named after the saved-for-later view model.
 */
package com.dormevel.app.screens.savedforlater

const val TAG = "SavedForLaterViewModel"
