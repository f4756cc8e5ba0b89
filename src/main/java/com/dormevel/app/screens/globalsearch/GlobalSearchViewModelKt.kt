/*
 * Log tag used by the search callbacks, such as PublicationsErrorCallback.
 */
package com.dormevel.app.screens.globalsearch

const val TAG = "GlobalSearchViewModel"
