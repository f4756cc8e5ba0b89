/*
 * Describes a summary record exchanged as JSON through Gson, whose SerializedName keys fix the
 * wire field names, and also sent as a Java-serializable object. It fills in every InformRecord
 * property and adds a category, overall metrics and named segments, each with its own metric list.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Every property is nullable and defaults to null except version, which defaults to "1.0", so a
 * Summary built in Kotlin without arguments already carries that version.
 */
data class Summary(
    @SerializedName("checksum")
    override val checksum: String? = null,
    @SerializedName("created_at")
    override val createdAt: OffsetDateTime? = null,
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
    val category: Category? = null,
    @SerializedName("metrics")
    val metrics: List<Metric>? = null,
    @SerializedName("segments")
    val segments: List<SummarySegment>? = null
) : InformRecord, Serializable {

    companion object {
        /**
         * Keeping this constant lets earlier serialized instances still deserialize; changing it
         * makes them fail with InvalidClassException.
         */
        private const val serialVersionUID = 123L
    }

    enum class Category(val value: String) {
        @SerializedName("daily")
        Daily("daily")
    }
}
