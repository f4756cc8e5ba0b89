/*
 * On each on-demand run, builds a FileSystemInfoModel from the injected FileSystemInfoService: one
 * timestamp per scanned path, plus total and free bytes of the data directory's file system.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.filesystem

import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector

/**
 * File system info collector: captured on demand.
 *
 * Timestamps are directory creation timestamps read through [FileSystemInfoService].
 */
class FileSystemInfoCollector(
    private val fileSystemInfoService: FileSystemInfoService
) : OnDemandCollector<FileSystemInfoModel>() {

    override val configKey: ConfigKeys
        get() = ConfigKeys.enableFileSystemInfoFeature

    override val collectorID: CollectorID
        get() = CollectorID.FileSystemInfo

    override fun runCollection(): FileSystemInfoModel {
        // Argument order matters. systemSizeBytes reads the service's StatFs as left by its last
        // restat or construction, and only the later systemFreeSizeBytes call restats it.
        return FileSystemInfoModel(
            timestamps = fileSystemInfoService.getFileSystemTimestamps(),
            systemSizeBytes = fileSystemInfoService.systemSizeBytes,
            systemFreeSizeBytes = fileSystemInfoService.systemFreeSizeBytes
        )
    }

    override val friendlyName: String
        get() = "file_system_info"
}
