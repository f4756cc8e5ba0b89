/*
 * Thread-safe FIFO of arbitrary values that is drained into a JSONArray. Every public member locks
 * the instance, and each add, addAll or maxSize change trims the oldest entries, so the count
 * stays at or below maxSize unless maxSize is zero.
 */
package com.meltatec.client.android.sdk.common.core

import java.util.LinkedList
import org.json.JSONArray

@Suppress("unused")
class JsonBuffer(maxSize: Int = 0) {
    private val internalList: LinkedList<Any> = LinkedList<Any>()
    var maxSize: Int = maxSize
        @Synchronized set(value) {
            field = value
            trimToSize()
        }
        @Synchronized get

    private fun trimToSize() {
        // Drops from the head, the oldest entry: with maxSize 3 and five items, the first two go.
        // A maxSize of zero disables the limit.
        while (maxSize != 0 && size > maxSize) {
            internalList.remove()
        }
    }

    @Synchronized
    fun add(element: Any): Boolean {
        val result = internalList.add(element)
        trimToSize()
        return result
    }

    @Synchronized
    fun addAll(c: Collection<Any>) {
        internalList.addAll(c)
        trimToSize()
    }

    @Synchronized
    fun clear() {
        internalList.clear()
    }

    @Synchronized
    fun get(): JSONArray {
        // The snapshot and the clear happen under one lock, so no element can be added in between
        // and lost; peek takes the same snapshot without clearing.
        val result = JSONArray(internalList)
        clear()
        return result
    }

    val size: Int
        @Synchronized get() {
            return internalList.size
        }

    @Synchronized
    fun isEmpty(): Boolean {
        return size == 0
    }

    @Synchronized
    fun peek(): JSONArray {
        return JSONArray(internalList)
    }

    @Synchronized
    fun remove(element: Any): Boolean {
        return internalList.remove(element)
    }

    @Synchronized
    fun toCollection(): Collection<Any> {
        return internalList.toList()
    }
}
