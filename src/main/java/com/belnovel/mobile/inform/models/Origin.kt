/*
 * Enum of the origin values shared by the PeakFlow, Pef and Protein models, each tied to its wire
 * string. Its companion converts between loose input and constants.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

@Suppress("unused")
enum class Origin(val value: String) {
    @SerializedName("device")
    Device("device"),

    @SerializedName("manual")
    Manual("manual"),

    @SerializedName("unknown")
    Unknown("unknown");

    override fun toString(): String {
        return value
    }

    @Suppress("unused")
    companion object {
        // Matches either the constant itself or its value, ignoring case.
        fun decode(data: Any?): Origin? {

            if (data == null) return null

            val dataString = data.toString().lowercase(Locale.ROOT)

            for (candidate in values()) {
                if (data == candidate) {
                    return candidate
                }

                // Because toString yields value, "Manual" lowercases to "manual" and matches. The
                // first matching candidate wins, and input like "other" falls through to null.
                if (dataString == candidate.toString().lowercase(Locale.ROOT)) {
                    return candidate
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            if (data is Origin) {
                return data.toString()
            }

            return null
        }
    }
}
