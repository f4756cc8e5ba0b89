package com.meltatec.client.android.sdk.common.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's logger. Messages below level are dropped; the rest go to the Android log and to every
 * added LogClient.
 */
class Log {
    var level: ELogLevel = ELogLevel.INFO
    private val clients = CopyOnWriteArrayList<LogClient>()
    var contextName: String? = null

    fun addClient(client: LogClient) {
        clients.addIfAbsent(client)
    }

    fun removeClient(client: LogClient) {
        clients.remove(client)
    }

    fun debug(message: String, throwable: Throwable? = null) = log(ELogLevel.DEBUG, message, throwable)

    fun info(message: String, throwable: Throwable? = null) = log(ELogLevel.INFO, message, throwable)

    fun warning(message: String, throwable: Throwable? = null) = log(ELogLevel.WARNING, message, throwable)

    fun error(message: String, throwable: Throwable? = null) = log(ELogLevel.ERROR, message, throwable)

    fun error(throwable: Throwable) = log(ELogLevel.ERROR, throwable.message ?: throwable.javaClass.name, throwable)

    fun critical(message: String, throwable: Throwable? = null) = log(ELogLevel.CRITICAL, message, throwable)

    private fun log(messageLevel: ELogLevel, message: String, throwable: Throwable?) {
        if (messageLevel < level) {
            return
        }
        val stackTrace = throwable?.let { android.util.Log.getStackTraceString(it) } ?: ""
        android.util.Log.println(priorityOf(messageLevel), TAG, if (stackTrace.isEmpty()) message else "$message\n$stackTrace")
        clients.forEach { it.onLogMessage(messageLevel, message, stackTrace, contextName) }
    }

    private fun priorityOf(messageLevel: ELogLevel): Int = when (messageLevel) {
        ELogLevel.VERBOSE -> android.util.Log.VERBOSE
        ELogLevel.DEBUG -> android.util.Log.DEBUG
        ELogLevel.INFO -> android.util.Log.INFO
        ELogLevel.WARNING -> android.util.Log.WARN
        ELogLevel.ERROR, ELogLevel.CRITICAL -> android.util.Log.ERROR
    }

    companion object {
        private const val TAG = "MeltaTecSdk"

        /**
         * The one logger of the SDK.
         */
        @get:JvmName("loggerInstance")
        val logger: Log = Log()

        fun getLogger(): Log = logger
    }
}
