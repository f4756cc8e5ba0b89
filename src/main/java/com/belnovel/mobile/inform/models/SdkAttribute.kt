/*
 * Describes one device or library attribute sent as JSON by pairing a Type tag with a free-text
 * value. The single Unit constant marks the attribute as having no unit. equals and hashCode both
 * use type, unit and value, so attributes whose three fields match compare equal and share a hash.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SdkAttribute (
    @SerializedName("type") val type: Type,
    @SerializedName("unit") val unit: Unit,
    @SerializedName("value") val value: String
) : Serializable {

    enum class Type(val value: String) {
        @SerializedName("mobile_device_manufacturer") MobileDeviceManufacturer("mobile_device_manufacturer"),
        @SerializedName("mobile_device_model_number") MobileDeviceModelNumber("mobile_device_model_number"),
        @SerializedName("operating_system") OperatingSystem("operating_system"),
        @SerializedName("operating_system_version") OperatingSystemVersion("operating_system_version"),
        @SerializedName("belnovel_library_version") BelnovelLibraryVersion("belnovel_library_version"),

    }

    enum class Unit(val value: String) {
        @SerializedName("n/a") NSlashA("n/a"),

    }

    override fun toString(): String {
        val type = type
        val unit = unit
        val value = value

        return "SdkAttribute(type=$type, unit=$unit, value=$value)"
    }

    /**
     * The hash is built from the same three fields that equals checks. For example, type hash t,
     * unit hash u and value hash v give (t*31+u)*31+v.
     */
    override fun hashCode(): Int {
        val prime = 31

        var result = type.hashCode()

        result = prime * result + unit.hashCode()

        result = prime * result + value.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SdkAttribute) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (unit != other.unit) {
            return false
        }

        if (value != other.value) {
            return false
        }

        return true
    }

    companion object {
        private const val serialVersionUID = 123L
    }

}
