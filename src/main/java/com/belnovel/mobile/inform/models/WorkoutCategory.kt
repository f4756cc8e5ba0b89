/*
 * WorkoutCategory lists the workout kinds, each carrying the lowercase string used on the wire.
 * @SerializedName makes Gson read and write that same string, while encode and decode convert
 * between the enum and loosely typed values.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

/** Category of a workout. */
enum class WorkoutCategory(val value: String) {
    @SerializedName("biking")
    Biking("biking"),

    @SerializedName("cardio")
    Cardio("cardio"),

    @SerializedName("running")
    Running("running"),

    @SerializedName("strength")
    Strength("strength"),

    @SerializedName("swimming")
    Swimming("swimming"),

    @SerializedName("walking")
    Walking("walking"),

    @SerializedName("other")
    Other("other");

    /**
     * Returning value makes toString the wire form that encode emits and decode compares against.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Any input that is not a WorkoutCategory yields null, even the text "running".
         */
        fun encode(data: Any?): String? {
            return if (data is WorkoutCategory) {
                data.toString()
            } else null
        }

        fun decode(data: Any?): WorkoutCategory? {
            if (data == null) {
                return null
            }

            val searchString = data.toString().lowercase()
            for (value in values()) {
                when {
                    data === value -> {
                        return value
                    }
                    // The match ignores case: "RUNNING" lowercases to "running" and returns
                    // Running.
                    searchString == value.toString().lowercase() -> {
                        return value
                    }
                }
            }

            // Unrecognized text such as "yoga" gives null, not Other.
            return null
        }
    }
}
