/*
 * Compares the current thread with the main Looper's thread and throws InvalidThreadException on
 * any other thread.
 */
package com.meltatec.client.android.sdk.techicalServices

import android.os.Looper
import com.meltatec.client.android.sdk.core.exceptions.InvalidThreadException

object MainThreadVerifier {

    @JvmStatic
    fun verify() {
        if (Thread.currentThread() != Looper.getMainLooper().thread)
            throw InvalidThreadException("Current thread should be the main thread")
    }
}
