/*
 * Routes a location lookup result to one of two suspend callbacks, passing the coordinates on
 * success and no error details on failure.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LatLongResultHandler(
    private val onSuccess: suspend (LatLong) -> Unit,
    private val onFailure: suspend () -> Unit,
) {
    suspend operator fun invoke(result: ApiResult<LatLong>) {
        when (result) {
            is ApiResult.Success -> onSuccess(result.data)
            is ApiResult.Failure -> {
                onFailure()
            }
        }
    }
}
