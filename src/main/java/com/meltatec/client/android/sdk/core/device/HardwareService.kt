package com.meltatec.client.android.sdk.core.device

import android.app.ActivityManager
import android.content.Context

/**
 * Reads the device's processor count and memory size.
 */
class HardwareService(private val context: Context) {
    fun numberOfCores(): Int = Runtime.getRuntime().availableProcessors()

    /**
     * Total memory in bytes.
     */
    fun getRAM(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }
}
