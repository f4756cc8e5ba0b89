package com.calbeno.xm.sdk.rulesEngine.properties

/** Value of a property: either a single value or a list of values. */
sealed class PropertyValue {
    /**
     * addValue mutates the values list in place rather than replacing the Multiple.
     */
    data class Single(val value: Any) : PropertyValue()
    data class Multiple(val values: MutableList<Any>) : PropertyValue()

    fun asString(): String {
        return when (this) {
            is Single -> value.toString()
            is Multiple ->
                // Join multiple values with a comma
                values.joinToString(separator = ",") { it.toString() }
        }
    }
}
