package com.meltatec.client.android.sdk.common.collection.focusManager

/**
 * Keeps which element has the input focus.
 */
interface IFocusManager {
    val currentFocus: FocusElement

    fun setCurrentFocus(focusElement: FocusElement)
}
