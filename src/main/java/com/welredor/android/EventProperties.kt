package com.welredor.android

/**
 * The properties of one event; values are strings, numbers, booleans or nested EventProperties.
 */
class EventProperties private constructor(val properties: Map<String, Any>) {

    class Builder {
        private val properties = LinkedHashMap<String, Any>()

        fun with(key: String, value: Any): Builder = apply { properties[key] = value }

        fun build(): EventProperties = EventProperties(LinkedHashMap(properties))
    }

    companion object {
        /**
         * Placeholders the backend fills with the network provider and the location of the device.
         */
        const val ISP_INFO = "\$ip_isp_info"
        const val GEO_INFO = "\$ip_geo_info"

        @JvmStatic
        fun from(vararg properties: Pair<String, Any>): EventProperties = EventProperties(linkedMapOf(*properties))
    }
}
