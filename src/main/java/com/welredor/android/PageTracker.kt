package com.welredor.android

/**
 * Tracks one page view; engaged time counts only while it is resumed.
 */
interface PageTracker : AutoCloseable {
    fun pause()

    fun resume()

    override fun close()
}
