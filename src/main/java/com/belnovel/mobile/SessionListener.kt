package com.belnovel.mobile

import com.belnovel.mobile.record.Record

/**
 * Hears how each record given to [Session.submitRecords] fared.
 */
interface SessionListener {
    fun didSubmitRecord(record: Record)

    fun didFailToSubmitRecord(record: Record, error: Error)
}
