/*
 * Keeps values in one map keyed by each key's name. Every put or clear broadcasts a copy of the
 * whole map. getAsFlow emits the current value, then re-emits that key's entry from each later
 * snapshot, including when unrelated keys change.
 */
package com.dormevel.app.common.core.cache

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

@Singleton
class InMemoryCacheManager @Inject constructor() : ICacheManager {

    private val cache: MutableMap<String, Any> = mutableMapOf()
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails, but slow collectors
     * may skip intermediate snapshots.
     */
    private val updates: MutableSharedFlow<Map<String, Any>> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** {@inheritDoc} */
    override fun <T> put(key: CacheKeys<T>, value: T) {
        cache[key.name] = value as Any
        // Emits a copy, so later changes to the map do not alter snapshots already sent.
        updates.tryEmit(HashMap(cache))
    }

    /** {@inheritDoc} */
    override fun <T> get(key: CacheKeys<T>): T? {
        return cache[key.name] as T?
    }

    /** {@inheritDoc} */
    override suspend fun <T> getAsFlow(key: CacheKeys<T>): Flow<T?> {
        return flow {
            // Emit cached value (or null) before subscribing to any changes
            emit(get(key))

            // Now observe all future values
            updates.collect { map ->
                emit(map[key.name] as T?)
            }
        }
    }

    /** {@inheritDoc} */
    override fun <T> clear(key: CacheKeys<T>) {
        cache.remove(key.name)
        updates.tryEmit(HashMap(cache))
    }

    /** {@inheritDoc} */
    override fun clear() {
        cache.clear()
        updates.tryEmit(HashMap(cache))
    }
}
