package com.meltatec.client.android.sdk.common.collection.focusManager

/**
 * Until an element is focused, currentFocus is an empty element with hash 0.
 */
internal object FocusManagerImpl : IFocusManager {
    @Volatile
    override var currentFocus: FocusElement = FocusElement(0, "")
        private set

    override fun setCurrentFocus(focusElement: FocusElement) {
        currentFocus = focusElement
    }
}
