package com.belnovel.mobile.record

import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.Origin
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

/**
 * A weight reading in kilograms.
 */
data class Weight(
    val kilograms: BigDecimal,
    override val timestamp: Long
) : Record() {
    override val type: RecordType
        get() = RecordType.WEIGHT

    override fun asInformRecord(): Measurement {
        val time = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toOffsetDateTime()
        return Measurement(
            logId = "fit-weight-$timestamp",
            startTime = time,
            endTime = time,
            type = InformRecordType.Measurement,
            metrics = listOf(Metric("weight", Origin.Device, "kg", kilograms))
        )
    }
}
