/*
 * Holds one nutrition record as a Gson-mapped value type. Each constructor property binds to the
 * snake_case JSON key in its SerializedName. The first sixteen fulfil the InformRecord contract,
 * while metrics, segments and category carry the nutrition-specific data. Every property is
 * nullable and defaults to null except version, which defaults to "1.0", so a record can be built
 * with no arguments at all. equals, hashCode and toString each walk the same nineteen properties
 * in declaration order, which keeps equal records hashing alike, so a property added to the
 * constructor must be added to all three.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

data class Nutrition (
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
    override val tags: kotlin.collections.List<Tag>? = null,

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
    val metrics: kotlin.collections.List<Metric>? = null,

    @SerializedName("segments")
    val segments: kotlin.collections.List<NutritionSegment>? = null,

    @SerializedName("category")
    val category: NutritionCategory? = null
) : InformRecord, Serializable {
    // Compares property by property and returns false at the first mismatch. Nulls match only
    // nulls, and lists match when they hold equal elements in the same order. OffsetDateTime
    // values match only with the same local time and the same offset, so one instant written with
    // two different offsets gives unequal records.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks for the exact Nutrition type rather than the shared InformRecord type, so another
        // record type with identical field values is never equal.
        if (other !is Nutrition) return false

        if (this.checksum != other.checksum) {
            return false
        }
        if (this.createdAt != other.createdAt) {
            return false
        }
        if (this.deletedAt != other.deletedAt) {
            return false
        }
        if (this.endTime != other.endTime) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.logId != other.logId) {
            return false
        }
        if (this.offsetOrigin != other.offsetOrigin) {
            return false
        }
        if (this.source != other.source) {
            return false
        }
        if (this.startTime != other.startTime) {
            return false
        }
        if (this.tags != other.tags) {
            return false
        }
        if (this.user != other.user) {
            return false
        }
        if (this.userNotes != other.userNotes) {
            return false
        }
        if (this.utcOffset != other.utcOffset) {
            return false
        }
        if (this.version != other.version) {
            return false
        }
        if (this.updatedAt != other.updatedAt) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.metrics != other.metrics) {
            return false
        }
        if (this.segments != other.segments) {
            return false
        }
        if (this.category != other.category) {
            return false
        }
        return true
    }

    // Folds each property's hash into result with multiplier 31, in the same order as equals, and
    // a null adds 0; Int arithmetic wraps silently on overflow. For Nutrition() only version is
    // set, so result stays 0 through utcOffset and becomes "1.0".hashCode() at version. It is then
    // multiplied by 31 four more times, giving "1.0".hashCode() * 923521 with wraparound.
    override fun hashCode(): Int {
        var result = checksum?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logId?.hashCode() ?: 0)
        result = 31 * result + (offsetOrigin?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (userNotes?.hashCode() ?: 0)
        result = 31 * result + (utcOffset?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (segments?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    // Prints every property as name=value in declaration order, shows absent values as null, and
    // renders lists and nested objects through their own toString.
    override fun toString(): String {
        return "Nutrition(checksum=$checksum, createdAt=$createdAt, deletedAt=$deletedAt, endTime=$endTime, id=$id, logId=$logId, offsetOrigin=$offsetOrigin, source=$source, startTime=$startTime, tags=$tags, user=$user, userNotes=$userNotes, utcOffset=$utcOffset, version=$version, updatedAt=$updatedAt, type=$type, metrics=$metrics, segments=$segments, category=$category)"
    }

    companion object {
        /**
         * Version stamp that Java serialization compares when reading a Nutrition back, so
         * changing it makes previously serialized records fail to deserialize. Writing a record
         * throws NotSerializableException if any non-null nested value has a class that is not
         * Serializable.
         */
        private const val serialVersionUID: Long = 123
    }
}
