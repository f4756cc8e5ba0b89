/*
 * Holds a measurement source, read by Gson from the "type" and "device" keys, with a device that
 * may be null; equals, hashCode and toString are written out over both fields and must stay in
 * step when a field is added.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Source(
    /**
     * Origin of the data
     */
    @SerializedName("type")
    val type: String,
    /**
     * The device object
     */
    @SerializedName("device")
    val device: Device?
) : Serializable {
    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is Source) {
            return false
        }

        // The is-check above already proved obj is a Source, so this cast and the !! below cannot
        // fail.
        val other = obj as Source?
        if (this.type != other!!.type) {
            return false
        }
        if (this.device != other!!.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val PRIME = 31
        var result = 0
        result = result * PRIME + this.type.hashCode()
        // A null device adds 0, matching equals, where two null devices compare equal.
        result = result * PRIME + if (this.device == null) 0 else this.device.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Source(")
        sb.append("type=").append(this.type).append(", ")
        sb.append("device=").append(this.device)
        sb.append(")")
        return sb.toString()
    }

    companion object {
        /**
         * Java serialization checks this value, so changing it stops streams written under the old
         * value from being read.
         */
        private const val serialVersionUID = 123L
    }
}
