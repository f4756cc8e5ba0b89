package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * The single value a set property step stores: a number, a string or a boolean.
 */
@JsonAdapter(PropertyValue2.PropertyValue2Deserializer::class)
sealed class PropertyValue2 {
    class PropertyValue2Deserializer : JsonDeserializer<PropertyValue2> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PropertyValue2 {
            val primitive = if (json.isJsonPrimitive) json.asJsonPrimitive else null
            return when {
                primitive == null -> throw JsonParseException("Expected String, Int or Boolean for a property value. Instead got: $json")
                primitive.isNumber -> IntValue(primitive.asInt)
                primitive.isBoolean -> BoolValue(primitive.asBoolean)
                else -> StringValue(primitive.asString)
            }
        }
    }

    data class IntValue(val value: Int) : PropertyValue2() {
        override fun toString(): String = value.toString()
    }
    data class StringValue(val value: String) : PropertyValue2() {
        override fun toString(): String = value
    }
    data class BoolValue(val value: Boolean) : PropertyValue2() {
        override fun toString(): String = value.toString()
    }
}
