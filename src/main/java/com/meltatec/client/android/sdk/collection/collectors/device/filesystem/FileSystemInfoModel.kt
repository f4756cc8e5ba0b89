/*
 * Turns one file system snapshot into static JSON. The three values go into a JSON object under
 * fixed keys, and buildStatic wraps that object under the FileSystemInfo static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.filesystem

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.exceptions.MissingStaticFieldNameException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Static capture model.
 *
 * - [timestamps] Timestamps of directories at [FileSystemInfoService.PATHS_TO_SCAN] indexes
 */
class FileSystemInfoModel(
    val timestamps: List<Long>, // paths length
    val systemSizeBytes: Long,
    val systemFreeSizeBytes: Long
) : StaticCollectionItem() {
    @Throws(MissingStaticFieldNameException::class, JSONException::class)
    override fun toJSONArray(): JSONArray {
        val obj = JSONObject().apply {
            // The list is copied in order, so array index i still matches the i-th scanned path. A
            // 0 means the service found no usable timestamp for that path.
            put("timestamps", JSONArray(timestamps))
            put("systemSizeBytes", systemSizeBytes)
            put("systemFreeSizeBytes", systemFreeSizeBytes)
        }
        return buildStatic(
            CollectorID.FileSystemInfo.staticFieldName,
            obj
        )
    }
}
