package com.dormevel.app.common.core.extensions

/**
 * Enumeration representing different data fetching strategies.
 *
 * This defines various approaches for retrieving and managing data from
 * different sources such as cache or network, with different priority schemes.
 */
enum class FetchType {
    /** Fetch data strictly from local cache only. */
    CACHE,

    /** Retrieve from network, then from cache. */
    NETWORK_THEN_CACHE,

    /** Cache-first strategy with network fallback. */
    CACHE_ELSE_NETWORK,

    /** Fetch data strictly from the network only. */
    NETWORK,

    /** Network-first strategy with cache fallback. */
    NETWORK_ELSE_CACHE
}
