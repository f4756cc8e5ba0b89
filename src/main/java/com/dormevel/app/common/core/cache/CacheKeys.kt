package com.dormevel.app.common.core.cache

/**
 * A cache entry's name; the type parameter fixes what may be stored under it.
 */
data class CacheKeys<T>(val name: String)
