/*
 * Contract for an integer context ID that can be read, incremented and reset.
 */
package com.meltatec.client.android.sdk.common.core.context

interface IContextIDCache {
    fun get(): Int

    fun increment()

    fun reset()
}
