package com.belnovel.mobile.record

import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.Origin
import com.belnovel.mobile.inform.models.Summary
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

/**
 * A day's activity summary: the steps taken, named by its day ([activityID], yyyy-MM-dd).
 */
data class Routine(
    val activityID: String,
    val steps: BigDecimal,
    override val timestamp: Long
) : Record() {
    override val type: RecordType
        get() = RecordType.ROUTINE

    override fun asInformRecord(): Summary {
        val start = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toOffsetDateTime()
        return Summary(
            logId = "fit-summary-$activityID",
            startTime = start,
            endTime = start.plusDays(1),
            utcOffset = start.offset.totalSeconds / 60,
            type = InformRecordType.Summary,
            category = Summary.Category.Daily,
            metrics = listOf(Metric("steps", Origin.Device, "count", steps))
        )
    }
}
