/*
 * Models one record that carries a list of Metric entries alongside the properties it overrides
 * from InformRecord. Each property maps to the JSON key in its SerializedName for Gson, and the
 * record also supports Java serialization. Every constructor parameter is optional, so a record
 * can be built or parsed from any subset of keys.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use, so a key missing from the JSON keeps its default: "1.0" for version and null for every
 * other property. Metrics is declared without override, so it is not one of the InformRecord
 * properties.
 */
data class Measurement (
    @SerializedName("checksum")      override val checksum: String? = null,
    @SerializedName("created_at")    override val createdAt: OffsetDateTime? = null,
    @SerializedName("deleted_at")    override val deletedAt: OffsetDateTime? = null,
    @SerializedName("end_time")      override val endTime: OffsetDateTime? = null,
    @SerializedName("id")            override val id: String? = null,
    @SerializedName("log_id")        override val logId: String? = null,
    @SerializedName("offset_origin") override val offsetOrigin: OffsetOrigin? = null,
    @SerializedName("source")        override val source: Source? = null,
    @SerializedName("start_time")    override val startTime: OffsetDateTime? = null,
    @SerializedName("tags")          override val tags: List<Tag>? = null,
    @SerializedName("user")          override val user: UserAttribution? = null,
    @SerializedName("user_notes")    override val userNotes: UserNotes? = null,
    @SerializedName("utc_offset")    override val utcOffset: Int? = null,
    @SerializedName("version")       override val version: String? = "1.0",
    @SerializedName("updated_at")    override val updatedAt: OffsetDateTime? = null,
    @SerializedName("type")          override val type: InformRecordType? = null,
    @SerializedName("metrics")       val metrics: List<Metric>? = null
) : InformRecord, Serializable {

    companion object {
        /**
         * Must stay fixed so that instances serialized earlier can still be read back by Java
         * serialization.
         */
        private const val serialVersionUID: Long = 123
    }
}
