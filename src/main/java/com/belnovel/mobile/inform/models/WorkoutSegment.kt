/*
 * Describes a workout span, with an optional name, its metrics and its start and end times, which
 * Gson reads from JSON keys such as start_time.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.OffsetDateTime

data class WorkoutSegment(
    @SerializedName("name") val name: String?,
    @SerializedName("metrics") val metrics: List<Metric>,
    @SerializedName("start_time") val startTime: OffsetDateTime,
    @SerializedName("end_time") val endTime: OffsetDateTime
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
