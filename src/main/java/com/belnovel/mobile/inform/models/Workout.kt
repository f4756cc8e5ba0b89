/*
 * Workout holds one workout record as read from or written to JSON by Gson, with each property
 * mapped to a snake_case key by @SerializedName. Sixteen properties fulfil the InformRecord
 * contract, and four (category, metrics, name, segments) are specific to workouts. Every property
 * is nullable and defaults to null except version, which defaults to "1.0", so an instance can be
 * built with no arguments.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/** Represents a workout record. */
data class Workout(
    /** A checksum for this workout. */
    @SerializedName("checksum")
    override val checksum: String? = null,
    /** When this workout record was created. */
    @SerializedName("created_at")
    override val createdAt: OffsetDateTime? = null,
    /** When this workout record was deleted. */
    @SerializedName("deleted_at")
    override val deletedAt: OffsetDateTime? = null,
    @SerializedName("end_time")
    override val endTime: OffsetDateTime? = null,
    @SerializedName("id")
    override val id: String? = null,
    @SerializedName("log_id")
    override val logId: String? = null,
    @SerializedName("offset_origin")
    override val offsetOrigin: OffsetOrigin? = null,
    @SerializedName("source")
    override val source: Source? = null,
    @SerializedName("start_time")
    override val startTime: OffsetDateTime? = null,
    @SerializedName("tags")
    override val tags: List<Tag>? = null,
    @SerializedName("user")
    override val user: UserAttribution? = null,
    @SerializedName("user_notes")
    override val userNotes: UserNotes? = null,
    @SerializedName("utc_offset")
    override val utcOffset: Int? = null,
    @SerializedName("version")
    override val version: String? = "1.0",
    @SerializedName("updated_at")
    override val updatedAt: OffsetDateTime? = null,
    @SerializedName("type")
    override val type: InformRecordType? = null,
    @SerializedName("category")
    val category: WorkoutCategory? = null,
    @SerializedName("metrics")
    val metrics: List<Metric>? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("segments")
    val segments: List<WorkoutSegment>? = null
) : InformRecord, Serializable {
    // Java serialization of a Workout succeeds only if every non-null property value is itself
    // Serializable.
    companion object {
        /**
         * This fixed identifier is checked on deserialization; changing it makes previously
         * serialized Workouts fail with InvalidClassException.
         */
        private const val serialVersionUID = 123L
    }
}
