package com.meltatec.client.android.sdk.backend.communication

import com.meltatec.client.android.sdk.backend.communication.messaging.Message

/**
 * Messages waiting to be sent, oldest first. When the queue is full the oldest message that is not
 * mandatory is dropped (the oldest one if all are mandatory) and onFullCapacityReached is called.
 */
abstract class TransmissionQueue(private val capacity: Int) {
    private val messages = ArrayDeque<Message>()

    abstract fun onFullCapacityReached()

    @Synchronized
    fun add(message: Message) {
        if (messages.size >= capacity) {
            // A mandatory message is kept until sent, so the oldest other message is dropped.
            messages.remove(messages.firstOrNull { !it.isMandatory } ?: messages.first())
            onFullCapacityReached()
        }
        messages.addLast(message)
    }

    @Synchronized
    fun poll(): Message? = messages.removeFirstOrNull()

    /**
     * Puts a message that could not be sent back at the front.
     */
    @Synchronized
    fun putBack(message: Message) {
        messages.addFirst(message)
    }
}
