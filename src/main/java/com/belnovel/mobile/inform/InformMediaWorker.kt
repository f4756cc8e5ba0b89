/*
 * Uploads one stored image to the server as a multipart attachment of a measurement record, as
 * WorkManager background work. createRequest puts the image URI and an optional record id into the
 * work input, under the keys doWork reads, and requires a connected network. doWork resolves the
 * URI to a file through session storage, posts it, and picks retry, success or failure from the
 * outcome, deleting the file on success and on failures that are not retried.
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
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.storage.InformRecordStorage
import java.io.IOException
import java.net.URI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Dependencies default to the ones held by the shared SessionV2, so WorkManager can build the
 * worker from context and parameters alone while other callers can pass their own.
 */
internal class InformMediaWorker @JvmOverloads constructor(
        context: Context,
        workerParams: WorkerParameters,
        private val sessionV2: SessionV2 = SessionV2.getInstance(context),
        private val authManager: AuthManager = sessionV2.authManager,
        private val apiClient: InformMobileApi = sessionV2.apiClient,
        private val storage: InformRecordStorage = sessionV2.storage,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // A signed-in user is required before any input is read; without one the work stops with
        // an exception and nothing is uploaded or deleted.
        authManager.currentUser ?: throw InvalidUserException("Current User cannot submit data", null)

        val imageUri = URI.create(this.inputData.getString("image_uri"))
                ?: throw IllegalStateException("image_uri is a required parameter")

        val file = this.storage.getFile(imageUri) ?: throw IllegalStateException("no stored file for $imageUri")

        val requestBody = file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData(
                "media",
                file.name,
                requestBody)

        // createRequest may leave out recordId, but a run only goes ahead when record_id is in its
        // input; V2RecordWorker writes its output under this same key.
        val recordId = this.inputData.getString("record_id")
                ?: throw java.lang.IllegalStateException("record_id is a required parameter")

        val response = try {
            this.apiClient.postMedia(InformRecordType.Measurement, recordId, filePart)
        } catch (e: IOException) {
            BelnovelLog.e(e)
            // A network-level failure keeps the file and asks WorkManager to run the work again
            // later.
            return Result.retry()
        }

        // After a successful upload the local copy is deleted. Only the retry paths keep it.
        if (response.isSuccessful) {
            BelnovelLog.i("Deleting file")
            file.delete()
            BelnovelLog.i("Deleted file")
            return Result.success()
        }

        BelnovelLog.e(HttpException(response))
        // For example, a 503 retries and keeps the file, a 404 deletes it and fails for good, and
        // a 401 also logs the user out before deleting.
        return when {
            response.code() >= 500 -> Result.retry()

            else -> {
                if (response.code() == 401) {
                    authManager.logout()
                }
                BelnovelLog.i("Deleting file")
                file.delete()
                BelnovelLog.i("Deleted file")
                Result.failure()
            }
        }
    }

    companion object {
        fun createRequest(media: URI, recordId: String? = null): OneTimeWorkRequest {
            val request = OneTimeWorkRequest.Builder(InformMediaWorker::class.java)
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    )

            val requestData = Data.Builder()
                    .putString("image_uri", media.toString())
            recordId?.let {
                requestData.putString(
                        "record_id",
                        it
                )
            }

            // The tag is shared with V2RecordWorker, so both kinds of work can be queried or
            // cancelled together by tag.
            return request
                    .setInputData(
                            requestData.build()
                    )
                    .addTag("InformUserResource")
                    .build()
        }
    }
}
