/*
 * Maps each medication relation to a lowercase wire string shared by Gson's SerializedName and
 * toString, with decode and encode converting loose input to and from it.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class RelationshipToMedication(val value: String) {

    @SerializedName("none")
    None("none"),

    @SerializedName("after")
    After("after"),

    @SerializedName("before")
    Before("before");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matches by identity or by case-insensitive toString, so "NONE" gives None; null or
         * unknown input, such as "fasting", gives null.
         */
        fun decode(data: Any?): RelationshipToMedication? {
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
            return if (data is RelationshipToMedication) data.toString() else null
        }
    }
}
