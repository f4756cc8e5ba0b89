package com.dormevel.app.common.core.extensions

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity

/**
 * Retrieves the data from the ApiResult if it's a Success instance, returning null otherwise.
 *
 * This extension function simplifies handling of ApiResult objects by allowing direct access
 * to the contained data when the operation was successful, while returning null for failure cases.
 *
 * @param T The expected type of the data contained in the Success instance
 * @return The data of type [T] if this is a [ApiResult.Success], or null if this is a [ApiResult.Failure]
 *
 * @see ApiResult to learn more about the ApiResult type
 */
fun <T> ApiResult<T>.getData(): T? = (this as? ApiResult.Success<T>)?.data

val <T> ApiResult<T>.data: T?
    @JvmName("data") get() = getData()

/**
 * Invokes [block] with the error if this is a [ApiResult.Failure],
 * then returns this result unchanged.
 */
fun <T> ApiResult<T>.onFailure(block: (ErrorEntity) -> Unit): ApiResult<T>{
    // A Success passes through without calling block.
    if (this is ApiResult.Failure) {
        block(error)
    }
    return this
}

/**
 * Invokes [block] with the data if this is a [ApiResult.Success],
 * then returns this result unchanged.
 */
fun <T> ApiResult<T>.onSuccess(block: (T) -> Unit): ApiResult<T> {
    // A Failure passes through without calling block.
    if (this is ApiResult.Success) {
        block(data)
    }
    return this
}

/**
 * Transforms an ApiResult containing a value of type I into an ApiResult containing
 * a value of type O by applying the provided transformation function.
 *
 * This is a Kotlin idiomatic extension function that allows for clean chaining of
 * ApiResult operations without having to repeatedly check if the result is a Success or Failure.
 *
 * If the ApiResult is a Failure, the original Failure is returned unchanged,
 * but with the new type parameter.
 *
 * @param block A transformation function that converts a value of type I to type O
 * @return A new ApiResult containing either a transformed value or the original Failure
 */
fun <I, O> ApiResult<I>.onSuccessMap(block: (I) -> O): ApiResult<O> {
    // Any exception thrown by block is not caught and propagates to the caller.
    return when (this) {
       is  ApiResult.Success -> {
           ApiResult.Success(block(this.data))
       }
        is ApiResult.Failure -> this
    }
}
