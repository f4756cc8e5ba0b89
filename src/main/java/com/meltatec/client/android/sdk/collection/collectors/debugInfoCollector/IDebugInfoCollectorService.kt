/*
 * Contract for a source of string key-value debug data merged by DebugCollector.
 */
package com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector

interface IDebugInfoCollectorService {
    fun getData(): Map<String, String>
}
