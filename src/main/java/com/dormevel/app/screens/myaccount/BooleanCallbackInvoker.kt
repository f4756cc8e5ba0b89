/*
 * Calls the stored callback with the stored value when invoked inside a coroutine scope.
 */
package com.dormevel.app.screens.myaccount

import kotlinx.coroutines.CoroutineScope

class BooleanCallbackInvoker(
    val callback: (Boolean) -> Unit,
    val value: Boolean
) {
    suspend operator fun CoroutineScope.invoke() {
        callback(value)
    }
}
