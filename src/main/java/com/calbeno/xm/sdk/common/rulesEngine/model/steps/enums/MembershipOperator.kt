/*
 * Maps "in" and "notIn" to membership operators, for Gson through SerializedName and for raw
 * strings through fromValue. fromValue returns null on no match.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

import com.google.gson.annotations.SerializedName

enum class MembershipOperator(private val value: String) {
    @SerializedName("in")
    Contains("in"),
    @SerializedName("notIn")
    NotContains("notIn"),
    ;

    fun value(): String = value

    companion object {
        fun fromValue(value: String): MembershipOperator? {
            return entries.find { it.value == value }
        }
    }
}
