package com.belnovel.mobile.record

import com.belnovel.mobile.inform.models.InformRecord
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

    /**
     * The record as the records API takes it.
     */
    abstract fun asInformRecord(): InformRecord

    enum class RecordType {
        WEIGHT,
        NUTRITION,
        ROUTINE
    }
}
