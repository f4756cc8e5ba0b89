/*
 * Exposes Google Fit History API data through the AggregatorManager contract by forwarding each
 * call to a FitAggregatorDelegate, which must be assigned first. Only fetchHistory checks its
 * arguments before delegating. Exceptions from bucket reads, and any passed to onError, are turned
 * into AggregatorException, logged and delivered on the main thread to the listener.
 */
package com.belnovel.mobile.aggregator.fit

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import com.belnovel.common.BelnovelLog
import com.belnovel.common.WeakReferenceDelegate
import com.belnovel.mobile.aggregator.AggregatorException
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.record.Record
import java.time.LocalDate

/**
 * Data Aggregator Manager which pulls from Google Fit's History API while using user-defined permissions.
 */
object BelnovelFitManager : AggregatorManager<DataType, Record, Unit> {

    override var listener: AggregatorManager.AggregatorListener? by WeakReferenceDelegate()

    /**
     * lateinit, so any call below made before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var delegate: FitAggregatorDelegate

    /**
     * Retrieves data points and types supported by the health platform.
     */
    override val supportedDataTypes: Set<DataType> = instantDataTypes + aggregateDataTypes

    override fun requestPermissions(
        activity: Activity,
        dataTypes: Set<DataType>,
        listener: AggregatorManager.PermissionsHandler<DataType>
    ) {
        delegate.requestPermissions(activity, dataTypes) {
            listener.onResults(it)
        }
    }

    override fun hasDataAccess(dataTypes: Set<DataType>): Map<DataType, Boolean> {
        return delegate.hasPermissions(dataTypes)
    }

    override fun disconnect() {
        delegate.disconnect()
    }

    override fun subscribe(dataTypes: Set<DataType>) {
        delegate.subscribe(dataTypes)
            .addOnSuccessListener {
                BelnovelLog.i("Added Subscriptions for ${it.size} types")
            }
    }

    override fun unsubscribe(dataType: DataType) {
        delegate.unsubscribe(dataType)
            .addOnSuccessListener {
                BelnovelLog.i("Removed Subscription for ${dataType.name}")
            }
    }

    override fun currentSubscriptions() = delegate.currentSubscriptions()

    @Throws(IllegalArgumentException::class)
    override fun fetchHistory(historyType: AggregatorManager.HistoryType, from: LocalDate, to: LocalDate) {
        if (to.isBefore(from)) throw IllegalArgumentException("From date must be before or equal to To date")
        // isBefore is strict, so with today T a from date of T minus 180 days passes and T minus
        // 181 days throws; equal from and to dates pass the check above.
        if (from.isBefore(LocalDate.now().minusDays(180))) {
            throw IllegalArgumentException("Minimum date is 180 days in the past")
        }
        delegate.fetchHistory(from, to)
    }

    internal fun onError(e: Exception) {
        // An AggregatorException passes through unchanged, an ApiException is wrapped with its
        // status into FitAggregatorException, and anything else becomes the cause of a new
        // AggregatorException.
        val exception = when (e) {
            is AggregatorException -> {
                e
            }
            is ApiException -> {
                FitAggregatorException(e.status, e)
            }
            else -> {
                AggregatorException(cause = e)
            }
        }
        BelnovelLog.e(exception)
        // Posting to the main looper runs the callback later on the UI thread, whatever thread
        // reported the error; the listener is read only when the post runs, and a null listener
        // gets nothing.
        Handler(Looper.getMainLooper()).post {
            listener?.onException(exception)
        }
    }

    internal fun read(dataTypes: Set<DataType>, from: Long, to: Long): Task<List<Task<List<Record>>>> {
        val readTask = delegate.read(dataTypes, from, to) as Task<List<Task<List<Record>>>>
        // addOnSuccessListener returns the same task, so callers get the delegate's task with
        // logging attached.
        return readTask.addOnSuccessListener {
                BelnovelLog.i("Read ${it.size} record tasks")
            }
    }

    /**
     * Unlike read, failures here go to onError and so reach the listener.
     */
    internal fun readBucket(
        dataTypes: Set<DataType>,
        from: LocalDate,
        to: LocalDate
    ) = delegate.readBucket(dataTypes, from, to)
            .addOnSuccessListener {
                BelnovelLog.i("Finished reading buckets")
            }
            .addOnFailureListener { onError(it) }

}
