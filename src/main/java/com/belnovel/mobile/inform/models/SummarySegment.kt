/*
 * Named group of metrics nested in a Summary's segments list, mapped to JSON by Gson and
 * Java-serializable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SummarySegment(
    @SerializedName("name")
    val name: String,
    @SerializedName("metrics")
    val metrics: List<Metric>
) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
