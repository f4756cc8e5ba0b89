/*
 * Measures time since creation or the last restart using the monotonic System.nanoTime;
 * milliseconds truncates, so 1,999,999 ns reads 1.
 */
package com.meltatec.client.android.sdk.techicalServices

class Stopwatch {

    companion object {
        fun startNew(): Stopwatch {
            return Stopwatch()
        }
    }

    private var startTimestamp: Long = System.nanoTime()

    fun restart() {
        startTimestamp = System.nanoTime()
    }

    val milliseconds
        get() = (System.nanoTime() - startTimestamp) / 1000000
}
