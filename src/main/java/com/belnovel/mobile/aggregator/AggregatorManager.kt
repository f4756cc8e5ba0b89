package com.belnovel.mobile.aggregator

import android.app.Activity
import android.content.Intent

import com.belnovel.mobile.record.Record

import java.time.LocalDate

/**
 * Handles data transfer for supported aggregators
 */
interface AggregatorManager<D, R, TResult> {

    /**
     * Listener to inform on updated data
     */
    var listener: AggregatorListener?

    /**
     * Returns the set of data types the current aggregator supports
     */
    val supportedDataTypes: Set<D>

    /**
     * Queries the current list of active data subscriptions
     */
    fun currentSubscriptions(): List<D>

    /**
     * Request all necessary data permissions for the current aggregator. This may lead the user to external apps
     * @param activity The current activity
     * @param dataTypes The list of [AggregatorDataType] to seek authorization for
     */
    fun requestPermissions(activity: Activity, dataTypes: Set<D>, listener: PermissionsHandler<D>)

    fun hasDataAccess(dataTypes: Set<D>): Map<D, Boolean>

    /**
     * Default no-op body, so implementers need not override this and callers may drop the call.
     */
    @Deprecated("No longer required. Will be removed in a future version", ReplaceWith("No longer required to be called"))
    fun handlePermissionResult(activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) = Unit

    /**
     * Enables data fetch on the supplied set of data types
     */
    fun subscribe(dataTypes: Set<D>)

    /**
     * Disables data fetch on a given data types
     */
    fun unsubscribe(dataType: D)

    /**
     * Forces re-authorization flow for the current aggregator.
     */
    fun disconnect()

    /**
     * Fetch a copy of the user's history, from the last 180 days, grouped by [HistoryType]
     *
     * Historical records will be delivered by method call to [listener]'s [AggregatorListener.onRecords] or [AggregatorListener.onException] if applicable
     * Historical data fetch is not guaranteed to be complete upon completion of this method call - events may be fired at a later point
     */
    fun fetchHistory(historyType: HistoryType) {
        // LocalDate.now() uses the system default time zone, so the window runs from 180 days back
        // up to today.
        val from = LocalDate.now().minusDays(180)
        fetchHistory(historyType, from)
    }

    /**
     * SUMMARY is the only history type, so every fetch uses it.
     */
    enum class HistoryType { SUMMARY }

    /**
     * Defaults cover the last 30 days ending today, e.g. from = today minus 30. The no-argument
     * overload above passes 180 days instead.
     */
    fun fetchHistory(historyType: HistoryType, from : LocalDate = LocalDate.now().minusDays(30), to : LocalDate = LocalDate.now())

    interface AggregatorListener {
        fun onRecords(summary: Map<Record.RecordType, Int>)
        fun onException(exception : AggregatorException)
    }

    interface PermissionsHandler<D> {
        fun onResults(results: Map<D, Boolean>): Unit
    }
}
