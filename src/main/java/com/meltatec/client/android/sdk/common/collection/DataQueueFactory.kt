package com.meltatec.client.android.sdk.common.collection

class DataQueueFactory {
    fun create(): DataQueue = DataQueue(CAPACITY)

    private companion object {
        const val CAPACITY = 1000
    }
}
