/*
 * Routes a location lookup result to one of two suspend callbacks, handing the coordinates on when
 * the lookup succeeds.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LocationResultHandler(
    private val onSuccess: suspend (LatLong) -> Unit,
    private val onFailure: suspend () -> Unit,
) {
    /**
     * Any result that is neither Success nor Failure calls neither callback.
     */
    suspend operator fun invoke(result: ApiResult<LatLong>) {
        if (result is ApiResult.Success) onSuccess(result.data)
        if (result is ApiResult.Failure) onFailure()
    }
}
