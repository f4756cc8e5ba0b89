/*
 * Holds a sleep record as an InformRecord with sleep metrics added. It overrides each shared
 * record field as nullable with a default, so an instance can be built from any subset of JSON
 * keys, and version falls back to "1.0". Gson maps each property to the snake_case key in its
 * annotation. Metrics is the one field that belongs only to this type, and the class is also
 * java.io.Serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Represents a collection of metrics while the individual is asleep
 */
data class Sleep(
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

        @SerializedName("metrics")
        val metrics: List<Metric>? = null

) : InformRecord, Serializable {

    /**
     * Only Java serialization reads this private constant, through reflection, so the unused
     * warning is suppressed.
     */
    @Suppress("unused")
    companion object {
        /**
         * Changing this value makes Sleep objects serialized earlier fail to deserialize with
         * InvalidClassException.
         */
        private const val serialVersionUID = 123L
    }
}
