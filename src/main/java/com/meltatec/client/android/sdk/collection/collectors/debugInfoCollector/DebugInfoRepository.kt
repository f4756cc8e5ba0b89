/*
 * In-memory list of debug info services that DebugCollector reads on each collection; reset
 * empties it.
 */
package com.meltatec.client.android.sdk.collection.collectors.debugInfoCollector

class DebugInfoRepository() {

    private val debugInfoServices = mutableListOf<IDebugInfoCollectorService>()

    fun add(service: IDebugInfoCollectorService) {
        debugInfoServices.add(service)
    }

    fun getAll(): List<IDebugInfoCollectorService> {
        // Returns the backing list itself, so later add or reset calls show through.
        return debugInfoServices
    }

    fun reset(){
        debugInfoServices.clear()
    }

}
