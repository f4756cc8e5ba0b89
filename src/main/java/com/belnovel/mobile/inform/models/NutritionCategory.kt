package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName

/**
 * food : food
 * meal : meal
 * other : other
 */
enum class NutritionCategory(val value: kotlin.String) {

    /**
     * Makes Gson read and write the lowercase wire value instead of the constant name.
     */
    @SerializedName("food")
    Food("food"),

    @SerializedName("meal")
    Meal("meal"),

    @SerializedName("other")
    Other("other");

    /**
     * Returns the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is NutritionCategory) "$data" else null

        /**
         * Returns a valid [NutritionCategory] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): NutritionCategory? = data?.let {
            // Matching ignores case and works on any object's string form, so "MEAL" and Meal both
            // give Meal. Unmatched input gives null rather than throwing.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
