/*
 * Maps the raw strings "is" and "isNot" to equality operators. fromValue returns null for any
 * other string.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

enum class EqualityOperator(private val value: String) {
    Equal("is"),
    NotEqual("isNot")
    ;

    fun value(): String = value

    companion object {
        fun fromValue(value: String): EqualityOperator? {
            return entries.find { it.value == value }
        }
    }
}
