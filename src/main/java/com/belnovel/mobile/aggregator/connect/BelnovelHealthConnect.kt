/*
 * Bridges Android Health Connect with a Belnovel session. Callers subscribe to record types, and
 * the chosen types are stored as Health Connect read-permission strings in three SharedPreferences
 * sets: instant measurements, sessions and daily aggregates. subscribe seeds data by reading
 * today's records, creates a Health Connect changes token and enqueues a WorkManager sync worker;
 * syncChanges later uses that token to fetch only new upsertions, convert them and submit them
 * through the session, while syncDailySummary submits per-day aggregates. Each change to
 * subscription state commits the preferences first and then reloads a StateFlow from them. A
 * single instance comes from getInstance, and a user switch or disconnect clears all stored state
 * and cancels the worker.
 */
package com.belnovel.mobile.aggregator.connect

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.changes.DeletionChange
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.InvalidUserException
import com.belnovel.mobile.SessionV2
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A class for managing Health Connect data
 *
 * A singleton object for managing Health Connect data and synchronizing with the Belnovel API
 */
@TargetApi(28)
public class BelnovelHealthConnect @VisibleForTesting internal constructor(
    private val clientProvider: () -> HealthConnectClient,
    private val session: SessionV2,
    private val workManager: WorkManager,
    @get:VisibleForTesting internal val sharedPreferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

  /**
   * Per-type counts from each sync pass are pushed here. With the default zero buffer, emit
   * suspends until current collectors take the value, and the value is dropped when nobody is
   * collecting.
   */
  private val _subscriptionResults = MutableSharedFlow<Map<InformRecordType, Int>>()
  public val subscriptionResults: Flow<Map<InformRecordType, Int>> = _subscriptionResults

  /**
   * The unlimited extra buffer means tryEmit never fails for lack of space. Non-suspending code
   * such as errorHandler and getHealthConnectClient can therefore report failures without waiting
   * for collectors.
   */
  @get:VisibleForTesting internal val _errors = MutableSharedFlow<Throwable>(extraBufferCapacity = Channel.UNLIMITED)
  public val errors: Flow<Throwable> = _errors

  /**
   * Forwards any throwable it is handed to errors. It is added to the context of every withContext
   * block in this class.
   */
  private val errorHandler = CoroutineExceptionHandler { _, throwable -> _errors.tryEmit(throwable) }

  /**
   * Seeded from SharedPreferences at construction, so subscriptions survive process restarts.
   * Every writer commits the preferences before reassigning this value from them.
   */
  @get:VisibleForTesting
  internal val _subscriptionsFlow: MutableStateFlow<Set<KClass<out Record>>> =
      MutableStateFlow(fetchSubscriptionsFromPrefs(sharedPreferences))

  init {

    // When the signed-in user changes to a non-null user, all subscriptions, the stored change
    // token and queued sync work are dropped, so the new user starts with nothing subscribed.
    session.authManager.addUserChangeHandler { user, _ ->
      user?.also {
        // Blocks the calling thread until disconnect has cancelled the worker and cleared the
        // preferences.
        runBlocking(dispatcher + errorHandler) { disconnect() }
      }
    }
  }

  /**
   * Read-only view of the subscribed record classes. subscribe, enqueuePeriodicSyncWorker and
   * syncChanges decide what to do from its current value.
   */
  public val currentSubscriptions: StateFlow<Set<KClass<out Record>>> =
      _subscriptionsFlow

  /**
   * Subscribes to Health Connect Data for synchronization
   *
   * Subscribes to the provided Health Connect Data Type. If the subscription is successful, a
   * sync worker will be enqueued that will sync the data with Belnovel.
   *
   * Only one type can be subscribed at a time using this function. To subscribe to multiple types,
   * use [subscribe(Set<KClass: Record>)]
   *
   * @param type The Health Connect Data Type to be subscribed to
   */
  @SuppressLint("ApplySharedPref")
  @Throws(
      InvalidUserException::class,
      CancellationException::class,
      IllegalArgumentException::class)
  public suspend fun subscribe(type: KClass<out Record>): Unit {
    // getSupportedTypes is the union of the three companion maps, so any class outside them is
    // rejected here before any user check.
    if (!getSupportedTypes().contains(type)) {
      throw IllegalArgumentException(
          "Type is not available for subscription. Please check supported types with getSupportedTypes()")
    }
    // Delegates to the set overload, which runs on the dispatcher and applies the user-role check.
    subscribe(setOf(type))
  }

  /**
   * Subscribes to Health Connect Data for synchronization
   *
   * Subscribes to the provided Health Connect Data Types. If the subscription is successful, a
   * sync worker will be enqueued that will sync the data with Belnovel.
   *
   * @param recordTypes The Health Connect Data Types to be subscribed to
   * @see subscribe
   * @throws InvalidUserException if user does not have a supported role
   */
  @SuppressLint("ApplySharedPref")
  @Throws(InvalidUserException::class, CancellationException::class)
  public suspend fun subscribe(recordTypes: Set<KClass<out Record>>): Unit =
      withContext(dispatcher + errorHandler) {
        // The role check runs first, so an unauthorised user gets InvalidUserException even when
        // already subscribed.
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        // Fast path: there is nothing new to store, but the worker is still re-enqueued, and for
        // periodic work CANCEL_AND_REENQUEUE replaces the existing schedule.
        if (currentSubscriptions.value.containsAll(recordTypes)) {
          BelnovelLog.i("Already subscribed to requested data types")
          enqueuePeriodicSyncWorker()
          return@withContext
        }

        // Each category is stored as a set of permission strings. A missing key becomes an empty
        // set, and strings that match no supported class are dropped on conversion back to
        // classes.
        val existingInstantSubscriptions =
            sharedPreferences
                .getStringSet(INSTANT_RECORD_TYPES_KEY, null)
                ?.asHealthConnectSubscriptions()
                .orEmpty()
        val existingAggregatedSubscriptions =
            sharedPreferences
                .getStringSet(AGGREGATE_RECORD_TYPES_KEY, null)
                ?.asHealthConnectSubscriptions()
                .orEmpty()
        val existingSessionSubscriptions =
            sharedPreferences
                .getStringSet(SESSION_RECORD_TYPES_KEY, null)
                ?.asHealthConnectSubscriptions()
                .orEmpty()

        // Requested classes are sorted into categories by intersecting them with each supported
        // map; a class in none of the maps is ignored. For example, requesting StepsRecord and
        // WeightRecord adds WeightRecord here and StepsRecord to the summary set, leaving the
        // session set unchanged.
        val newInstantSubscriptions =
            existingInstantSubscriptions + recordTypes.intersect(supportedInstantPermissions.keys)
        val newSummaryTypes =
            existingAggregatedSubscriptions +
                recordTypes.intersect(supportedAggregatorPermissions.keys)
        val newSessionSubscriptions =
            existingSessionSubscriptions + recordTypes.intersect(supportedSessionPermissions.keys)

        // One editor collects every write, so the token and all three sets are stored in the
        // single commit at the end.
        val editor = sharedPreferences.edit()
        BelnovelLog.i("Subscribing to Health Connect Records")
        // Only new instant or session types need a fresh changes token. New aggregate-only types
        // skip this block, because daily summaries are read by period, not by change.
        if (!existingSessionSubscriptions.containsAll(newSessionSubscriptions) ||
            !existingInstantSubscriptions.containsAll(newInstantSubscriptions)) {
          // Drains pending changes with the old token before it is overwritten below, so changes
          // recorded under that token are submitted first.
          syncChanges()
          // The new token must cover every instant and session subscription, old and new, because
          // a changes token only reports the types it was created for.
          val subscriptions = newInstantSubscriptions + newSessionSubscriptions
          subscriptions
              .toSet()
              .onEach {
                // Seed reads submit current data: sleep from yesterday onward, so a session that
                // started yesterday is included; workouts and nutrition from today; everything
                // else as measurements from midnight today. The else branch only receives instant
                // types, which readInternalMeasurements requires.
                when (it) {
                  SleepSessionRecord::class -> readSleep(LocalDate.now().minusDays(1))
                  ExerciseSessionRecord::class -> readWorkouts(LocalDate.now())
                  NutritionRecord::class -> readNutrition(LocalDate.now())
                  else -> readMeasurements(it, LocalDate.now().atStartOfDay())
                }
              }
              .also { newSubs ->
                BelnovelLog.i("Creating Change Token for ${newSubs.joinToString(", ")}}")
                // The token is created after the seed reads, so the changes it later reports start
                // from roughly this point.
                val changesToken = getHealthConnectClient().getChangesToken(ChangesTokenRequest(newSubs))
                editor.putString(
                    CHANGE_TOKEN_PREFS_KEY, changesToken)
                BelnovelLog.i("Created Change Token for ${newSubs.joinToString(", ")}")
                BelnovelLog.d("token: $changesToken")
              }

          // Classes are stored as their read-permission strings; mapNotNull drops any class
          // without a known permission.
          editor.putStringSet(
              INSTANT_RECORD_TYPES_KEY,
              newInstantSubscriptions.mapNotNull { rc -> rc.asPermissionString() }.toSet())

          editor.putStringSet(
              SESSION_RECORD_TYPES_KEY,
              newSessionSubscriptions.mapNotNull { rc -> rc.asPermissionString() }.toSet())

          BelnovelLog.i("Subscribed to ${subscriptions.joinToString(", ")}")
        }

        // Aggregate types need no token, so a new summary type only updates its preference set,
        // and syncDailySummary picks it up on its next run.
        if (existingAggregatedSubscriptions.containsAll(newSummaryTypes)) {
          // Already subscribed to summary types
        } else {
          BelnovelLog.i("Subscribing to new Daily Summary types")
          editor.putStringSet(
              AGGREGATE_RECORD_TYPES_KEY,
              newSummaryTypes.mapNotNull { rc -> rc.asPermissionString() }.toSet())
          BelnovelLog.i("Subscribed to Daily Summary")
        }
        // commit writes synchronously, so the reload on the next line reads what was just stored.
        editor.commit()
        _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
        // Enqueued after every successful subscribe, so the worker kind follows the current
        // background-read permission.
        enqueuePeriodicSyncWorker()
        BelnovelLog.i("Subscribed to Health Connect Records")
      }

  /**
   * Disconnects the current user and cancels the Health Connect Subscription worker
   *
   * Disconnects from Health Connect and cancels the Health Connect Subscription worker. By default
   * the SDK does not de-authorize the user with Health Connect. An optional parameter may be passed
   * to disconnect the user from Health Connect.
   *
   * @param revokePermissions whether this method should deauthorize the user with Health Connect.
   */
  @SuppressLint("ApplySharedPref")
  @Throws(CancellationException::class)
  public suspend fun disconnect(revokePermissions: Boolean = false): Unit =
      withContext(dispatcher + errorHandler) {
        BelnovelLog.i("Disconnecting Health Connect")
        // Cancelling by tag covers both the one-time and the periodic worker, since both carry
        // BELNOVEL_WORK_TAG.
        workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)
        // Clears every key in this preferences file, including the change token and all three
        // subscription sets.
        sharedPreferences.edit().clear().commit()
        if (revokePermissions) {
          // Revocation is opt-in. Without it, Health Connect permissions stay granted for a later
          // subscribe.
          getHealthConnectClient().permissionController.revokeAllPermissions()
        }
        // Set directly to empty instead of reloaded, because the preferences were just cleared.
        _subscriptionsFlow.value = emptySet()
        BelnovelLog.i("Disconnected Health Connect")
      }

  internal suspend fun enqueuePeriodicSyncWorker(): Unit =
      withContext(dispatcher + errorHandler) {
        // With no subscriptions, any existing sync work is cancelled instead of scheduled.
        if (currentSubscriptions.value.isEmpty()) {
          BelnovelLog.i("Subscriptions are empty")
          BelnovelLog.i("Cancelling SyncWorker")
          workManager.cancelAllWorkByTag(BELNOVEL_WORK_TAG)
          BelnovelLog.i("Cancelled SyncWorker")
          return@withContext
        }
        // Without background read access only a single sync is enqueued. KEEP leaves an already
        // queued or running sync under the same unique name in place instead of adding a second
        // one.
        if (!hasBackgroundReadPermission()) {
          BelnovelLog.i("Enqueueing SyncWorker")
          val worker =
              OneTimeWorkRequest.Builder(SyncWorker::class.java).addTag(BELNOVEL_WORK_TAG).build()
          workManager.enqueueUniqueWork(SYNC_WORKER_TAG_NAME, ExistingWorkPolicy.KEEP, worker)
          BelnovelLog.i("Enqueued SyncWorker")
        } else {
          BelnovelLog.i("Enqueueing Periodic SyncWorker")
          // With background read access the worker repeats every MINIMUM_REFRESH_DURATION.
          // CANCEL_AND_REENQUEUE replaces any existing periodic work under the same unique name.
          val worker =
              PeriodicWorkRequest.Builder(
                      SyncWorker::class.java,
                      MINIMUM_REFRESH_DURATION,
                      TimeUnit.MILLISECONDS)
                  .addTag(BELNOVEL_WORK_TAG)
                  .build()
          workManager.enqueueUniquePeriodicWork(
              SYNC_WORKER_TAG_NAME, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, worker)
          BelnovelLog.i("Enqueued Periodic SyncWorker")
        }
      }

  // Background reading must be an available feature before its permission is checked
  internal suspend fun hasBackgroundReadPermission(): Boolean =
      getHealthConnectClient().features.getFeatureStatus(1) == 2 &&
          getHealthConnectClient()
              .permissionController
              .getGrantedPermissions()
              .contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND")

  /**
   * Checks the granted set for the exact read-permission string of the class; other permissions
   * for the same type do not count.
   */
  public suspend fun hasReadPermission(clazz: KClass<out Record>): Boolean =
      withContext(dispatcher + errorHandler) {
        getHealthConnectClient()
            .permissionController
            .getGrantedPermissions()
            .contains(HealthPermission.getReadPermission(clazz))
      }

  /**
   * Reads from Health Connect Nutrition data for the provided date range
   * @param from The start [LocalDate]
   * @param to The end [LocalDate]. Defaults to [LocalDate.now]
   * @return A Map of supported [InformRecordType] to the number of records of that type
   */
  public suspend fun readDailyNutrition(
      from: LocalDate,
      to: LocalDate = LocalDate.now()
  ): Map<InformRecordType, Int> = readNutrition(from, to).asRecordResponse()

  /**
   * Reads from Health Connect daily summary data for the provided date range
   * @param start The start [LocalDate]
   * @param end The end [LocalDate]
   * @return A Map of supported [InformRecordType] to the number of records of that type
   */
  public suspend fun readDailySummary(
      start: LocalDate = LocalDate.now().minusDays(1),
      end: LocalDate = LocalDate.now()
  ): Map<InformRecordType, Int> = readInternalDailySummaries(start, end).asRecordResponse()

  /**
   * Reads per-day aggregates for each granted aggregate type, submits one Summary per period and
   * returns them for counting.
   */
  @SuppressLint("RestrictedApi")
  @VisibleForTesting
  internal suspend fun readInternalDailySummaries(
      start: LocalDate = LocalDate.now().minusDays(1),
      end: LocalDate = LocalDate.now()
  ): List<Summary> =
      withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        // Metrics are chosen from the aggregator types plus ExerciseSessionRecord, keeping only
        // types with granted read permission. Heart rate adds three metrics (min, max, average),
        // and every other type adds one.
        val dailySummaryTypes = buildSet<AggregateMetric<*>> {
          (supportedAggregatorPermissions.keys + ExerciseSessionRecord::class)
              .filter { hasReadPermission(it) }
              .onEach {
                when (it) {
                  ActiveCaloriesBurnedRecord::class ->
                      add(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL)
                  BasalMetabolicRateRecord::class -> add(BasalMetabolicRateRecord.BASAL_CALORIES_TOTAL)
                  DistanceRecord::class -> add(DistanceRecord.DISTANCE_TOTAL)
                  ExerciseSessionRecord::class -> add(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL)
                  FloorsClimbedRecord::class -> add(FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL)
                  HeartRateRecord::class ->
                      addAll(
                          setOf(
                              HeartRateRecord.BPM_MIN, HeartRateRecord.BPM_MAX, HeartRateRecord.BPM_AVG))
                  StepsRecord::class -> add(StepsRecord.COUNT_TOTAL)
                  TotalCaloriesBurnedRecord::class -> add(TotalCaloriesBurnedRecord.ENERGY_TOTAL)
                }
              }
        }

        // When no metric is readable, the method returns an empty list without calling Health
        // Connect or submitting anything.
        if (dailySummaryTypes.isEmpty()) {
          BelnovelLog.i("No Daily Summary types have been granted READ access")
          return@withContext emptyList()
        }
        BelnovelLog.i("Reading summary for ${dailySummaryTypes.joinToString{it.metricKey}} from $start to $end")

        // The range ends at midnight after end, so end's whole day is included. With the defaults
        // (yesterday to today) it spans 48 hours, which Period.ofDays(1) slices into two daily
        // periods.
        val summaries =
            getHealthConnectClient()
                .aggregateGroupByPeriod(
                    AggregateGroupByPeriodRequest(
                        dailySummaryTypes,
                        TimeRangeFilter.between(start.atStartOfDay(), end.plusDays(1).atTime(LocalTime.MIN)),
                        timeRangeSlicer = Period.ofDays(1)))
                .also { BelnovelLog.i("Read ${it.size} daily periods from $start to $end") }
                .map { periodData -> periodData.asInformSummary() }
                .also {
                  // Every converted Summary is submitted through the session before the list is
                  // returned.
                  it.onEach { summary ->
                    BelnovelLog.i("Queueing Summary ${summary.logId}")
                    session.submit(summary)
                    BelnovelLog.i("Queued Summary ${summary.logId}")
                  }
                }
        summaries
      }

  @VisibleForTesting
  internal suspend fun <T : Record> readInternalMeasurements(
      recordType: KClass<T>,
      from: LocalDateTime,
      to: LocalDateTime = LocalDateTime.now()
  ): List<Measurement> =
      withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        // Only instant types are accepted; aggregate or session classes fail require with
        // IllegalArgumentException.
        require(supportedInstantPermissions.containsKey(recordType)) { "Unsupported Record Type" }
        BelnovelLog.i("Readings Measurements for $recordType from $from to $to")

        // Unlike the sleep, workout and nutrition reads, this request uses the LocalDateTime
        // bounds exactly as given and leaves ordering and paging at the library defaults.
        getHealthConnectClient()
            .readRecords(
                ReadRecordsRequest(
                    recordType,
                    TimeRangeFilter.between(
                        from, to)))
            .records
            .mapNotNull { it.asInformMeasurement() }
            .also { BelnovelLog.i("Read Measurements for $recordType from $from to $to") }
            .also {
              // Records that asInformMeasurement could not convert were dropped above, so only
              // converted measurements are submitted.
              it.onEach { measurement ->
                BelnovelLog.i("Queueing Measurement ${measurement.logId}")
                session.submit(measurement)
                BelnovelLog.i("Queued Measurement ${measurement.logId}")
              }
            }
      }

  @VisibleForTesting
  internal suspend fun readInternalSleep(from: LocalDate, to: LocalDate = LocalDate.now()): List<Sleep> =
      withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        BelnovelLog.i("Reading Sleep from $from to $to")

        // The bounds run from midnight on from to LocalTime.MAX on to, so both days are fully
        // included. The request passes an empty origin filter, ascending order, a page size of
        // 1000 and no page token, so only the first page is read.
        getHealthConnectClient()
            .readRecords(
                ReadRecordsRequest(
                    SleepSessionRecord::class,
                    TimeRangeFilter.between(
                        from.atStartOfDay(),
                        to.atTime(LocalTime.MAX)),
                    emptySet(),
                    true,
                    1000,
                    null))
            .records
            .mapNotNull { it.asInformSleep() }
            .also { BelnovelLog.i("Read Sleep from $from to $to") }
            .also {
              it.onEach { sleep ->
                BelnovelLog.i("Queueing Sleep ${sleep.logId}")
                session.submit(sleep)
                BelnovelLog.i("Queued Sleep ${sleep.logId}")
              }
            }
      }

  @VisibleForTesting
  internal suspend fun readInternalWorkouts(
      from: LocalDate,
      to: LocalDate = LocalDate.now(),
  ): List<Workout> =
      withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        BelnovelLog.i("Reading Workouts from $from to $to")

        // Same bounds and paging as the sleep read: whole days from from through to, ascending,
        // and a single page of up to 1000 sessions.
        getHealthConnectClient()
            .readRecords(
                ReadRecordsRequest(
                    ExerciseSessionRecord::class,
                    TimeRangeFilter.between(
                        from.atStartOfDay(),
                        to.atTime(LocalTime.MAX)),
                    emptySet(),
                    true,
                    1000,
                    null))
            .records
            .mapNotNull { it.asInformWorkout() }
            .also { BelnovelLog.i("Read Workouts from $from to $to") }
            .also {
              it.onEach { workout ->
                BelnovelLog.i("Queueing Workout ${workout.logId}")
                session.submit(workout)
                BelnovelLog.i("Queued Workout ${workout.logId}")
              }
            }
      }

  /**
   * Reads a [KClass](https://kotlinlang.org/docs/reference/reflection.html#class-references) of
   * type [Record] from health connect for the provided date range
   *
   * The available Record Types may be found using [getSupportedTypes].
   *
   * @param T The type of health connect record to read
   * @param recordType The [KClass] of [Record] to read
   * @param from The start [LocalDateTime]
   * @param to The end [LocalDateTime]. Defaults to [LocalDateTime.now]
   * @return A Map of supported [InformRecordType] to the number of records of that type
   */
  public suspend fun <T : Record> readMeasurements(
      recordType: KClass<T>,
      from: LocalDateTime,
      to: LocalDateTime = LocalDateTime.now()
  ): Map<InformRecordType, Int> = readInternalMeasurements(recordType, from, to).asRecordResponse()

  @VisibleForTesting
  internal suspend fun readNutrition(
      from: LocalDate,
      to: LocalDate = LocalDate.now(),
  ): List<Nutrition> =
      withContext(dispatcher + errorHandler) {
        if (!session.authManager.userCanSubmitRecords()) {
          throw InvalidUserException("Current User cannot perform this operation")
        }
        BelnovelLog.i("Readings Nutrition from $from to $to")

        // Eleven nutrient totals are aggregated per day alongside the raw meal records.
        val summaryMetrics =
            setOf(
                NutritionRecord.CALCIUM_TOTAL,
                NutritionRecord.ENERGY_TOTAL,
                NutritionRecord.ENERGY_FROM_FAT_TOTAL,
                NutritionRecord.SUGAR_TOTAL,
                NutritionRecord.SODIUM_TOTAL,
                NutritionRecord.PROTEIN_TOTAL,
                NutritionRecord.DIETARY_FIBER_TOTAL,
                NutritionRecord.CHOLESTEROL_TOTAL,
                NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL,
                NutritionRecord.UNSATURATED_FAT_TOTAL,
                NutritionRecord.SATURATED_FAT_TOTAL)

        // One period per day, over the same bounds as the meal read, from midnight on from to the
        // end of to.
        val summaryRequest =
            AggregateGroupByPeriodRequest(
                summaryMetrics,
                TimeRangeFilter.between(
                    from.atStartOfDay(),
                        to.atTime(LocalTime.MAX)),
            timeRangeSlicer = Period.ofDays(1))
        // All meals in the range are read once, from the first page of up to 1000, and handed to
        // every day's conversion below.
        val meals =
            ("Reading meals for $from").let {
              BelnovelLog.i(it)
              getHealthConnectClient()
                  .readRecords(
                      ReadRecordsRequest(
                          NutritionRecord::class,
                          TimeRangeFilter.between(
                              from.atStartOfDay(),
                                  to.atTime(LocalTime.MAX)),
                          emptySet(),
                          true,
                          1000,
                          null))
                  .records
                  .also { BelnovelLog.i("Read ${it.size} records for $from") }
            }

        ("Reading Nutrition Summary for $from").let {
          BelnovelLog.i(it)
          // Each daily aggregate is converted together with the full meal list, giving one
          // Nutrition per period, and each is submitted here; syncChanges relies on this and does
          // not submit Nutrition again.
          getHealthConnectClient()
              .aggregateGroupByPeriod(summaryRequest)
              .map { period -> period.asInformNutrition(meals) }
              .also { nutrition ->
                BelnovelLog.i("Read ${nutrition.size} Nutrition Summary periods")
                nutrition.onEach { nutrition ->
                  BelnovelLog.i("Queueing Nutrition ${nutrition.logId}")
                  session.submit(nutrition)
                  BelnovelLog.i("Queued Nutrition ${nutrition.logId}")
                }
              }
        }
      }

  /**
   * Synchronously reads Sleep Records from Health Connect and pushes data to Belnovel
   * @param from The starting [LocalDate]
   * @param to The ending [LocalDate]. Defaults to [LocalDate.now]
   * @return A Map of supported [InformRecordType] to the number of records of that type
   */
  public suspend fun readSleep(
      from: LocalDate,
      to: LocalDate = LocalDate.now()
  ): Map<InformRecordType, Int> = readInternalSleep(from, to).asRecordResponse()

  /**
   * Synchronously reads Exercise Session Records from Health Connect and pushes data to Belnovel
   * @param from The starting [LocalDate]
   * @param to The ending [LocalDate]. Defaults to [LocalDate.now]
   * @return A Map of supported [InformRecordType] to the number of records of that type
   */
  public suspend fun readWorkouts(from: LocalDate, to: LocalDate = LocalDate.now()) =
      readInternalWorkouts(from, to).asRecordResponse()

  /** Synchronizes all subscribed data */
  @SuppressLint("ApplySharedPref")
  internal suspend fun syncChanges(): Unit =
      withContext(dispatcher + errorHandler) {
        // The token is written only when instant or session types are subscribed, so without it
        // there is nothing to sync.
        val changesToken =
            sharedPreferences.getString(CHANGE_TOKEN_PREFS_KEY, null) ?: return@withContext
        getHealthConnectClient()
            .getChanges(changesToken)
            .also {
              // An expired token cannot be used. A new token is built from the stored instant and
              // session permission strings, and the method returns without reading changes in this
              // pass; the new token is used from the next sync.
              if (it.changesTokenExpired) {
                BelnovelLog.i("Change Token is expired. Generating a new token")
                val newToken =
                    getHealthConnectClient()
                        .getChangesToken(
                            ChangesTokenRequest(
                               (sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null).orEmpty() +
                                   sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null).orEmpty())
                                   .asHealthConnectSubscriptions()))
                sharedPreferences.edit().putString(CHANGE_TOKEN_PREFS_KEY, newToken).commit()
                BelnovelLog.i("Created Change Token}")
                BelnovelLog.d("Token: $newToken")
                return@withContext
              }
            }
            .also { response ->
              response.changes
                  .filter { it !is UpsertionChange || it.record::class in currentSubscriptions.value }
                  .mapNotNull {
                    // Deletions pass the filter above but are only logged. Upsertions of
                    // unsubscribed types were already filtered out. A NutritionRecord upsertion
                    // triggers readNutrition over the days it spans in the system time zone, which
                    // submits its results itself.
                    when (it) {
                      is UpsertionChange -> {
                        when (val record = it.record) {
                          is NutritionRecord ->
                              readNutrition(
                                  record.startTime.atZone(
                                      ZoneId.systemDefault()).toLocalDate(),
                              record.endTime.atZone(
                                  ZoneId.systemDefault()).toLocalDate())
                          is SleepSessionRecord -> listOfNotNull(record.asInformSleep())
                          is ExerciseSessionRecord -> listOfNotNull(record.asInformWorkout())
                          else -> listOfNotNull(record.asInformMeasurement())
                        }
                      }
                      is DeletionChange -> {
                        BelnovelLog.d("Record deleted: ${it.recordId} ")
                        emptyList<InformRecord>()
                      }
                      else -> emptyList()
                    }
                  }
                  .flatten()
                  .also {
                    BelnovelLog.i("Success fetching ${it.size} resources since last sync")
                    // When nothing converts, the method returns before emitting counts or storing
                    // nextChangesToken, so the stored token stays as it was.
                    if (it.isEmpty()) return@withContext
                    BelnovelLog.i("Queueing ${it.size} resource")
                    it.forEach { record ->
                      BelnovelLog.d("Queueing ${record.type} ${record.logId}")
                      // Nutrition was already submitted inside readNutrition, so here it is only
                      // counted.
                      if (record !is Nutrition) session.submit(record)
                      BelnovelLog.d("Queued ${record.type} ${record.logId}")
                    }
                    BelnovelLog.i("Queued ${it.size} measurements")
                    // emit suspends until collectors of subscriptionResults receive the counts, so
                    // the token below is stored only after that.
                    _subscriptionResults.emit(it.asRecordResponse())
                    BelnovelLog.i("Storing next Change Token")
                    // The next token is stored only after submission, so a failure above leaves
                    // the old token in place and the same changes are fetched again on the next
                    // run.
                    sharedPreferences
                        .edit()
                        .putString(CHANGE_TOKEN_PREFS_KEY, response.nextChangesToken)
                        .commit()
                    BelnovelLog.i("Stored next Change Token")
                    BelnovelLog.d("Token: ${response.nextChangesToken}")
                  }
            }
      }

  @SuppressLint("ApplySharedPref")
  @Throws(java.lang.Exception::class)
  internal suspend fun syncDailySummary(): Unit =
      withContext(dispatcher + errorHandler) {
        // Skips when no aggregate type is stored. Otherwise readDailySummary covers yesterday and
        // today by default.
        if (sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null).orEmpty().isEmpty())
            return@withContext
        readDailySummary().also { summaries -> _subscriptionResults.emit(summaries) }
      }

  /**
   * Unsubscribes to Health Connect Data for synchronization
   *
   * Unsubscribes to the provided Health Connect Data Type. Unsubscribing from a type will prevent
   * additional data of that type from syncing to the user's Belnovel Account. If the subscription is
   * the last remaining subscription, the periodic worker will be cancelled.
   *
   * @param clazz The Health Connect Data Type to be unsubscribed from
   */
  @SuppressLint("ApplySharedPref")
  @Throws(InvalidUserException::class, CancellationException::class)
  public suspend fun unsubscribe(clazz: KClass<out Record>): Unit =
      withContext(dispatcher + errorHandler) {
        // A class with no supported permission string cannot have been stored, so there is nothing
        // to remove.
        val permission = clazz.asPermissionString() ?: return@withContext
        val editor = sharedPreferences.edit()
        // The string is removed from all three sets. The supported maps are disjoint, so it sits
        // in at most one of them, and removing it where absent changes nothing.
        editor.putStringSet(
            INSTANT_RECORD_TYPES_KEY,
            sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null).orEmpty() - permission)
        editor.putStringSet(
            AGGREGATE_RECORD_TYPES_KEY,
            sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null).orEmpty() - permission)
        editor.putStringSet(
            SESSION_RECORD_TYPES_KEY,
            sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null).orEmpty() - permission)
        editor.commit()
        // The change token still covers a removed instant or session type, but syncChanges drops
        // upsertions not in currentSubscriptions. If no subscriptions remain,
        // enqueuePeriodicSyncWorker cancels the sync work.
        _subscriptionsFlow.value = fetchSubscriptionsFromPrefs(sharedPreferences)
        enqueuePeriodicSyncWorker()
      }

  /**
   * Calls clientProvider on every use instead of caching a client. A failure is logged, reported
   * on errors and rethrown to the caller.
   */
  private fun getHealthConnectClient(): HealthConnectClient {
    return try {
      clientProvider()
    } catch (e: Exception) {
      BelnovelLog.e(e)
      _errors.tryEmit(e)
      throw e
    }
  }

  public companion object {

    /**
     * Holds the latest Health Connect changes token. subscribe and syncChanges write it, and
     * disconnect removes it.
     */
    private const val CHANGE_TOKEN_PREFS_KEY = "belnovel-health-connect-changes-token"
    /**
     * Each of these three keys stores a set of read-permission strings for one subscription
     * category.
     */
    private const val INSTANT_RECORD_TYPES_KEY = "instant-record-subscriptions"
    private const val SESSION_RECORD_TYPES_KEY = "session-record-subscriptions"
    private const val AGGREGATE_RECORD_TYPES_KEY = "aggregate-record-subscriptions"
    /**
     * All sync work carries this tag, so disconnect and the empty-subscription case can cancel by
     * tag. SYNC_WORKER_TAG_NAME is the unique-work name that KEEP and CANCEL_AND_REENQUEUE apply
     * to.
     */
    private const val BELNOVEL_WORK_TAG = "belnovel-health-connect-work-tag"
    private const val SYNC_WORKER_TAG_NAME = "belnovel-health-connect-sync-worker"
    /**
     * 1000 × 60 × 15 = 900,000 ms, or 15 minutes, the interval for periodic sync.
     */
    public const val MINIMUM_REFRESH_DURATION = 1000 * 60 * 15L

    private const val SHARED_PREFS_NAME = "belnovel.health-connect.prefs"

    /**
     * Returns a contract that requests permissions for Health Connect.
     * @return the [HealthPermissionsContract] to use in the [registerForActivityResult] function
     */
    @JvmStatic
    public fun createPermissionContract(): HealthPermissionsContract = HealthPermissionsContract()


    /**
     * Types synced as per-day aggregates through readInternalDailySummaries instead of through the
     * changes token.
     */
    private val supportedAggregatorPermissions: Map<KClass<out Record>, String> = mapOf(
      ActiveCaloriesBurnedRecord::class to HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
      BasalMetabolicRateRecord::class to HealthPermission.getReadPermission(BasalMetabolicRateRecord::class),
      DistanceRecord::class to HealthPermission.getReadPermission(DistanceRecord::class),
      FloorsClimbedRecord::class to HealthPermission.getReadPermission(FloorsClimbedRecord::class),
      HeartRateRecord::class to HealthPermission.getReadPermission(HeartRateRecord::class),
      StepsRecord::class to HealthPermission.getReadPermission(StepsRecord::class),
      TotalCaloriesBurnedRecord::class to HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
    )

    /**
     * Types read as individual measurements. Subscribing to them seeds a read from midnight today
     * and adds them to the changes token.
     */
    private val supportedInstantPermissions: Map<KClass<out Record>, String> = mapOf(
      BloodGlucoseRecord::class to HealthPermission.getReadPermission(BloodGlucoseRecord::class),
      BloodPressureRecord::class to HealthPermission.getReadPermission(BloodPressureRecord::class),
      BodyTemperatureRecord::class to HealthPermission.getReadPermission(BodyTemperatureRecord::class),
      OxygenSaturationRecord::class to HealthPermission.getReadPermission(OxygenSaturationRecord::class),
      WeightRecord::class to HealthPermission.getReadPermission(WeightRecord::class),
    )

    /**
     * Types with their own read paths for workouts, nutrition and sleep. They also join the
     * changes token.
     */
    private val supportedSessionPermissions: Map<KClass<out Record>, String> = mapOf(
      ExerciseSessionRecord::class to HealthPermission.getReadPermission(ExerciseSessionRecord::class),
      NutritionRecord::class to HealthPermission.getReadPermission(NutritionRecord::class),
      SleepSessionRecord::class to HealthPermission.getReadPermission(SleepSessionRecord::class),
    )

    /**
     * Reverse maps from permission string to class, used when stored string sets are turned back
     * into classes.
     */
    private val sessionPermissionLookup : Map<String, KClass<out Record>> = supportedSessionPermissions.entries.associate { (k,v) -> v to k }
    private val aggregatorPermissionLookup : Map<String, KClass<out Record>> = supportedAggregatorPermissions.entries.associate { (k,v) -> v to k }
    private val instantPermissionLookup : Map<String, KClass<out Record>> = supportedInstantPermissions.entries.associate { (k,v) -> v to k }


    /**
     * Backing state for subscriptionConfiguration; it starts as null.
     */
    @get:VisibleForTesting
    internal val subscriptionConfigurationFlow: MutableStateFlow<HealthConnectRefreshConfiguration?> = MutableStateFlow(null)

    /**
     * Double-checked locking: the unsynchronised read is cheap, and the second check inside
     * synchronized stops two threads from each building an instance. The Health Connect client is
     * wrapped in a lambda, so building the instance does not call Health Connect.
     */
    @JvmStatic
    public fun getInstance(context: Context): BelnovelHealthConnect =
        instance
                ?: synchronized(this) {
                  instance
                      ?: BelnovelHealthConnect(
                              { HealthConnectClient.getOrCreate(context) },
                              SessionV2.getInstance(context),
                              WorkManager.getInstance(context),
                              BelnovelMobile.getInstance(context)
                                  .storageComponent
                                  .storageManager
                                  .getSharedPreferences(SHARED_PREFS_NAME))
                          .also { instance = it }
                }

    /**
     * Passes Health Connect's SDK availability status code through unchanged.
     */
    @JvmStatic public fun getPlatformStatus(context: Context): Int = HealthConnectClient.getSdkStatus(context)

    /**
     * Union of the three categories; these are the only classes the single-type subscribe accepts.
     */
    @JvmStatic public fun getSupportedTypes(): Set<KClass<out Record>> = supportedInstantPermissions.keys + supportedAggregatorPermissions.keys + supportedSessionPermissions.keys

    /**
     * Unknown strings map to null and are dropped, so preference entries that match no supported
     * permission are ignored.
     */
    private fun Set<String>.asHealthConnectSubscriptions(): Set<KClass<out Record>> {
      return mapNotNull { s -> instantPermissionLookup[s] ?: aggregatorPermissionLookup[s] ?: sessionPermissionLookup[s] }.toSet()
    }

    /**
     * Counts records per InformRecordType and leaves out types with no records. Two records of one
     * type and one of another give a two-entry map with values 2 and 1, and an empty list gives an
     * empty map.
     */
    private fun List<InformRecord>.asRecordResponse(): Map<InformRecordType, Int> {
      return buildMap {
        InformRecordType.entries.forEach {
          this@asRecordResponse.filter { record -> record.type == it }.also { records ->
            if (records.isNotEmpty()) put(it, records.size)
          }
        }
      }
    }

    /**
     * Merges all three stored sets before converting, so the result holds every subscribed class
     * whatever its category.
     */
    internal fun fetchSubscriptionsFromPrefs(
        sharedPreferences: SharedPreferences
    ): Set<KClass<out Record>> {
      val existingAggregatedSubscriptions =
          sharedPreferences.getStringSet(AGGREGATE_RECORD_TYPES_KEY, null).orEmpty()
      val existingInstantSubscriptions =
          sharedPreferences.getStringSet(INSTANT_RECORD_TYPES_KEY, null).orEmpty()
      val existingSessionSubscriptions =
          sharedPreferences.getStringSet(SESSION_RECORD_TYPES_KEY, null).orEmpty()

      val subscriptions =
          (existingAggregatedSubscriptions +
                  existingInstantSubscriptions +
                  existingSessionSubscriptions)
              .asHealthConnectSubscriptions()

      return subscriptions
    }

    /**
     * Returns null for a class in none of the three maps; subscribe and unsubscribe rely on this
     * to skip unsupported classes.
     */
    internal fun KClass<out Record>.asPermissionString(): String? {
      return supportedInstantPermissions[this] ?:
          supportedAggregatorPermissions[this] ?:
          supportedSessionPermissions[this]
      }

    /**
     * Inverse of asPermissionString for stored strings; returns null for any string not produced
     * from a supported class.
     */
    internal fun String.asRecordClass(): KClass<out Record>? {
      return instantPermissionLookup[this] ?: aggregatorPermissionLookup[this] ?: sessionPermissionLookup[this]
    }

    /**
     * The current subscription refresh configuration; `null` when unset.
     */
    @JvmStatic
    public var subscriptionConfiguration: HealthConnectRefreshConfiguration?
      get() = subscriptionConfigurationFlow.value
      set(value) {
        subscriptionConfigurationFlow.value = value
      }

    @Volatile
    private var instance: BelnovelHealthConnect? = null
  }
}
