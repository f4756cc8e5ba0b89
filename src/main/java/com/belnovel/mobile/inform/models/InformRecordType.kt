/*
 * Lists the Inform record kinds and converts between them and their lowercase wire strings, which
 * also serve as the Gson names.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

enum class InformRecordType(val value: String) {

    @SerializedName("intraday")
    Intraday("intraday"),

    @SerializedName("measurement")
    Measurement("measurement"),

    @SerializedName("sleep")
    Sleep("sleep"),

    @SerializedName("summary")
    Summary("summary"),

    @SerializedName("workout")
    Workout("workout"),

    @SerializedName("nutrition")
    Nutrition("nutrition");

    override fun toString(): String = value

    companion object {
        /**
         * Accepts an enum constant, or any value whose text matches in any case; for example,
         * "SLEEP" lowercases to sleep and returns Sleep, while null or no match returns null.
         */
        fun decode(data: Any?): InformRecordType? {
            data?.let { value ->
                val adjusted = value.toString().lowercase()
                InformRecordType.values().find { value == it || adjusted == it.toString().lowercase() }?.let{ return it }
            }
            return null
        }

        /**
         * Anything other than an InformRecordType, including a plain string, yields null.
         */
        fun encode(data: Any?): String? {
            return if (data is InformRecordType) {
                data.toString()
            } else {
                null
            }
        }
    }
}
