package com.belnovel.mobile.aggregator.fit

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.auth.AuthManager
import com.belnovel.mobile.record.Record
import com.belnovel.mobile.record.Routine
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * GoogleFit Aggregator Integration Class
 *
 * This class encapsulates the logic necessary to connect Google Fit to Belnovel to pull automatic
 * measurements off of a user's phone.
 */
internal class FitAggregatorDelegate(
    internal val appContext: Context,
    private val authManager: AuthManager = BelnovelMobile.getInstance(appContext).authManager,
    private val session: Session = Session.getInstance(appContext),
    private val parsers: Map<DataType, DataParser<DataSet, Collection<Record>>> = mapOf(
        DataType.TYPE_WEIGHT to DataParser.WeightParser,
        DataType.TYPE_NUTRITION to DataParser.NutritionParser
    ),
    private val summaryParser: DataParser<Bucket, Routine> = DataParser.SummaryParser,
    private val preferences: SharedPreferences = appContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE),
    private val backgroundExecutor: Executor = Executors.newCachedThreadPool()
) :
    Session.SessionConnectionListener {

    /**
     * Registering here means ending the Belnovel session also tears down Fit through
     * onSessionStopped, so a delegate is never left subscribed for a user who has signed out.
     */
    init {
        session.addSessionConnectionListener(this)
    }

    /**
     * Helper function for adding user data type preferences to default SharedPreferences
     */
    private fun addSubscriptionsToPrefs(dataTypes: Iterable<DataType>) {
        // Only types in aggregateDataTypes or instantDataTypes are stored, though every type is
        // logged below. The union keeps earlier subscriptions, and duplicates collapse because
        // these are sets.
        val newAggregateSubs = dataTypes.intersect(aggregateDataTypes).map { it.name }
        val oldAggregateSubs =
            preferences.getStringSet(AGGREGATE_PREFS_KEY, emptySet()) ?: emptySet()
        val aggregateSet = newAggregateSubs.union(oldAggregateSubs)

        val newInstantSubs = dataTypes.intersect(instantDataTypes).map { it.name }
        val oldInstantSubs = preferences.getStringSet(INSTANT_PREFS_KEY, emptySet()) ?: emptySet()
        val instantSet = newInstantSubs.union(oldInstantSubs)

        for (dataType in dataTypes) {
            BelnovelLog.i("Adding subscription preference for ${dataType.name}")
        }

        preferences.edit()
            .putStringSet(AGGREGATE_PREFS_KEY, aggregateSet.toSet())
            .putStringSet(INSTANT_PREFS_KEY, instantSet.toSet())
            .apply()
    }

    /**
     * Helper function for removing user data type preferences from default SharedPreferences
     */
    private fun removeSubscriptionsFromPrefs(dataTypes: Iterable<DataType>) {
        val oldAggregateSubs =
            preferences.getStringSet(AGGREGATE_PREFS_KEY, emptySet()) ?: emptySet()
        // Names are removed from both sets whichever one they were in; removing a name that is not
        // stored changes nothing.
        val aggregateSet = oldAggregateSubs.minus(dataTypes.map { it.name }.toSet())


        val oldInstantSubs = preferences.getStringSet(INSTANT_PREFS_KEY, emptySet()) ?: emptySet()
        val instantSet = oldInstantSubs.minus(dataTypes.map { it.name }.toSet())

        for (dataType in dataTypes) {
            BelnovelLog.i("Removing subscription preference for ${dataType.name}")
        }

        preferences.edit()
            .putStringSet(AGGREGATE_PREFS_KEY, aggregateSet)
            .putStringSet(INSTANT_PREFS_KEY, instantSet)
            .apply()
    }

    /**
     * Disconnect the Aggregator from the Belnovel SDK.
     *
     * This function removes all subscriptions and disables GoogleFit
     *
     */
    fun disconnect() {
        // Captured before the prefs are cleared, because the Google account and FitnessOptions
        // below are built from these types; read after clear() they would be empty.
        val existingSubscriptions = currentSubscriptions()
        preferences.edit().clear().apply()

        Fitness.getConfigClient(
            appContext,
            existingSubscriptions.toSet().toGoogleAccount(appContext)
        )
            .disableFit()
            .addOnFailureListener {
                BelnovelLog.w("Could not disable fit. It could already be disconnected")
            }
            .addOnSuccessListener {
                BelnovelLog.i("Unsubscribed from GoogleFit")
            }
            .continueWithTask(backgroundExecutor) {
                val client = GoogleSignIn.getClient(
                    appContext, GoogleSignInOptions.Builder()
                        .addExtension(existingSubscriptions.toSet().toFitnessOptions())
                        .build()
                )

                client.signOut()
                    .addOnSuccessListener {
                        BelnovelLog.i("Successfully signed out of GoogleFit")
                    }
                    .addOnFailureListener {
                        BelnovelLog.w("User will need to grant permissions again")
                    }
            }


        // Work enqueued in this file carries FIT_WORK_TAG; the per-class tags also catch worker
        // requests tagged with their class name.
        WorkManager.getInstance(appContext)
            .cancelAllWorkByTag(SummaryWorker::class.java.name)
        WorkManager.getInstance(appContext)
            .cancelAllWorkByTag(FitReadWorker::class.java.name)
        WorkManager.getInstance(appContext)
            .cancelAllWorkByTag(HistoryWorker::class.java.name)
        WorkManager.getInstance(appContext)
            .cancelAllWorkByTag(FIT_WORK_TAG)
    }

    /**
     * Enqueue the retrieval of historical data for submission to Belnovel.
     */
    internal fun fetchHistory(from: LocalDate = LocalDate.now().minusDays(179), to: LocalDate = LocalDate.now()) {
        val work = OneTimeWorkRequestBuilder<SummaryWorker>()
            .setInitialDelay(1, TimeUnit.SECONDS)
            .addTag(FIT_WORK_TAG)
            .setInputData(
                Data.Builder()
                    .putString("fromDate", from.toString())
                    .putString("toDate", to.toString())
                    .build()
            ).build()

        WorkManager.getInstance(appContext).enqueue(work)
    }

    /**
     * Check the current user permissions
     *
     * @param permissions List of Google Fit [DataType]s required to be requested.
     * @return Set of google fit [DataType]s where the boolean denotes if the user has granted permission
     */
    fun hasPermissions(permissions: Set<DataType>): Map<DataType, Boolean> {
        // A user who cannot submit records gets false for every type, with no call to Google.
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current User cannot perform this action")
            return permissions.associateWith { _ -> false }
        }

        // Each type is checked with its own FitnessOptions, so the map reports grants type by
        // type. The account is resolved from the whole set.
        return permissions.associateWith { dataType ->
            val options = FitnessOptions.builder()
                .addDataType(dataType)
                .build()
            GoogleSignIn.hasPermissions(
                permissions.toGoogleAccount(appContext),
                options
            )
        }
    }

    /**
     * Retrieve subscribed data types
     *
     * @return List of DataType currently subscribed to.
     */
    fun currentSubscriptions(): List<DataType> {
        // Stored names with no entry in dataTypeLookup are skipped. Instant types come first in
        // the result.
        val instant: List<DataType> =
            preferences.getStringSet(INSTANT_PREFS_KEY, emptySet())?.let { set ->
                set.map { string ->
                    dataTypeLookup[string]
                }.filterNotNull()
            } ?: emptyList()

        val aggregate: List<DataType> =
            preferences.getStringSet(AGGREGATE_PREFS_KEY, emptySet())?.let { set ->
                set.map { string ->
                    dataTypeLookup[string]
                }.filterNotNull()
            } ?: emptyList()
        return instant + aggregate
    }

    /**
     * Read records written by the current PHR to GoogleFit to Belnovel.
     *
     * @param dataTypes Set of DataType to read
     * @param from Long indicating the beginning of the reading window
     * @param to Long indicating the end of the reading window
     *
     * @return Task with a list of task.
     */
    fun read(dataTypes: Set<DataType>, from: Long, to: Long): Task<List<Task<*>>> {
        // Returns a successful empty result, not a failure, so callers see no tasks to wait on.
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(mutableListOf())
        }

        val tasks = mutableListOf<Task<*>>()
        // One request per type, each covering the same from..to window in epoch milliseconds.
        for (type in dataTypes) {
            //Create the request builder
            val builder = DataReadRequest.Builder()
                .setTimeRange(from, to, TimeUnit.MILLISECONDS)
                .enableServerQueries()
            BelnovelLog.i("Reading dataType ${type.name} from:$from to:$to")

            //Fetch data and check parser
            tasks.add(
                Fitness.getHistoryClient(
                    appContext,
                    dataTypes.toGoogleAccount(appContext)
                ).readData(builder.read(type).build()).onSuccessTask(
                    backgroundExecutor
                ) { response ->
                    BelnovelLog.i("Response status: ${response.status.statusCode}")
                    // DataSets whose type has no parser contribute no records.
                    if (response.status.isSuccess) {
                        val records = mutableListOf<Record>()
                        response.dataSets.forEach { dataSet ->
                            parsers[dataSet.dataType]
                                ?.parse(dataSet)
                                ?.let { records.addAll(it) }
                        }
                        Tasks.forResult(records)
                    } else {
                        Tasks.forException(FitAggregatorException(status = response.status))
                    }
                }.addOnSuccessListener(backgroundExecutor) { records ->
                    BelnovelLog.i("Read ${records.size} records of ${type.name}")
                    session.submitRecords(records.sortedByDescending { record -> record.timestamp })
                }
                    .addOnFailureListener { t -> BelnovelLog.e(t) }
            )
        }
        // whenAllComplete succeeds even when single reads fail; callers must check each inner
        // task.
        return Tasks.whenAllComplete(tasks)
    }


    /**
     * Read daily summaries off the users Phone and post to Belnovel as [Routine] records
     *
     * @param dataTypes        Union of <b>ONLY</b> [aggregateDataTypes]
     * @param from             [LocalDate] indicating where the interval starts
     * @param to               [LocalDate] indicating where interval ends
     * @return Task Failure might occur if:<br></br>
     * user does not have required permissions<br></br>
     * user data could not be read<br></br>
     * dataTypes does not contain [DataType.TYPE_STEP_COUNT_DELTA] <br></br>
     * Task has a success if the records can be posted to belnovel. The success does not indicate if the records
     * were accepted.
     */
    fun readBucket(
        dataTypes: Set<DataType>,
        from: LocalDate,
        to: LocalDate
    ): Task<List<Routine>> {
        //Check user permission
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(emptyList())
        }

        //Check dates order
        if (!from.isBefore(to) && from != to) {
            return Tasks
                .forException(
                    AggregatorException(
                        cause = IllegalArgumentException(
                            "from parameter must be before to parameter"
                        )
                    )
                )
        }

        //Check we have step count data
        if (!dataTypes.contains(DataType.TYPE_STEP_COUNT_DELTA)) {
            return Tasks
                .forException(
                    AggregatorException(
                        cause = IllegalArgumentException(
                            "Requested DataTypes must contain ${DataType.TYPE_STEP_COUNT_DELTA.name}"
                        )
                    )
                )
        }

        //Check the Number of days requested
        val days = Duration.between(
            from.atStartOfDay(),
            to.plusDays(1).atStartOfDay()
        ).toDays()
        // days counts both ends inclusively: from = to gives 1, and the 1st to the 3rd gives 3.
        // The dates have no zone here, so each day is exactly 24 hours.
        val tasks = mutableListOf<Task<*>>()
        for (day in 0 until days) {
            //Set interval
            val date = from.plusDays(day)
            // Day bounds are taken in the system zone, so a daylight-saving day lasts 23 or 25
            // hours. For example, 23 hours gives a duration of 82,800,000 ms. Because the bucket
            // equals the whole day, each request yields one bucket.
            val startTime = date.atStartOfDay(ZoneId.systemDefault())
            val endTime = startTime
                .plus(Period.ofDays(1))
            val duration = Duration.between(startTime, endTime).toMillis()

            //Configure request
            val builder = DataReadRequest.Builder()
                .enableServerQueries()
                .setTimeRange(
                    startTime.toInstant().toEpochMilli(),
                    startTime.plus(duration, ChronoUnit.MILLIS).toInstant().toEpochMilli(),
                    TimeUnit.MILLISECONDS
                )
                .bucketByTime(duration.toInt(), TimeUnit.MILLISECONDS)

            //Configure data types to be read
            for (type in dataTypes) {
                BelnovelLog.i("Adding ${type.name} to Summary Request")
                // Types whose aggregateType is null are left out of the request without error.
                when (type) {
                    DataType.TYPE_STEP_COUNT_DELTA -> //Is step_count_delta, add estimated_steps as datasource
                        builder.aggregate(
                            DataSource.Builder()
                                .setAppPackageName("com.google.android.gms")
                                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                                .setType(DataSource.TYPE_DERIVED)
                                .setStreamName("estimated_steps")
                                .build()
                        )
                    else -> //Get aggregate version
                        type.aggregateType?.let {
                            builder.aggregate(type)
                        }
                }
            }

            //Dispatch the request
            BelnovelLog.i("Reading Summary for ${date}")
            tasks.add(
                Fitness.getHistoryClient(
                    appContext,
                    dataTypes.toGoogleAccount(appContext)
                ).readData(builder.build())
                    .onSuccessTask(backgroundExecutor) { response ->
                        BelnovelLog.i("Response code ${response.status.statusCode}")
                        (if (response.status.isSuccess) {
                            val routines = mutableListOf<Routine>()
                            response.buckets.forEach { bucket ->
                                routines.add(summaryParser.parse(bucket))
                            }
                            // Only the first bucket becomes the day's routine. If the response
                            // holds no buckets, first() throws and this day's task fails.
                            Tasks.forResult(routines.first())
                        } else {
                            Tasks.forException(FitAggregatorException(status = response.status))
                        }) ?: Tasks.forException<Routine>(AggregatorException("Invalid response"))
                    }
                    .addOnSuccessListener {
                        BelnovelLog.i("Read Summary for ${date}")
                    }
                    .addOnFailureListener { t -> BelnovelLog.e(t) }
            )
        }

        // whenAllSuccess fails if any single day fails, and then nothing is submitted.
        return Tasks.whenAllSuccess<Routine>(tasks)
            .addOnSuccessListener(backgroundExecutor) { routines ->
                val validRoutines = mutableListOf<Routine>()

                for (routine in routines) {
                    // Days with zero steps are not submitted, but the returned task still holds
                    // every routine.
                    val keep = !(routine.steps == BigDecimal.ZERO)
                    if (!keep) {
                        BelnovelLog.d("Filtered 0 step summary for day ${routine.activityID}")
                    }
                    if (keep) {
                        validRoutines.add(routine)
                    }
                }
                // Routines are submitted newest first.
                session.submitRecords(validRoutines.sortedByDescending { routine -> routine.timestamp })
            }
    }

    /**
     * Request read permissions for the list of data types passed to it.
     * @param activity - Activity launching the sign-in flow.
     * @param dataTypes - Google Fit [DataType]s required to be granted.
     */
    fun requestPermissions(
        activity: Activity,
        dataTypes: Set<DataType>,
        listener: (Map<DataType, Boolean>) -> Unit
    ) {
        // The listener is called at once with false for every type, and no sign-in flow starts.
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            listener(dataTypes.associateWith { false })
            return
        }

        val options = FitnessOptions.builder()
        for (dataType in dataTypes) {
            options.addDataType(dataType, FitnessOptions.ACCESS_READ)

        }
        //Use activity callbacks to respond once the google intent for permissions has received a result
        val application = activity.applicationContext as Application
        // The permission result is not delivered to this class, so the callback waits for the
        // Google sign-in activity to be destroyed. It then re-checks the actual grants. It is
        // registered before the request is launched so that destruction cannot be missed.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                //Pass
            }

            override fun onActivityStarted(activity: Activity) {
                //Pass
            }

            override fun onActivityResumed(activity: Activity) {
                //Pass
            }

            override fun onActivityPaused(activity: Activity) {
                //Pass
            }

            override fun onActivityStopped(activity: Activity) {
                //Pass
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                //Pass
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Any SignInHubActivity being destroyed triggers this. The callback removes itself
                // after the first one, so the listener runs at most once.
                if (activity is SignInHubActivity) {
                    listener(hasPermissions(dataTypes))
                    application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        })
        BelnovelLog.i("Requesting DataType Permissions")
        GoogleSignIn.requestPermissions(
            activity,
            GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
            dataTypes.toGoogleAccount(activity),
            options.build()
        )
    }

    /**
     * Subscribe to the listed data types
     * @param dataTypes Set of GoogleFit [DataType] to subscribe to
     * @return Task List of subscription task for instant records (non-summary records).
     */
    fun subscribe(dataTypes: Set<DataType>): Task<List<Task<*>>> {
        if (!authManager.userCanSubmitRecords()) {
            BelnovelLog.w("Current user cannot perform this action")
            return Tasks.forResult(mutableListOf())
        }

        // Types in neither set are ignored.
        val newAggregateSubs = dataTypes.intersect(aggregateDataTypes)
        val newInstantSubs = dataTypes.intersect(instantDataTypes)
        val instantTasks = mutableListOf<Task<*>>()

        for (dataType in newInstantSubs) {
            // A type is recorded in prefs only after its listener registration succeeds, and is
            // removed again on failure. Today's data is read only on success.
            instantTasks.add(createNotificationTask(dataType)
                .addOnSuccessListener(backgroundExecutor) {
                    addSubscriptionsToPrefs(setOf(dataType))
                }.addOnFailureListener(backgroundExecutor) {
                    removeSubscriptionsFromPrefs(setOf(dataType))
                }.onSuccessTask(backgroundExecutor) {
                    val start = ZonedDateTime.now()
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                    // LocalTime.MAX is 23:59:59.999999999; converting to epoch millis keeps .999,
                    // so the window ends within the same day.
                    val end = ZonedDateTime.now()
                        .toLocalDate()
                        .atTime(LocalTime.MAX)
                        .atZone(ZoneId.systemDefault())
                        .toInstant()
                        .toEpochMilli()
                    read(setOf(dataType), start, end)
                })
        }


        // Includes aggregate types already stored as well as new ones, so today's summary is read
        // with the full set. readBucket fails if this set lacks the step count type.
        val unsubscribedAggregateTypes = (currentSubscriptions() + newAggregateSubs).intersect(
            aggregateDataTypes)
        // If readBucket fails, none of the listeners below run. The prefs are then not updated and
        // no workers are scheduled.
        val aggregateTask = if (unsubscribedAggregateTypes.isNotEmpty()) {
            readBucket(
                unsubscribedAggregateTypes,
                LocalDate.now(),
                LocalDate.now()
            ).addOnSuccessListener(
                backgroundExecutor
            ) {
                addSubscriptionsToPrefs(newAggregateSubs)
            }.addOnSuccessListener(backgroundExecutor) {
                BelnovelLog.i("Registering Summary Worker")
                // 15 minutes is the shortest period WorkManager allows for periodic work. The
                // UPDATE policy keeps an existing schedule under this unique name rather than
                // restarting it.
                val request = PeriodicWorkRequestBuilder<SummaryWorker>(15, TimeUnit.MINUTES)
                    .addTag(FIT_WORK_TAG)
                    .build()
                WorkManager.getInstance(appContext)
                    .enqueueUniquePeriodicWork(SUMMARY_WORKER_TAG, ExistingPeriodicWorkPolicy.UPDATE, request)
                BelnovelLog.i("Registered Summary Worker")
            }.addOnSuccessListener(backgroundExecutor) {
                // Set initial delay to the next 6 AM in the local timezone
                val currentTime = LocalTime.now()
                val cutoffTime = LocalTime.of(6, 0, 0)

                // At exactly 06:00 isBefore is false, so the next run is the following day. At
                // 05:00 the delay is 3,600 s; at 07:00 it is 82,800 s.
                val targetTime = if (currentTime.isBefore(cutoffTime)) {
                    LocalDateTime.of(LocalDate.now(), cutoffTime)
                        .atZone(ZoneId.systemDefault())
                        .toEpochSecond()
                } else {
                    LocalDate.now().plusDays(1)
                        .atTime(cutoffTime)
                        .atZone(ZoneId.systemDefault())
                        .toEpochSecond()
                }
                val now = ZonedDateTime.now().toEpochSecond()
                // Both values are zoned epoch seconds, so on daylight-saving days the delay counts
                // the real seconds until 6 AM.
                val delay = targetTime - now


                // A one-day period with a 5-minute flex lets each run fall within the last 5
                // minutes of its period. Runs are held back while the battery is low.
                val request = PeriodicWorkRequestBuilder<FitReconcileWorker>(
                    1, TimeUnit.DAYS,
                    5, TimeUnit.MINUTES)
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiresBatteryNotLow(true)
                            .build()
                    ).addTag(FIT_WORK_TAG)
                    .build()
                WorkManager.getInstance(appContext)
                    .enqueueUniquePeriodicWork(
                        RECONCILE_WORKER_TAG, ExistingPeriodicWorkPolicy.UPDATE, request)
                BelnovelLog.i("Registered Reconcile Worker")
            }
        } else {
            // A completed placeholder keeps whenAllComplete uniform when there is no aggregate
            // work.
            Tasks.forResult(null)
        }

        return Tasks.whenAllComplete(instantTasks + aggregateTask)

    }


    /**
     * Unsubscribe from a single data type
     *
     * @param dataType [DataType] to unsubscribe to
     */
    fun unsubscribe(dataType: DataType): Task<*> {
        // Snapshots are taken before removal so the code can tell afterwards whether the last
        // aggregate subscription just went away.
        val existingAggregateSubs = currentSubscriptions().filter { aggregateDataTypes.contains(it) }
        val existingInstantSubs = currentSubscriptions().filter { instantDataTypes.contains(it) }


        val subscriptionsTasks = Tasks.call(backgroundExecutor) {
            removeSubscriptionsFromPrefs(setOf(dataType))
        }

        // The summary worker is cancelled only when there was at least one aggregate subscription
        // before and none remain.
        return subscriptionsTasks.addOnSuccessListener(backgroundExecutor) {
            // Stop the summary worker once no aggregate subscription is left
            if (existingAggregateSubs.isNotEmpty() &&
                currentSubscriptions().none { aggregateDataTypes.contains(it) }
            ) {
                WorkManager.getInstance(appContext).cancelUniqueWork(SUMMARY_WORKER_TAG)
            }
        }.onSuccessTask(backgroundExecutor) {
            // Only a type that was subscribed as instant has a Google listener to remove.
            if (existingInstantSubs.contains(dataType)) {
                removeUpdateNotification(dataType)
            } else {
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Create a task which registers a data update listener for a data type with Google Fit.
     *
     *
     * @param dataType        DataType[DataType] to be subscribed to
     * @return [Task] with callback on successful submission.
     */
    internal fun createNotificationTask(dataType: DataType): Task<Void> {
        // Create the request object
        val request = DataUpdateListenerRegistrationRequest.Builder()
            .setDataType(dataType)
            .setPendingIntent(createPendingIntent(appContext, dataType))
            .build()
        // The PendingIntent is built per type, so each type's updates reach the receiver with that
        // type's name as the action.
        BelnovelLog.i("Registering Data Update Notification to ${dataType.name}")
        return Fitness.getHistoryClient(
            appContext,
            setOf(dataType).toGoogleAccount(appContext)
        ).registerDataUpdateListener(request)
            .addOnSuccessListener {
                BelnovelLog.i("Registered Data Update Notification to ${dataType.name}")
            }
            .addOnFailureListener { t -> BelnovelLog.e(t) }
    }

    /**
     * Remove update notification from Google Servers
     *
     * @param dataType Datatype to unsubscribe to
     * @return Task<Void> Indicating success or failure
     */
    private fun removeUpdateNotification(dataType: DataType): Task<Void> {
        BelnovelLog.i("Removing Data Update notification for ${dataType.name}")
        return Fitness.getHistoryClient(
            appContext,
            setOf(dataType).toGoogleAccount(appContext)
        ).unregisterDataUpdateListener(
            createPendingIntent(appContext, dataType)
        ).onSuccessTask(backgroundExecutor) {
            // The recording subscription is dropped only after the listener is unregistered
            // successfully.
            val recordingClient = Fitness.getRecordingClient(
                appContext,
                setOf(dataType).toGoogleAccount(appContext)
            )
            recordingClient.unsubscribe(dataType)
        }.addOnSuccessListener {
            BelnovelLog.i("Removed Data Update notification for ${dataType.name}")
        }
    }

    override fun onSessionStarted(user: User) {
    }

    /**
     * Ending the session disconnects Fit, clears all stored subscriptions and cancels scheduled
     * work.
     */
    override fun onSessionStopped(user: User, records: List<Record>?) {
        disconnect()
    }


    companion object {
        const val RECONCILE_WORKER_TAG = "Belnovel Reconcile Worker"
        internal const val SUMMARY_WORKER_TAG = "Belnovel Summary Worker"
        private const val GOOGLE_FIT_NOTIFICATION_REQUEST_CODE = 10002
        /**
         * The permission and notification request codes differ, so the two uses stay apart.
         */
        private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10001
        private const val FLAG_MUTABLE = 33554432
        internal const val SHARED_PREFS_FILE = "fit.prefs"
        internal const val INSTANT_PREFS_KEY = "instant"
        internal const val AGGREGATE_PREFS_KEY = "aggregate"
        const val FIT_WORK_TAG = "BELNOVEL_FIT_WORK"

        /**
         * Instantiate a Pending Intent for use as a callback for a subscription handler.
         *
         * @param dataType GoogleFit [DataType] that the callback will handle.
         * @return [PendingIntent]
         */
        @SuppressLint("WrongConstant")
        private fun createPendingIntent(context: Context, dataType: DataType): PendingIntent {
            // Pending intents are used to deliver results from one application to another in response
            // to a recording subscription, in this case the results from GoogleFit.
            val intent =
                Intent(context, GoogleFitReceiver::class.java)
            // The action carries the type name. Intents that differ in action give distinct
            // PendingIntents under the same request code, and unregistering can rebuild an equal
            // one to match.
            intent.action = dataType.name

            // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent instead of creating a
            // second one.
            return PendingIntent.getBroadcast(
                context,
                GOOGLE_FIT_NOTIFICATION_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or FLAG_MUTABLE
            )
        }
    }
}

/**
 * Mapping of DataType.name to DataType to easily convert from the strings stored in SharedPreferences
 */
val dataTypeLookup = mapOf(
    DataType.TYPE_STEP_COUNT_DELTA.name to DataType.TYPE_STEP_COUNT_DELTA,
    DataType.TYPE_DISTANCE_DELTA.name to DataType.TYPE_DISTANCE_DELTA,
    DataType.TYPE_HEART_RATE_BPM.name to DataType.TYPE_HEART_RATE_BPM,
    DataType.TYPE_MOVE_MINUTES.name to DataType.TYPE_MOVE_MINUTES,
    DataType.TYPE_WEIGHT.name to DataType.TYPE_WEIGHT,
    DataType.TYPE_CALORIES_EXPENDED.name to DataType.TYPE_CALORIES_EXPENDED,
    DataType.TYPE_NUTRITION.name to DataType.TYPE_NUTRITION,
)

/**
 * The Google Fit DataTypes that collect instantaneous data.  As opposed to summary data
 */
val instantDataTypes = setOf(
    DataType.TYPE_WEIGHT,
    DataType.TYPE_NUTRITION
)

/**
 * The Google Fit DataTypes that collect only summary data, not instantaneous
 */
val aggregateDataTypes = setOf(
    DataType.TYPE_MOVE_MINUTES,
    DataType.TYPE_HEART_RATE_BPM,
    DataType.TYPE_DISTANCE_DELTA,
    DataType.TYPE_STEP_COUNT_DELTA,
    DataType.TYPE_CALORIES_EXPENDED,
)

/**
 * Adds every type in the set to one FitnessOptions; an empty set builds options with no data
 * types.
 */
internal fun Set<DataType>.toFitnessOptions(): FitnessOptions {
    val builder = FitnessOptions.builder()

    forEach {
        builder.addDataType(it)
    }

    return builder.build()
}

/**
 * The account is scoped to exactly this set of types. The application context is passed rather
 * than the caller's context.
 */
internal fun Set<DataType>.toGoogleAccount(context: Context): GoogleSignInAccount = GoogleSignIn.getAccountForExtension(context.applicationContext, this.toFitnessOptions())
