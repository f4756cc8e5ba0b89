/*
 * Decodes a QJson tree by first reading a generic JsonElement and then translating it recursively,
 * while encoding always raises an error. Primitives map by content: quoted strings, null, true or
 * false, numbers containing a dot as doubles and any other number as a long. Objects become
 * function references when they have key r, or function calls when they have both c and i.
 */
package com.welredor.queryengine.interpreter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

object QJsonSerializer : KSerializer<QJson> {
    private val jsonSerializer = JsonElement.serializer()

    /**
     * Reuses the JsonElement descriptor, so the format treats this as a plain JSON value of any
     * shape.
     */
    override val descriptor: SerialDescriptor = jsonSerializer.descriptor

    override fun deserialize(decoder: Decoder): QJson = translateJson(decoder.decodeSerializableValue(jsonSerializer))

    override fun serialize(encoder: Encoder, value: QJson) {
        error("Attempt to serialize QJson to JSON")
    }

    private fun translateJson(json: JsonElement): QJson =
        when (json) {
            is JsonPrimitive ->
                if (json.isString) {
                    QJson.QJsonPrimitive.QString(json.content)
                } else if (json == JsonNull) {
                    QJson.QJsonPrimitive.QNull
                } else {
                    val c = json.content
                    // Unquoted true and false are matched by exact text before any number parsing.
                    if (c.contentEquals("true") || c.contentEquals("false")) {
                        QJson.QJsonPrimitive.QBoolean(c.toBooleanStrict())
                    } else {
                        // A dot alone picks the type: 1.5 gives QDouble(1.5) and 15 gives
                        // QLong(15), while 1e5 has no dot, goes to toLong and throws
                        // NumberFormatException.
                        if (c.contains('.')) {
                            QJson.QJsonPrimitive.QDouble(c.toDouble())
                        } else {
                            QJson.QJsonPrimitive.QLong(c.toLong())
                        }
                    }
                }
            is JsonArray -> QJson.QArray(json.map { translateJson(it) })
            is JsonObject ->
                when {
                    // Key r is tested first, so an object holding r as well as c and i becomes a
                    // FunctionRef and its other keys are dropped.
                    json.containsKey("r") -> QJson.FunctionRef(json.getValue("r").jsonPrimitive.content)
                    json.containsKey("c") && json.containsKey("i") -> {
                        val c = json.getValue("c").jsonPrimitive.content
                        // The value of i must be a JSON array, since jsonArray throws
                        // IllegalArgumentException for anything else.
                        val i = json["i"]!!.jsonArray
                        QJson.FunctionCall(c, i.map { translateJson(it) })
                    }
                    else -> throw IllegalArgumentException("Cannot deserialize: $json")
                }
            else -> throw IllegalArgumentException("Cannot deserialize: $json")
        }
}
