/*
 * Reads one creation timestamp for each entry in PATHS_TO_SCAN, plus the total and free byte sizes
 * of the file system that holds the data directory. Timestamps come from NIO basic attributes in
 * nanoseconds. A timestamp becomes 0 when it is unreadable, non-positive, or dated 1970 or 1971 in
 * the default time zone. Sizes multiply StatFs block counts by a block size read once at
 * construction.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.filesystem

import android.annotation.SuppressLint
import android.os.Environment
import android.os.StatFs
import androidx.annotation.VisibleForTesting
import com.meltatec.client.android.sdk.common.logging.Log
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * File system info service
 *
 * Reads creation timestamps of known paths and the size of the data directory's file system.
 */
class FileSystemInfoService {

    /**
     * Formats in the default time zone, so a timestamp near New Year can give different years on
     * differently configured devices.
     */
    private val yearFormat = SimpleDateFormat("yyyy", Locale.US)

    private val dataDir: File = Environment.getDataDirectory()

    /**
     * Filled once at construction. systemSizeBytes reads it as is, while systemFreeSizeBytes
     * restats it first.
     */
    private val statFs: StatFs = StatFs(dataDir.absolutePath)

    @Suppress("DEPRECATION")
    private val blockSize: Long = statFs.blockSizeLong

    @SuppressLint("NewApi")
    private fun getDirectoryCreationTimeNanos(path: String): Long {
        return try {
            val filePath = Paths.get(path)
            val creationTime = readAttributes(filePath, BasicFileAttributes::class.java)?.creationTime()
            // A missing creation time maps to 0, the same value as a failure, so the two cases
            // cannot be told apart downstream.
            creationTime?.to(TimeUnit.NANOSECONDS) ?: 0L
        } catch (_: Exception) {
            // Unreadable paths report no timestamp
            0L
        }
    }

    private fun isValidNonDefaultDateFromNanos(statTimestampNanos: Long): Boolean {
        if (statTimestampNanos <= 0) return false

        val millis = TimeUnit.NANOSECONDS.toMillis(statTimestampNanos)
        return try {
            val year = yearFormat.format(Date(millis)).toInt()
            // years 1970 and 1971 are treated as default dates
            year !in 1970..1971
        } catch (_: Exception) {
            false
        }
    }

    private fun readAttributes(path: Path, type: Class<out BasicFileAttributes>): BasicFileAttributes? {
        return try {
            Files.readAttributes(path, type)
        } catch (e: Exception) {
            Log.logger.debug("Failed to read file attributes for path: $path", e)
            null
        }
    }

    fun getFileSystemTimestamps(): List<Long> {
        val timestamps = ArrayList<Long>(PATHS_TO_SCAN.size)

        for (pathToScan in PATHS_TO_SCAN) {
            val directoryCreationTimeNanos = getDirectoryCreationTimeNanos(pathToScan)

            // A rejected value is stored as 0 instead of being skipped, so the list length always
            // equals PATHS_TO_SCAN.size.
            val validProduced = if (directoryCreationTimeNanos > 0 && isValidNonDefaultDateFromNanos(directoryCreationTimeNanos)) {
                directoryCreationTimeNanos
            } else {
                0L
            }

            timestamps.add(validProduced)
        }

        Log.logger.debug("FileSystemInfoService scanned ${PATHS_TO_SCAN.size} paths, produced ${timestamps.size} timestamps")
        return timestamps
    }

    val systemFreeSizeBytes: Long
        @Suppress("DEPRECATION")
        get() {
            statFs.restat(dataDir.absolutePath)
            // Example: 1,000 available blocks of 4,096 bytes give 4,096,000 bytes.
            return statFs.getAvailableBlocksLong() * blockSize
        }

    val systemSizeBytes: Long
        @Suppress("DEPRECATION")
        get() = statFs.getBlockCountLong() * blockSize

    companion object {
        @VisibleForTesting
        internal val PATHS_TO_SCAN = listOf(
            "/data/local",
            "/data",
            "/data/user",
            "/data/data",
            "/data/system/users/0",
            "/data/system/device_policies.xml",
        )
    }
}
