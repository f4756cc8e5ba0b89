/*
 * Maps the six comparison keywords found in JSON onto enum constants through Gson's
 * SerializedName. fromValue does the same lookup by hand for raw strings and returns null when no
 * keyword matches.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName

enum class ComparisonType(private val value: String) {
    @SerializedName("greater")
    Greater("greater"),
    @SerializedName("greaterEqual")
    GreaterEqual("greaterEqual"),
    @SerializedName("less")
    Less("less"),
    @SerializedName("lessEqual")
    LessEqual("lessEqual"),
    @SerializedName("is")
    Equal("is"),
    @SerializedName("isNot")
    NotEqual("isNot"),
    ;

    fun value(): String = value

    companion object {
        fun fromValue(value: String): ComparisonType? {
            return ComparisonType.values().find { it.value == value }
        }
    }
}
