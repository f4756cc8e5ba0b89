/*
 * Wraps an ExecutorService so that, once abortAfter(n) has been called, only the next n tasks to
 * start still run and each later task is skipped.
 */
package com.meltatec.client.android.sdk.backend.communication

import java.util.concurrent.ExecutorService

internal class TransmitterExecutorService(
    private val executorService: ExecutorService,
    val threadName: String
) {
    private var abortionCountDown: Int? = null

    fun abortAfter(retainIndex: Int) {
        abortionCountDown = retainIndex
    }

    fun isAborted() = abortionCountDown != null

    fun submit(runnable: Runnable) {
        executorService.submit {
            // Once aborted, only the remaining countdown of tasks is still run
            if (abortionCountDown != null) {
                // The countdown is read when a task starts, not when it is submitted: after
                // abortAfter(2), three queued tasks run, run, then skip.
                if (abortionCountDown!! <= 0) {
                    return@submit
                } else {
                    abortionCountDown = abortionCountDown!! - 1
                }
            }
            runnable.run()
        }
    }
}
