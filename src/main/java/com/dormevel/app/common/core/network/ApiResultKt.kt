package com.dormevel.app.common.core.network

import com.dormevel.app.screens.join.paymentinformation.iap.ServerErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Emits the body of a successful Retrofit [Response]; throws [ServerErrorException] otherwise.
 */
inline fun <reified T> Response<T>.asFlow(): Flow<T> {
    return (flow {
        if (!isSuccessful) {
            throw ServerErrorException(code(), message())
        }
        // A successful response with no body throws NullPointerException to the collector.
        emit(body()!!)
    })
}
