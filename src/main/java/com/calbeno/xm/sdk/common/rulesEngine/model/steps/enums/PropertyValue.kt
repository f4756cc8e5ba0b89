/*
 * Holds a rule property value that JSON may give as a single number, string or boolean, or as an
 * array whose elements are all one of these. The JsonAdapter annotation makes Gson send
 * PropertyValue through the nested deserializer. The deserializer inspects the element's shape and
 * builds the matching subclass. Each subclass's toString yields the bare value or the list text.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(PropertyValue.PropertyValueDeserializer::class)
sealed class PropertyValue {
    class PropertyValueDeserializer : JsonDeserializer<PropertyValue> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): PropertyValue {
            if (json.isJsonPrimitive) {
                val primitive = json.asJsonPrimitive
                return when {
                    // Any JSON number becomes IntValue via asInt. No subclass holds fractional
                    // numbers, so these are converted to Int rather than kept.
                    primitive.isNumber -> IntValue(primitive.asInt)
                    primitive.isString -> StringValue(primitive.asString)
                    primitive.isBoolean -> BooleanValue(primitive.asBoolean)
                    else -> throw JsonParseException("Expected String, Int, [String], or [Int] for PropertyValue. Instead got: $json")
                }
            } else if (json.isJsonArray) {
                val array = json.asJsonArray
                // An empty array passes all three checks, so the first branch wins and it becomes
                // an empty IntList. A mixed array such as [1, "a"] passes none and throws.
                val areIntegers = array.all { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                val areStrings = array.all { it.isJsonPrimitive && it.asJsonPrimitive.isString }
                val areBooleans = array.all { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }
                return when {
                    // Checking integers first also decides between the lists for empty arrays.
                    areIntegers -> IntList(array.map { it.asInt })
                    areStrings -> StringList(array.map { it.asString })
                    areBooleans -> BooleanList(array.map { it.asBoolean })
                    else -> throw JsonParseException("Expected String, Int, [String], or [Int] for PropertyValue. Instead got: $json")
                }
            } else {
                // JSON objects, and anything else that is neither a primitive nor an array, fail
                // parsing here.
                throw JsonParseException("Expected String, Int, [String], or [Int] for PropertyValue. Instead got: $json")
            }
        }
    }

    data class IntValue(val value: Int) : PropertyValue() {
        override fun toString(): String = value.toString()
    }
    data class StringValue(val value: String) : PropertyValue() {
        override fun toString(): String = value
    }
    data class BooleanValue(val value: Boolean) : PropertyValue() {
        override fun toString(): String = value.toString()
    }
    data class IntList(val values: List<Int>) : PropertyValue() {
        override fun toString(): String = values.toString()
    }
    data class StringList(val values: List<String>) : PropertyValue() {
        override fun toString(): String = values.toString()
    }
    data class BooleanList(val values: List<Boolean>) : PropertyValue() {
        override fun toString(): String = values.toString()
    }
}
