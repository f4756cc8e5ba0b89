package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

import com.google.gson.annotations.SerializedName

enum class StringOperator(private val value: String) {
    @SerializedName("is")
    Equal("is"),
    @SerializedName("isNot")
    NotEqual("isNot"),
    @SerializedName("contains")
    Contains("contains"),
    @SerializedName("containsNot")
    NotContains("containsNot"),
    ;

    fun value(): String = value

    companion object {
        fun fromValue(value: String): StringOperator? {
            return entries.find { it.value == value }
        }
    }
}

enum class ComparatorType {
    @SerializedName("any")
    Any,
    @SerializedName("none")
    None,
}

enum class SurveyShownComparator {
    @SerializedName("any")
    Any,
    @SerializedName("none")
    None,
    @SerializedName("contains")
    Contains,
    @SerializedName("containsNot")
    ContainsNot,
}
