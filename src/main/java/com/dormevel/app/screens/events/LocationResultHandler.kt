/*
 * Routes a location lookup result to caller-supplied callbacks: success hands the coordinates to
 * onSuccess, and failure calls onFailure with no arguments.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.locationpermission.remote.model.LatLong

class LocationResultHandler(
  private val onSuccess: suspend (LatLong) -> Unit,
  private val onFailure: suspend () -> Unit
) {
  suspend fun handle(result: ApiResult<LatLong>) {
    if (result is ApiResult.Success) {
      onSuccess(result.data)
    }
    if (result is ApiResult.Failure) {
      val error = result.error
      onFailure()
    }
  }
}
