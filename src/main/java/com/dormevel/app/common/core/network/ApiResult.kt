/*
 * Models an API call's outcome as either successful data or an ErrorEntity failure.
 */
package com.dormevel.app.common.core.network

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T): ApiResult<T>()
    data class Failure(val error: ErrorEntity): ApiResult<Nothing>()
}
