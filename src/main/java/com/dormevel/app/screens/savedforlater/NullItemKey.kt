package com.dormevel.app.screens.savedforlater

// Lazy list items without an explicit key or content type.
internal object NullItemKey : (Any?) -> Nothing? {
    /**
     * Always null, so the lazy list falls back to position-based keys and a single content type.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
