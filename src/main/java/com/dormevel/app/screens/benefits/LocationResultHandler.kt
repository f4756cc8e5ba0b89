/*
 * Routes a location result to one of two suspend callbacks supplied by the caller, so this class
 * holds no state of its own.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LocationResultHandler(
    private val onSuccess: suspend (latLong: LatLong) -> Unit,
    private val onFailure: suspend () -> Unit
) {
    suspend fun emit(result: ApiResult<LatLong>) {
        when (result) {
            is ApiResult.Success -> {
                // The callback runs in the emitting coroutine, so emit returns only after it
                // finishes.
                onSuccess(result.data)
            }
            is ApiResult.Failure -> {
                result.error
                onFailure()
            }
        }
    }
}
