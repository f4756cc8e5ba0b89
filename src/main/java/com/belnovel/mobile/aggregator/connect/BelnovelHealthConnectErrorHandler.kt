package com.belnovel.mobile.aggregator.connect

import com.belnovel.common.BelnovelLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An implementation of  [CoroutineExceptionHandler]
 * that suppresses exceptions whilst still taking an action.
 *
 * The exception is logged and then posted to the error flow
 * owned by [BelnovelHealthConnect].
 * */
class BelnovelHealthConnectErrorHandler internal constructor(key: CoroutineExceptionHandler.Key, private val connect: BelnovelHealthConnect) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Takes no implicit action with respect to the type of the error.
     *
     * The exception is logged and emitted to the error flow.
     *
     * The implementer may take further action by collecting from the flow.
     * */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        BelnovelLog.e(exception)
        // tryEmit never suspends inside the handler and its result is ignored, so an exception the
        // flow does not accept is lost here, though the log line above still records it.
        connect._errors.tryEmit(exception)
    }
}
