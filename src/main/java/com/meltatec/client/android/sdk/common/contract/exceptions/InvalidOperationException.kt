package com.meltatec.client.android.sdk.common.contract.exceptions

/**
 * Raised when an operation cannot be performed in an invalid state.
 */
class InvalidOperationException(message: String?, cause: Throwable? = null) :
    Exception(message, cause)
