/*
 * Sealed event for a back click, carrying optional saved flag and item.
 */
package com.dormevel.app.common.ui

sealed class SaveForLaterSessionEvent {
    data class HandleBackClick<T : Any?>(val isSaved: Boolean?, val item: T?) : SaveForLaterSessionEvent()
}
