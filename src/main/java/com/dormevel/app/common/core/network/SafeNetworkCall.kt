package com.dormevel.app.common.core.network

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import retrofit2.Response

internal fun ErrorEntity.getErrorMessage(): String {
    return when(this) {
        is ErrorEntity.GenericError -> {
            // Without a throwable the text comes from the status, e.g. "Error 404".
            throwable?.message ?: "Error $statusCode"
        }
        is ErrorEntity.Network -> {
            // Prefers the throwable's message, then the exception class name, then fixed text.
            throwable?.message ?: exceptionClassName.ifEmpty { "Network error" }
        }
    }
}


fun ErrorEntity.getGenericError(): ErrorEntity.GenericError?{
    return if(this is ErrorEntity.GenericError){
        this
    }else{
        null
    }
}

fun ErrorEntity.isGenericError(): Boolean {
    return this is ErrorEntity.GenericError
}

@OptIn(ExperimentalStdlibApi::class)
fun ErrorEntity.getErrorStackTraceToString(): String? {
    return when(this) {
        is ErrorEntity.GenericError -> {
            throwable?.stackTraceToString()
        }
        is ErrorEntity.Network -> {
            throwable?.stackTraceToString()
        }
    }
}

fun ErrorEntity.is404NotFound(): Boolean {
   // Network errors have no status code, so they are never reported as 404.
   return getGenericError()?.statusCode != null && getGenericError()?.statusCode == 404
}

@Throws(IOException::class)
fun <T> parseNetworkError(response: Response<T>): ApiResult.Failure {
    // string() consumes the error body, so it can be read only once here, and it may throw
    // IOException.
    val errorBody = response.errorBody()?.string()
    return ApiResult.Failure(
        ErrorEntity.GenericError(
            statusCode = response.code(),
            msg = response.message(),
            body = errorBody
        )
    )
}

fun Throwable.getExceptionClassName(): String {
    // Get the class of the current throwable instance
    val exceptionClass = this.javaClass

    // This is the simple name, e.g. "SocketTimeoutException"; anonymous classes give an empty
    // string.
    return exceptionClass.simpleName
}


//This safeApiCall function wraps an API call and safely handles the outcomes, whether successful or failed.
//It will return a ApiResult.Success if the call is successful and has a valid body, or an ApiResult.Failure with an appropriate error entity if the call fails or encounters an exception.
//The function allows you to safely make network calls with error handling built in, while also classifying different types of errors.
suspend fun <T> safeApiCall(
    execute: suspend () -> Response<T>
): ApiResult<T> {
    return try {
        val response = execute()
        val body = response.body()
        // A successful status with a null body, such as 204, is still returned as a Failure
        // carrying that code.
        if (response.isSuccessful && body != null) {
            ApiResult.Success(body)
        } else {
            parseNetworkError(response)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val exceptionName = e.getExceptionClassName()
        when (e) {
            is IOException -> {
                ApiResult.Failure(ErrorEntity.Network(e, exceptionName))
            }

            is HttpException -> {
                ApiResult.Failure(
                    ErrorEntity.GenericError(
                        throwable = e,
                        statusCode = e.code(),
                        msg = e.message,
                        exceptionClassName = exceptionName
                    )
                )
            }

            else -> {
                ApiResult.Failure(
                    ErrorEntity.GenericError(
                        throwable = e,
                        msg = e.message.toString(),
                        exceptionClassName = exceptionName
                    )
                )
            }
        }
    }
}
