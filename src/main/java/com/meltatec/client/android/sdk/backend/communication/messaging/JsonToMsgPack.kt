/*
 * Converts org.json trees into MessagePack bytes by walking them recursively. `convert` picks the
 * root kind. `packJArray` and `packJObject` each write a container header with its element count
 * and then recurse into nested arrays and objects. `packPrimitive` writes the leaf values. Each
 * instance creates one packer and reuses it for every conversion, so all calls on an instance
 * share that buffer.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import com.meltatec.client.android.sdk.core.msgpacker.MessageBufferPacker
import com.meltatec.client.android.sdk.wrappers.MessagePackFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class JsonToMsgPack(private val messagePackFactory: MessagePackFactory) {
    /**
     * The output of each conversion is read with `toByteArray` before `reset` clears the buffer
     * for the next call.
     */
    private val packer: MessageBufferPacker = messagePackFactory.newDefaultBufferPacker()

    @Throws(IOException::class, JSONException::class)
    fun convert(data: JSONArray): ByteArray {
        try {
            packJArray(packer, data)
            return packer.toByteArray()
        } finally {
            packer.reset()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun convert(data: JSONObject): ByteArray {
        try {
            packJObject(packer, data)
            return packer.toByteArray()
        } finally {
            packer.reset()
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun packJArray(packer: MessageBufferPacker, data: JSONArray) {
        // MessagePack needs the element count before the elements, so each index must then emit
        // exactly one value.
        packer.packArrayHeader(data.length())
        for (i in 0 until data.length()) {
            val json = data.opt(i)
            when (json) {
                is JSONObject -> {
                    packJObject(packer, json)
                }
                is JSONArray -> {
                    packJArray(packer, json)
                }
                // `opt` yields null only when the index holds no value. Packing nil keeps the
                // output in step with the header count.
                null -> {
                    packer.packNil()
                }
                else -> {
                    packPrimitive(packer, json!!)
                }
            }
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun packJObject(packer: MessageBufferPacker, data: JSONObject) {
        // The header carries the key count, and each key is then written as a string followed by
        // its value.
        packer.packMapHeader(data.length())
        val keys = data.keys()
        while (keys.hasNext()) {
            val key = keys.next()

            packer.packString(key)
            // `get` throws for a missing key, but every key here comes from this object's own
            // iterator.
            val value = data.get(key)
            if (value is JSONArray) {
                packJArray(packer, value)
            } else if (value is JSONObject) {
                packJObject(packer, value)
            } else {
                packPrimitive(packer, value)
            }
        }
    }

    @Throws(IOException::class)
    fun packPrimitive(packer: MessageBufferPacker, value: Any) {
        // Only String, Int, Boolean, Double and Long are accepted. Any other type, for example a
        // Float, aborts the whole conversion with an IOException.
        when (value) {
            is String -> {
                packer.packString(value)
            }
            is Int -> {
                packer.packInt(value)
            }
            is Boolean -> {
                packer.packBoolean(value)
            }
            is Double -> {
                packer.packDouble(value)
            }
            is Long -> {
                packer.packLong(value)
            }
            else -> throw IOException("Invalid packing value of type " + value.javaClass.name)
        }
    }
}
