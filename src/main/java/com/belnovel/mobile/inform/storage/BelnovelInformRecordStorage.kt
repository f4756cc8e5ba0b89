package com.belnovel.mobile.inform.storage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap

import com.google.gson.Gson
import com.belnovel.common.RuntimeTypeAdapterFactory
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.inform.infrastructure.Serializer
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.Intraday
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.storage.StorageManager

import java.io.File
import java.net.URI
import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provides the interface between Belnovel Inform and the onboard storage for saved Inform resources. Integrates
 * with the [StorageManager] for access to the Android storage.
 *
 * @property context the Android Context from which storage is accessed.
 * @property storageManager the [StorageManager] which interacts with the Android storage.
 * @property serializer the [Gson] configured to handle [InformRecord] resources.
 * @property storageDir optional base directory for stored media.
 * @property mediaStorageLocation optional file location for storing image resources.
 * @property dispatcher optional [CoroutineDispatcher] for managing background operations.
 */
@SuppressLint("ApplySharedPref")
class BelnovelInformRecordStorage(
    context: Context,
    private val storageManager: StorageManager,
    private val serializer: Gson = Serializer
        .gson
        .newBuilder()
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(InformRecord::class.java, "type", true)
                .registerSubtype(Measurement::class.java, "measurement")
                .registerSubtype(Summary::class.java, "summary")
                .registerSubtype(Sleep::class.java, "sleep")
                .registerSubtype(Workout::class.java, "workout")
                .registerSubtype(Nutrition::class.java, "nutrition")
                .registerSubtype(Intraday::class.java, "intraday")
        )
        .create(),
    private val storageDir: File = context.noBackupFilesDir,
    private val mediaStorageLocation: String = "/belnovel/media/",
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
): InformRecordStorage {

    private companion object {
        /**
         * Every record shares this one preferences file, keyed by record id, so clear() removes
         * all of them at once.
         */
        private const val STORAGE_NAME: String = "inform.resources.prefs"
    }

    /**
     * Clears all saved resources from the storage
     */
    override suspend fun clear() = withContext(dispatcher) {
        BelnovelLog.i("Clearing storage")
        storageManager.getSharedPreferences(STORAGE_NAME).edit().clear().commit()
        // This deletes the same directory that saveBitmapToFile writes into, so saved images go
        // with the records.
        File(storageDir, mediaStorageLocation).deleteRecursively()
        BelnovelLog.i("Cleared storage")
    }

    /**
     * Gets all of the saved resources from the storage
     *
     * @return a [List] of [InformRecord] containing all the resources
     */
    override suspend fun getAllRecords(): List<InformRecord> = withContext(dispatcher) {
        storageManager
            .getSharedPreferences(STORAGE_NAME)
            .all
            .values
            .map {
                // Non-string values become their toString() form, which normally fails to parse
                // and is dropped below.
                it.toString()
            }
            .mapNotNull {
                // A corrupt or unparseable entry is logged and skipped, so one bad value does not
                // fail the whole list.
                try {
                    serializer.fromJson(
                        it,
                        InformRecord::class.java
                    )
                } catch (e: Exception) {
                    BelnovelLog.e(e)
                    null
                }
            }
    }

    override suspend fun getFile(uri: URI): File = withContext(dispatcher) {
        // File(URI) throws for a URI that is not an absolute file URI.
        File(uri)
    }

    /**
     * Gets a saved resources from the storage for a given ID
     *
     * @property id the record's id
     *
     * @return a [InformRecord?][InformRecord] that matches [id] or `null` if not found
     */
    override suspend fun getRecord(id: String): InformRecord? = withContext(dispatcher) {
       BelnovelLog.i("Fetching resource for id")
        val resource = storageManager
            .getSharedPreferences(STORAGE_NAME)
            .getString(id, null)
        if (resource == null) {
            BelnovelLog.i("Inform Resource $id not found")
            null
        } else {
            BelnovelLog.i("Inform Resource found for $id")
            try {
                serializer.fromJson(
                    resource,
                    InformRecord::class.java
                )
            } catch (e: Exception) {
                BelnovelLog.e(e)
                // A parse failure returns null just like a missing id, so callers cannot tell the
                // two apart.
                null
            }
        }
    }

    /**
     * Stores the given [record] in the storage
     *
     * @return the ID under which the [InformRecord] was stored: its [InformRecord.logId], else its
     * [InformRecord.id], else a random UUID
     */
    override suspend fun putRecord(record: InformRecord): String = withContext(dispatcher) {
        // A record's logId takes precedence over its id; a random UUID is used only when both are
        // null, so each such record is stored as a new entry rather than replacing one.
        val id = record.logId ?: record.id ?: UUID.randomUUID().toString()
        // An existing entry of the same type is overwritten; one of a different type aborts the
        // write. An entry that fails to parse reads as null here, so it is overwritten without the
        // type check.
        getRecord(id)?.also {
            BelnovelLog.i("Resource already exists for $id")
            if (it.type != record.type) {
                throw IllegalStateException("Resource type mismatch for $id")
            }
        }
        BelnovelLog.i("Storing resource for $id")
        // commit() writes synchronously, hence the ApplySharedPref suppression; running on the
        // dispatcher keeps that blocking write off the caller's thread.
        storageManager.getSharedPreferences(STORAGE_NAME).edit().putString(id, serializer.toJson(record)).commit()
        BelnovelLog.i("Stored resource for $id")
        id
    }

    /**
     * Removes the [InformRecord?][InformRecord] that matches the given [id] from the storage, if
     * an [InformRecord?][InformRecord] exists for it.
     *
     * @property id the ID of the [InformRecord?][InformRecord] to remove
     */
    override suspend fun removeRecord(id: String) {
        withContext(dispatcher) {
            if (!storageManager.getSharedPreferences(STORAGE_NAME).contains(id)) {
                BelnovelLog.i("No Resource for $id")
                return@withContext
            }
            BelnovelLog.i("Removing resource for $id")
            storageManager.getSharedPreferences(STORAGE_NAME).edit().remove(id).commit()
            BelnovelLog.i("Removed resource for $id")
        }
    }

    override suspend fun saveBitmapToFile(image: Bitmap): File = withContext(dispatcher) {
        // The doubled separator from the trailing slash in mediaStorageLocation resolves to the
        // same directory.
        File(storageDir, "$mediaStorageLocation/${UUID.randomUUID()}.png").also {
            if (it.exists()) {
                it.delete()
            }
            // The directory may not exist on first use or after clear().
            it.parentFile?.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect.
            storageManager.openFileOutput(it.toURI()).use { stream ->
                image.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }
    }
}
