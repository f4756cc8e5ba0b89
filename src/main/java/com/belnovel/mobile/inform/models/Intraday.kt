/*
 * Holds one intraday record as an immutable data class that Gson maps from snake_case JSON keys.
 * Sixteen properties override InformRecord, and granularity and metrics add the intraday readings.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.OffsetDateTime

/**
 * Every property defaults to null except version, which defaults to "1.0", so any subset of
 * arguments builds a record; equality and copy cover all eighteen properties.
 */
data class Intraday(

  @SerializedName("checksum") override val checksum: kotlin.String? = null,

  @SerializedName("created_at") override val createdAt: OffsetDateTime? = null,

  @SerializedName("deleted_at") override val deletedAt: OffsetDateTime? = null,

  @SerializedName("end_time") override val endTime: OffsetDateTime? = null,

  @SerializedName("id") override val id: kotlin.String? = null,

  @SerializedName("log_id") override val logId: kotlin.String? = null,

  @SerializedName("offset_origin") override val offsetOrigin: OffsetOrigin? = null,

  @SerializedName("source") override val source: Source? = null,

  @SerializedName("start_time") override val startTime: OffsetDateTime? = null,

  @SerializedName("tags") override val tags: List<Tag>? = null,

  @SerializedName("user") override val user: UserAttribution? = null,

  @SerializedName("user_notes") override val userNotes: UserNotes? = null,

  @SerializedName("utc_offset") override val utcOffset: kotlin.Int? = null,

  @SerializedName("version") override val version: kotlin.String? = "1.0",

  @SerializedName("updated_at") override val updatedAt: OffsetDateTime? = null,

  @SerializedName("type") override val type: InformRecordType? = null,

  /**
   * The granularity of the metrics contained within the record.
  */
  @SerializedName("granularity") val granularity: Granularity? = null,

  @SerializedName("metrics") val metrics: List<IntradayMetricsInner>? = null

) : InformRecord, Serializable {
  companion object {
     /**
      * Java serialization compares this value when reading a stored Intraday, so changing it makes
      * earlier serialized records fail with InvalidClassException.
      */
     private const val serialVersionUID = 123L
   }
}
