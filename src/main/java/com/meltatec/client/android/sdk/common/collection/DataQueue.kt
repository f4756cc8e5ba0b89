package com.meltatec.client.android.sdk.common.collection

import com.meltatec.client.android.sdk.common.backend.CollectionItem

/**
 * Items waiting to be sent, oldest first. When full, the oldest item is dropped for a new one.
 */
class DataQueue(private val capacity: Int) {
    private val items = ArrayDeque<CollectionItem>()

    @Synchronized
    fun add(item: CollectionItem) {
        if (items.size == capacity) {
            items.removeFirst()
        }
        items.addLast(item)
    }

    /**
     * Returns every waiting item and empties the queue.
     */
    @Synchronized
    fun takeAll(): List<CollectionItem> = items.toList().also { items.clear() }
}
