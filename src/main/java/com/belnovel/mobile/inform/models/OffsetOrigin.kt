/*
 * Enum of offset origins tied to their wire strings. Its companion turns loose input into a
 * constant, and turns a constant back into that string.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

@Suppress("unused")
enum class OffsetOrigin(val value: String) {
    @SerializedName("profile")
    Profile("profile"),

    @SerializedName("source")
    Source("source"),

    @SerializedName("user_defined")
    UserDefined("user_defined");

    override fun toString(): String {
        return value
    }

    @Suppress("unused")
    companion object {
        // Matches either the constant itself or its value, ignoring case.
        fun decode(data: Any?): OffsetOrigin? {

            if (data == null) return null

            val dataString = data.toString().lowercase(Locale.ROOT)

            for (candidate in values()) {
                // A constant passed in returns itself. A string such as "USER_DEFINED" lowercases
                // to "user_defined" and matches UserDefined, and input that matches nothing gives
                // null.
                if (data == candidate) {
                    return candidate
                }

                if (dataString == candidate.toString().lowercase(Locale.ROOT)) {
                    return candidate
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            // Anything that is not an OffsetOrigin, a plain string included, encodes to null.
            if (data is OffsetOrigin) {
                return data.toString()
            }

            return null
        }
    }
}
