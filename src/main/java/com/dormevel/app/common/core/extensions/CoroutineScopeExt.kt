package com.dormevel.app.common.core.extensions

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

private const val COROUTINE_SCOPE_EXT_TAG = "CoroutineScopeExt"

/**
 * Launches a coroutine on this [CoroutineScope] and catches exceptions thrown by [block].
 * Cancellation is rethrown; any other exception is logged and passed to [onError], if given.
 *
 * @param tag The logging tag.
 * @param onError An optional lambda to handle the exception.
 * @param block The suspending lambda function that represents the coroutine's logic.
 */
fun CoroutineScope.safeLaunch(
    tag: String = COROUTINE_SCOPE_EXT_TAG,
    onError: ((Exception) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    launch {
        try {
            // If the scope is already cancelled, this throws before block runs.
            ensureActive()
            block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Log.e(tag, "Coroutine execution failed", exception)
            onError?.invoke(exception)
        }
    }
}
