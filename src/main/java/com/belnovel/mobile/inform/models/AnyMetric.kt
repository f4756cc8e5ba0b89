/*
 * Holds one metric reading whose type and unit are free-form strings rather than enums, so Gson
 * reads and writes any text under the annotated JSON keys.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AnyMetric(

    @SerializedName("type")
    val type: String,
    @SerializedName("origin")
    val origin: Origin,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    //required
    val value: BigDecimal

) : Serializable {
    companion object {
        private const val serialVersionUID = 123L
    }
}
