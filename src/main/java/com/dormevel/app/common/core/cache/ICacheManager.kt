package com.dormevel.app.common.core.cache

import kotlinx.coroutines.flow.Flow

/**
 * Typed key-value store. getAsFlow emits null while a key is absent or after it is cleared.
 */
interface ICacheManager {

    /**
     * Put a value in the cache
     */
    fun <T> put(key: CacheKeys<T>, value: T)

    /**
     * Returns the value of the cached object
     */
    fun <T> get(key: CacheKeys<T>): T?

    /**
     * Returns a value flow that immediately emits the cached object and whenever the object is changed
     */
    suspend fun <T> getAsFlow(key: CacheKeys<T>): Flow<T?>


    /**
     * Clear a value in the cache
     */
    fun <T> clear(key: CacheKeys<T>)

    /**
     * Clear all values in the cache
     */
    fun clear()

}
