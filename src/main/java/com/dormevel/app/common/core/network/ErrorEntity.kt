/*
 * Sorts a failed network call into one of two error kinds, which safeApiCall wraps in
 * ApiResult.Failure.
 */
package com.dormevel.app.common.core.network

sealed class ErrorEntity {
    /**
     * safeApiCall builds this from an IOException and its simple class name.
     */
    data class Network(
        val throwable: Throwable? = null,
        val exceptionClassName: String = ""
    ) : ErrorEntity()

    data class GenericError (
        val throwable: Throwable? = null,
        val statusCode: Int? = null,
        val msg: String? = null,
        val body: String? = null,
        val exceptionClassName: String? = null,
    ) : ErrorEntity ()
}
