/*
 * A process-wide, randomly seeded context ID with atomic read, increment and reseed operations.
 */
package com.meltatec.client.android.sdk.common.core.context

import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

internal object ContextIDCacheImpl : IContextIDCache {
    /**
     * The seed lies in [0, Int.MAX_VALUE); repeated increments past Int.MAX_VALUE wrap around to
     * negative values.
     */
    private val contextID: AtomicInteger = AtomicInteger(Random.nextInt(0, Int.MAX_VALUE))
    override fun get(): Int {
        return contextID.get()
    }

    override fun increment() {
        contextID.incrementAndGet()
    }

    override fun reset() {
        contextID.set(Random.Default.nextInt(0, Int.MAX_VALUE))
    }
}
