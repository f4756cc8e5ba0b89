/*
 * Wraps a string callback in a class that forwards each invoke call to it unchanged.
 */
package com.dormevel.app.screens.benefits.viewAll

internal class TextCallbackWrapper(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        callback.invoke(text)
    }
}
