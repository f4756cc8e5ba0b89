package com.meltatec.client.android.sdk.common.logging

import org.json.JSONArray

/**
 * Keeps the latest log messages, up to MAX_ENTRIES, until they are taken to be sent to the server.
 */
class ServerLogClient : LogClient() {
    private val entries = ArrayDeque<JSONArray>()

    @Synchronized
    override fun onLogMessage(level: ELogLevel, message: String, stackTrace: String, contextName: String?) {
        if (entries.size == MAX_ENTRIES) {
            entries.removeFirst()
        }
        entries.addLast(JSONArray().put(System.currentTimeMillis()).put(level.name).put(message).put(stackTrace).put(contextName ?: ""))
    }

    /**
     * Returns the kept messages, oldest first, and forgets them.
     */
    @Synchronized
    fun takeAll(): JSONArray = JSONArray().also { array ->
        entries.forEach { array.put(it) }
        entries.clear()
    }

    private companion object {
        const val MAX_ENTRIES = 100
    }
}
