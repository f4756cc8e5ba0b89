/*
 * Maps each meal relation to a lowercase wire string, used by Gson via SerializedName and by
 * toString; decode and encode convert loose input to and from that string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class RelationshipToMeal(val value: String) {

    @SerializedName("none")
    None("none"),

    @SerializedName("after")
    After("after"),

    @SerializedName("before")
    Before("before"),

    @SerializedName("fasting")
    Fasting("fasting"),

    @SerializedName("random")
    Random("random");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Tries an identity check first, then a case-insensitive match on toString, so "Before"
         * gives Before; null or unknown input falls through to null.
         */
        fun decode(data: Any?): RelationshipToMeal? {
            if (data != null) {
                for (value in values()) {
                    if (data === value) {
                        return value
                    }
                    val dataString = data.toString().lowercase()
                    val valueString = value.toString().lowercase()
                    if (dataString == valueString) {
                        return value
                    }
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Non-enum input, including strings, yields null.
            return if (data is RelationshipToMeal) data.toString() else null
        }
    }
}
