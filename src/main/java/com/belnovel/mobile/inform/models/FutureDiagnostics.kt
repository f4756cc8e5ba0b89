/*
 * Gson-mapped, Java-serializable reading whose type and unit are plain strings rather than fixed
 * enums, with a BigDecimal value so decimal digits stay exact.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * future diagnostics
 */
data class FutureDiagnostics(

    /**
     * Field type
     */
    @SerializedName("type")
    val type: String,

    /**
     * Field unit
     */
    @SerializedName("unit")
    val unit: String,

    /**
     * Field value
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {


    companion object {
        private const val serialVersionUID: Long = 123
    }
}
