/*
 * Handles a failed publications search by switching the model to the results page, then logging
 * the error under the shared tag.
 */
package com.dormevel.app.screens.globalsearch

import android.util.Log
import com.dormevel.app.common.core.network.ErrorEntity

class PublicationsErrorCallback(private val model: GlobalSearchViewModel) :
    (ErrorEntity) -> Unit {

    override fun invoke(error: ErrorEntity) {
        model.showSearchResultsPage()
        Log.e(TAG, "GlobalSearchPublicationsApi Failed $error")
    }
}
