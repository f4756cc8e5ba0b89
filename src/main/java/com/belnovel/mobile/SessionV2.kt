package com.belnovel.mobile

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RestrictTo
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.auth.UserChangeEventHandler
import com.belnovel.mobile.inform.InformMediaWorker
import com.belnovel.mobile.inform.V2RecordWorker
import com.belnovel.mobile.inform.models.DiagnosticsSchemaInner
import com.belnovel.mobile.inform.models.InformRecord
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import retrofit2.Response

/** Submits [InformRecord]s through [WorkManager] and tells registered [Listener]s about their results.
 *
 * When the [AuthManager] reports a user change, the records still queued for the previous user are
 * cancelled, cleared and handed to the listeners.
 */
class SessionV2 internal constructor(dependencies: MobileInformComponent) {

    companion object{
        const val USER_WORK_TAG = "InformUserResource"


        @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        val deviceDiagnostics: List<DiagnosticsSchemaInner> by lazy {
            listOf(
                DiagnosticsSchemaInner("mobile_device_manufacturer", "n/a", Build.MANUFACTURER),
                DiagnosticsSchemaInner("mobile_device_model_number", "n/a", Build.MODEL),
                DiagnosticsSchemaInner("operating_system", "n/a", "Android"),
                DiagnosticsSchemaInner("operating_system_version", "n/a", Build.VERSION.RELEASE),
                DiagnosticsSchemaInner("belnovel_library_version", "n/a", "2.0.3"))
        }

        @Volatile
        private var instance: SessionV2? = null
        @JvmStatic
        fun getInstance(context: Context): SessionV2 = instance?: synchronized(this){
            instance ?: SessionV2(MobileInformComponent.getInstance(context)).also {
                instance = it
            }
        }
    }
    /** Utilities for manipulating if a user is signed in. This handles both user management
     * as well as authentication functions.
     */
    val authManager by lazy { dependencies.authManager }
    /** [Executor] on which resource listeners are called.
     */
    private val mainExecutor: Executor by lazy { dependencies.mainExecutor }
    /**
     * Module for managing any work that needs to be done in the background. In this case,
     * this is all work that is resource relatd.
     */
    private val workManager by lazy { WorkManager.getInstance(dependencies.appContext) }
    /**
     * Persistent storage location for [InformRecord]s that are queued for submission.
     */
    internal val storage by lazy { dependencies.resourceStorage }
    /**
     * API responsible for the Resource API calls.
     */
    internal val apiClient by lazy { dependencies.v2Service }


    // Clears the previous user's queued records and hands them to the listeners.
    private val userChangeHandler = UserChangeEventHandler { previousUser, _ ->
        runBlocking( Dispatchers.Default ) {
            // With no previous user there is no session to end and storage is left as is.
            previousUser ?: return@runBlocking
            // Snapshot the queued records before clearing; after clear() the listeners would get
            // an empty list.
            val failures = storage.getAllRecords()
            workManager.cancelAllWorkByTag(USER_WORK_TAG)
            storage.clear()
            mainExecutor.execute {
                listeners.forEach {
                    it.get()?.onUserSessionEnded(previousUser, failures)
                }
            }
        }
    }

    internal val listeners = mutableSetOf<WeakReference<Listener>>()

    /**
     * A listener that is alerted whenever a resource completes, either if it's successfully submitted
     * or if it failed.
     */
    interface Listener {
        /** Called when a resource has either been successfully submitted or it has failed uploading.
         *
         * @param record     The submitted record
         * @param error      The [HttpException] of a failed request, or `null` if the record was submitted.
         */
        fun onResourceResponse(record: InformRecord, error: Exception?)
        /**
         * When the user changes, the records that were still queued for the previous user are
         * cleared and passed here.
         */
        fun onUserSessionEnded(user: User, resources: List<InformRecord>?)
    }

    /**
     * This must follow the userChangeHandler declaration, which is initialized in declaration
     * order before this block runs.
     */
    init {
        authManager.addUserChangeHandler(userChangeHandler)
    }

    /**
     * Adds a listener to this [SessionV2]. Listeners are held as [WeakReference]s.
     */
    fun addResourceListener(listener: Listener) {
        listeners.add(WeakReference(listener))
    }


    // Notifies the listeners about a submitted record and removes it from storage;
    // server errors (5xx) keep the record queued.
    internal suspend fun onResourceResponse(id: String, response: Response<*>){
        var exception: HttpException? = null
        val record: InformRecord?
        if (!response.isSuccessful){
            /**
             * Server errors return before any listener is told or the record is removed, so the
             * record stays in storage.
             */
            if (response.code() >= 500){
                BelnovelLog.i("Internal Server error. Error code ${response.code()}")
                return
            }else if (response.code() == 401){
                // A 401 signs the user out, but the record is still reported as failed and
                // removed.
                authManager.logout()
            }
            /**
             * The failed record is read from storage before removeRecord below; this throws if the
             * id is no longer stored.
             */
            record = storage.getRecord(id)!!
            exception = HttpException(response)
        } else {
            // A successful call reports the record from the response body, not the stored copy.
            record = response.body() as InformRecord?
        }
        mainExecutor.execute {
            listeners.forEach {
                // References whose listener has been collected are skipped.
                it.get()?.onResourceResponse(record!!, exception)
            }
        }
        // Removal does not wait for the listeners; the record was already captured for the
        // executor task.
        storage.removeRecord(id)
    }
    /**
     * Removes every reference to [listener] from this [SessionV2].
     */
    fun removeResourceListener(listener: Listener){
        listeners.removeIf {
            it.get() == listener
        }
    }

    /**
     * Stores [record] and queues its submission with [WorkManager]. If [bitmap] is given, it is saved
     * to private storage and uploaded after the record.
     *
     * @param record [InformRecord] to submit.
     * @param bitmap [Bitmap] image to upload along with the record, or `null` for none.
     *
     * @throws InvalidUserException If the current user cannot submit records.
     */
    @Throws(InvalidUserException::class)
    suspend fun submit(record: InformRecord, bitmap: Bitmap? = null) {
        // Checked before putRecord so nothing is stored or queued for a user who cannot submit.
        if (!authManager.userCanSubmitRecords()) {
            throw InvalidUserException("Current User cannot perform this operation", authManager.currentUser)
        }
        val id = storage.putRecord(record)
        BelnovelLog.i("Queueing Resource for submission: $id")
        val recordWork = V2RecordWorker.createRequest(id)
        // Work is named by the stored record id; KEEP leaves an already queued chain with that
        // name untouched.
        var continuation = workManager.beginUniqueWork(id, ExistingWorkPolicy.KEEP, recordWork)
        if (bitmap == null) {
            continuation.enqueue()
            return
        }
        BelnovelLog.i("Enqueueing image")
        BelnovelLog.i("Saving image to private storage")
        val path = storage.saveBitmapToFile(bitmap).toURI()
        BelnovelLog.i("Saved image to private storage")
        // The image upload is chained after the record work, so WorkManager runs it only if the
        // record work succeeds.
        continuation = continuation.then(InformMediaWorker.createRequest(path))
        BelnovelLog.i("Enqueued image")
        continuation.enqueue()
    }


}
