/*
 * Declares suspending storage for InformRecord objects under string ids, where putRecord returns
 * an id and lookups may return null, plus saving bitmaps to files and finding files by URI.
 */
package com.belnovel.mobile.inform.storage

import android.graphics.Bitmap

import com.belnovel.mobile.inform.models.InformRecord

import java.io.File
import java.net.URI

interface InformRecordStorage {

    suspend fun putRecord(record: InformRecord): String

    suspend fun getRecord(id: String): InformRecord?

    suspend fun getAllRecords(): List<InformRecord>

    suspend fun removeRecord(id: String)

    suspend fun clear()

    suspend fun saveBitmapToFile(image: Bitmap): File

    suspend fun getFile(uri: URI): File?

}
