/*
 * Pushes one stored record to the server in the background and reports the server's id and type as
 * work output. createRequest passes only the local id as input and requires a connected network.
 * doWork loads the record from session storage, sends it, and hands the response to
 * SessionV2.onResourceResponse before finishing. Server errors and I/O failures lead to a retry.
 */
package com.belnovel.mobile.inform

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.SessionV2
import java.io.IOException
import org.json.JSONException

/**
 * A WorkManager helper class for sending updated records to the server. This can be used to automate the process of
 * posting a record to the server.
 * @property sessionV2 The [SessionV2] instance managing the sync attempt
 * @see SessionV2
 */
internal class V2RecordWorker @JvmOverloads constructor(
    appContext: Context,
    params: WorkerParameters,
    private val sessionV2: SessionV2 = SessionV2.getInstance(appContext)
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val id = inputData.getString("id") ?: throw IllegalStateException("id not provided")
        val measurement = sessionV2.storage.getRecord(id)

        // A missing local record ends the work in failure without contacting the server.
        return measurement?.let {
            try {
                // A record that already has a server id is patched in place; otherwise it is put
                // by its type and log id, which must then both be non-null or the !! throws.
                val response =
                    (measurement.id?.let {
                        sessionV2.apiClient.patchRecord(it, measurement)
                    } ?: sessionV2.apiClient.putRecordByLogId(
                        measurement.type!!,
                        measurement.logId!!,
                        measurement
                    ))

                // Returning before onResourceResponse means a 5xx reply leaves local storage
                // untouched for the next attempt.
                if (response.code() >= 500) {
                    BelnovelLog.w("Received Internal Server error. Retrying")
                    return Result.retry()
                }

                // Every other status, 4xx included, goes on to success; Retrofit's body() is null
                // for an unsuccessful response, so the output values are then absent.
                val resource = response.body()

                sessionV2.onResourceResponse(id, response)

                // record_id matches the key InformMediaWorker reads, so a media upload chained
                // after this work can receive the server id through WorkManager's input merging.
                Result.success(
                    Data.Builder().putString("record_id", resource?.id)
                        .putString("record_type", resource?.type?.value).build()
                )
            } catch (e: JSONException) {
                BelnovelLog.e("Failed to parse measurement", e)
                Result.failure()
            } catch (e: IOException) {
                BelnovelLog.e(e)
                BelnovelLog.i("Retrying after IOException")
                Result.retry()
            }
        } ?: Result.failure().also {
            BelnovelLog.e("Could not retrieve resource")
        }
    }

    companion object {
        /**
         * Convenience method for creating a worker request
         * @return OneTimeWorkRequest for posting a record
         */
        @JvmStatic
        fun createRequest(id: String): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(V2RecordWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString("id", id)
                        .build()
                )
                .addTag("InformUserResource")
                .build()
        }
    }
}
