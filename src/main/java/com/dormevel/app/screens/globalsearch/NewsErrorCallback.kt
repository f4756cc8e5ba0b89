/*
 * Handles a failed news search by still switching to the results page and logging the error.
 */
package com.dormevel.app.screens.globalsearch

import android.util.Log
import com.dormevel.app.common.core.network.ErrorEntity

class NewsErrorCallback(private val model: GlobalSearchViewModel) {

    operator fun invoke(error: ErrorEntity) {
        model.showSearchResultsPage()
        Log.e(
            "GlobalSearchViewModel",
            "GlobalSearchNewsApi Failed $error"
        )
    }
}
