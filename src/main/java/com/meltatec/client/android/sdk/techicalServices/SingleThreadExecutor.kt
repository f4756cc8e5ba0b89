package com.meltatec.client.android.sdk.techicalServices

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs submitted work, one task at a time, on a thread of the given name. Work is accepted only
 * between start and stop.
 */
class SingleThreadExecutor(private val threadName: String) {
    private var executor: ExecutorService? = null

    @Synchronized
    fun start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, threadName).apply { isDaemon = true } }
        }
    }

    @Synchronized
    fun stop() {
        executor?.shutdown()
        executor = null
    }

    @Synchronized
    fun submit(task: () -> Unit): Future<*>? = executor?.submit(task)
}
