/*
 * Wraps a fixed flag as a suspend lambda that ignores its coroutine scope and passes that flag to
 * onResult.
 */
package com.dormevel.app.screens.events

import kotlinx.coroutines.CoroutineScope

internal class InvokeWithLocationFlag(
    private val onResult: (Boolean) -> Unit,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onResult(flag)
    }
}
