package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Forced vital capacity (FVC) is the maximal volume of air that can be exhaled forcefully and rapidly after full inspiration. It is measured in liters.
 */
data class Fvc(

    /**
     * Field type
     */
    @SerializedName("type")
    val type: Type,

    /**
     * Field origin
     */
    @SerializedName("origin")
    val origin: Origin,

    /**
     * Field unit
     */
    @SerializedName("unit")
    val unit: Unit,

    /**
     * Field value
     */
    @SerializedName("value")
    val value: BigDecimal
) : Serializable {


    /**
     * Changing this ID makes previously serialized Fvc objects fail to deserialize.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }

    /**
     * Values: Fvc
     */
    enum class Type(val value: String) {
        @SerializedName("fvc")
        Fvc("fvc");
    }

    /**
     * Values: L
     */
    enum class Unit(val value: String) {
        /**
         * Gson matches the case-sensitive wire string "L"; the constructor value repeats it, so
         * both should change together.
         */
        @SerializedName("L")
        L("L");
    }
}
