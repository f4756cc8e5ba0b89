package com.meltatec.client.android.sdk.common.collection

import com.meltatec.client.android.sdk.common.backend.CollectionItem

/**
 * Queues the items of continuous collectors until they are sent.
 */
class DataQueueService(
    private val dataQueueFactory: DataQueueFactory,
    private val dataQueueRepository: DataQueueRepository
) {
    fun add(collectorID: CollectorID, item: CollectionItem) {
        dataQueueRepository.getOrPut(collectorID) { dataQueueFactory.create() }.add(item)
    }

    /**
     * The collector's waiting items, which leave the queue.
     */
    fun take(collectorID: CollectorID): List<CollectionItem> =
        dataQueueRepository.get(collectorID)?.takeAll() ?: emptyList()

    /**
     * Every waiting item, by collector; the queues are emptied.
     */
    fun takeAll(): Map<CollectorID, List<CollectionItem>> =
        dataQueueRepository.ids().associateWith { take(it) }.filterValues { it.isNotEmpty() }
}
