package com.belnovel.mobile.record

import java.io.Serializable

/**
 * A piece of health data read from an aggregator, stamped with when it was taken.
 */
abstract class Record : Serializable {
    abstract val type: RecordType

    /**
     * Epoch milliseconds.
     */
    abstract val timestamp: Long

    enum class RecordType {
        WEIGHT,
        NUTRITION,
        ROUTINE
    }
}
