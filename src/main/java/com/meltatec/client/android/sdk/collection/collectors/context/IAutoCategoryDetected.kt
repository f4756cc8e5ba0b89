/*
 * Callback contract for reporting an automatically detected context change with its mapping and
 * timestamp.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

interface IAutoCategoryDetected {
    fun onAutoContextChangedEvent(className: String, contextMapping: String, timestamp: Long)
}
