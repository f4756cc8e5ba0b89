package com.dormevel.app.common.core.extensions

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches data based on the specified [FetchType].
 *
 * - [FetchType.CACHE]: Only returns local data.
 * - [FetchType.NETWORK]: Only fetches remote data and emits the result.
 * - [FetchType.NETWORK_ELSE_CACHE]: Tries network first; if it fails, emits local data.
 * - [FetchType.NETWORK_THEN_CACHE]: Emits network result (and local update), always emits network result.
 * - [FetchType.CACHE_ELSE_NETWORK]: Prefers local; if missing, emits network result.
 *
 * @param fetchType Determines which data source(s) to use.
 * @param fetchRemoteData Suspended function that fetches data from the network.
 * @param onSuccess Optional extension run after successful [ApiResult.Success]
 *                  (network or local). IMPORTANT: make sure this callback does NOT throw.
 * @param fetchLocalData Optional suspended function that fetches data from local cache.
 * @return A [Flow] emitting [ApiResult] values depending on [FetchType].
 */
fun <T> fetchData(
    fetchType: FetchType,
    fetchRemoteData: suspend () -> ApiResult<T>,
    onSuccess: (suspend (T) -> Unit)? = null,
    fetchLocalData: (suspend () -> T?)? = null,
    dispatcher: CoroutineDispatcher,
): Flow<ApiResult<T>> =
    flow {
        // Each branch emits exactly one value. Exceptions from fetchRemoteData, fetchLocalData or
        // onSuccess are not caught here and end the flow for the collector. flowOn runs these
        // lambdas on dispatcher, while the collector keeps its own context.
        when (fetchType) {
            // This branch never calls onSuccess, even when the result is a success.
            FetchType.NETWORK -> {
                val networkResult = fetchRemoteData()
                emit(networkResult)
            }

            FetchType.CACHE -> {
                // A missing fetchLocalData and a null result both count as no local data.
                // onSuccess is not called for cached values.
                val localData = fetchLocalData?.invoke()
                if (localData != null) {
                    emit(ApiResult.Success(localData))
                } else {
                    emit(ApiResult.Failure(ErrorEntity.GenericError(Throwable("No local data found"))))
                }
            }

            // 2) Try network; on failure, emit local (if present)
            FetchType.NETWORK_ELSE_CACHE -> {
                val networkResult = fetchRemoteData()
                if (networkResult is ApiResult.Success) {
                    // onSuccess runs before emit, so if it throws, the successful result is never
                    // emitted.
                    onSuccess?.invoke(networkResult.data)
                    emit(networkResult)
                } else {
                    val localData = fetchLocalData?.invoke()
                    if (localData != null) {
                        emit(ApiResult.Success(localData))
                    } else {
                        // The network failure reaches the collector only when no local data exists
                        // either.
                        emit(networkResult) // propagate failure
                    }
                }
            }

            // 3) Always emit network result; trigger onSuccess callback if data is present
            FetchType.NETWORK_THEN_CACHE -> {
                val networkResult = fetchRemoteData()
                if (networkResult is ApiResult.Success) {
                    onSuccess?.invoke(networkResult.data)
                }
                emit(networkResult)
            }

            // 4) Prefer local; if missing, emit network result
            FetchType.CACHE_ELSE_NETWORK -> {
                // When cached data exists, no network call is made. onSuccess runs only after a
                // network success.
                val localData = fetchLocalData?.invoke()
                if (localData != null) {
                    emit(ApiResult.Success(localData))
                } else {
                    val networkResult = fetchRemoteData()
                    if (networkResult is ApiResult.Success) {
                        onSuccess?.invoke(networkResult.data)
                    }
                    emit(networkResult)
                }
            }
        }
    }.flowOn(dispatcher)
