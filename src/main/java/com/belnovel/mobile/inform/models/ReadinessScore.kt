package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * A measure of how ready your body is to achieve peak performance during exercise
 *
 * @param type provides information about type of measurements in the sample
 * @param origin device the measurements come from
 * @param unit used to measure readiness
 * @param value of readiness on a scale
 *
 */
data class ReadinessScore(

    @SerializedName("type")
    val type: Type,

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("unit")
    val unit: Unit,

    @SerializedName("value")
    val value: BigDecimal

): Serializable {

    companion object {
        /**
         * Constant so Java-serialized objects stay compatible while the field set is unchanged.
         */
        private const val serialVersionUID: Long = 123L
    }

    enum class Type(val value: String) {
        /**
         * Gson uses "readiness_score" on the wire; the Kotlin constant name would not match.
         */
        @SerializedName("readiness_score")
        ReadinessScore("readiness_score")
    }

    enum class Unit(val value: String) {
        @SerializedName("scale")
        Scale("scale")
    
}

}
