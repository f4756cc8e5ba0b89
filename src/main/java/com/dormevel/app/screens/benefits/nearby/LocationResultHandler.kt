/*
 * Routes a location lookup result to a suspend callback: success passes the coordinates to
 * onSuccess, failure calls onFailure, and any other result calls neither.
 */
package com.dormevel.app.screens.benefits.nearby

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationpermission.remote.model.LatLong

internal suspend fun handleLocationResult(
    result: ApiResult<LatLong>,
    onSuccess: suspend (LatLong) -> Unit,
    onFailure: suspend () -> Unit
) {
    if (result is ApiResult.Success) {
        onSuccess(result.data)
    }
    if (result is ApiResult.Failure) {
        onFailure()
    }
}
