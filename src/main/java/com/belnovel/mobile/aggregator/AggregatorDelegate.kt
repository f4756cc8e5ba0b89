/*
 * Generic data source contract: check or request permissions per data type, read by time range or
 * days of history, and manage subscriptions, with reads and subscription changes returning RTask.
 */
package com.belnovel.mobile.aggregator

import android.app.Activity

interface AggregatorDelegate<D, out RTask, out TResult> {

    /**
     * The listener receives a map keyed by data type to a Boolean.
     */
    fun requestPermissions(activity: Activity, dataTypes: Set<D>, listener: (Map<D, Boolean>)->Unit)

    fun hasPermissions(permissions: Set<D>): Map<D, Boolean>

    fun read(dataTypes: Set<D>, from: Long, to: Long): RTask

    fun subscribe(dataTypes: Set<D>): RTask

    fun readBucket(dataTypes: Set<D>, daysOfHistory: Int = 1): RTask

    fun disconnect()

    fun unsubscribe(dataType: D): RTask

    fun currentSubscriptions(): List<D>
}
