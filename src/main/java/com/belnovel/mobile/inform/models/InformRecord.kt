package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

interface InformRecord : Serializable {

    /**
     * Unique identifier for the permanent Inform record. ID values MUST remain the same on every subsequent update of the record. There are no restrictions on the type of the identifier (integers, strings,  hex values, formatted strings, etc.) except that the data type for some implementations may impose such a restriction. This value MUST be unique for an organization, and NEVER be the same as another permanent Inform record that was created in the past.
     */
    @get:SerializedName("id")
    val id: String?

    /**
     * Unique identifier for the originating transaction container. ID values MUST remain the same on every subsequent update of the record. There are no restrictions on the type of the identifier (integers, strings, hex values, formatted strings, etc.) except that the data type for some implementations may impose such a restriction. Implementation and Organization are free to choose how they bound transactions. The log_id is used when required to regenerate records that were part of a single transactional bundle, such as an update to a user’s physical attributes that cascades to multiple future records. For Inform to publicly guarantee record association. For example, assume that during an implementation and organization agree that the measurement for a particular device should be associated with a workout in order to fully capture the log of an activity.  Or perhaps that a user should re-compute all the workout results after a VO2Max change, in order to get more accurate TRIMPS information for that workout. Inform may then associate all the updates performed when a single record was added to the transaction, so that the associated records can be considered as an updated “snapshot in time.” Note that the purpose of this concept is not so that an Implementation or Organization for arbitrarily “bundle” records in an attempt to link them.
     */
    @get:SerializedName("log_id")
    val logId: String?

    /**
     * An identifier for changes to this record Inform makes. A record version MUST increment whenever a change to the same permanent Inform record occurs.  There are no restrictions on the type of the identifier except it must be possible to order events, either through time or sequence or similar. The start_time/id pair can be used as an alternative if the organization so implements. Uses include out-of-order resolution and refreshing    Note that record updates may be potentially received out-of-order by an implementation. Organizations MUST perform some check to ensure they don&#39;t override a newer record with an older one.
     */
    @get:SerializedName("version")
    val version: String?

    /**
     * Inform record type. Every record MUST define a type. This type aids with associating the other important fields such as unit, measurement, and origin. If a vendor has a data type that doesn&#39;t match one in the specification, the vendor data type MUST be placed into the tags array.
     */
    @get:SerializedName("type")
    val type: InformRecordType?

    /**
     * Date/time the record started according to UTC.
     */
    @get:SerializedName("start_time")
    val startTime: OffsetDateTime?

    /**
     * Date/time the record ended according to UTC. If the record is truly a point in time (ie, non-durational), the value of this field must be the same as start_time.
     */
    @get:SerializedName("end_time")
    val endTime: OffsetDateTime?

    /**
     * UTC to local offset in seconds.
     */
    @get:SerializedName("utc_offset")
    val utcOffset: Int?

    /**
     * Date/time this identifier was last updated according to UTC by Inform. Of note, this may not be the same as an implementation&#39;s update time (via created_at and updated_at in the Inform Feed)
     */
    @get:SerializedName("updated_at")
    val updatedAt: OffsetDateTime?

    /**
     * Contains attribution information for the record.
     */
    @get:SerializedName("source")
    val source: Source?

    /**
     * Indicates that the referenced record has been deleted and should not be considered in any other processing or calculations.
     */
    @get:SerializedName("deleted_at")
    val deletedAt: OffsetDateTime?

    /**
     * Used to specify a list of tags to link a record to one or more arbitrary values.  Can also be used to associate a record with a particular workout, sleep, or other group of associated data points.
     */
    @get:SerializedName("tags")
    val tags: List<Tag>?

    /**
     * An optional checksum field for a record. The checksum allows for simple deep verification that all components of a record were received by the Inform consumer. Recipient of a device record should be able to calculate the checksum for a record and verify it against what is provided in the checksum field.
     */
    @get:SerializedName("checksum")
    val checksum: String?

    /**
     * Used when there is information encoded in otherwise normalized fields. Primary use case is that a notes field is provided by a vendor for a record and it isn&#39;t clear where the vendor placed that data in the vendor API. The value of the field will be a URL to the vendor. It will&#39;ll function appropriately for normalization if the vendor ends up conforming. They could optionally not want to include this field for a re-normalization phase.
     */
    @get:SerializedName("user_notes")
    val userNotes: UserNotes?

    /**
     * The record record creation timestamp according to UTC at the source of truth.
     */
    @get:SerializedName("created_at")
    val createdAt: OffsetDateTime?

    /**
     * The user&#39;s information when the record was normalized.  As this data may change after initial export, it is provided for attribution only and should not be used for additional processing of the exported data.
     */
    @get:SerializedName("user")
    val user: UserAttribution?

    /**
     * Used to describe the computed offset a record, such as intraday, workout or sleep, starts at if there is no start_time value.  Examples include some Polar devices that use an increasing seconds offset from the beginning of exercise data calculation in week-long intraday data.
     */
    @get:SerializedName("offset_origin")
    val offsetOrigin: OffsetOrigin?

    companion object {
        private const val serialVersionUID = 123L
    }
}
