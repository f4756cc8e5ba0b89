package com.meltatec.client.android.sdk.common.configuration

import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import org.json.JSONObject

/**
 * The SDK's settings: built-in defaults, overridden by the configuration the server sends. A
 * setting that is neither reads as 0, false or an empty string.
 */
class ConfigurationRepository(private val jsonFactory: JsonFactory) {
    private val defaults: JSONObject = jsonFactory.createJson().apply {
        put("sensorsDecimalPrecisionPoints", 4)
        put("isMotionAroundTouch", true)
        put("gyroEventsSamplePeriod", 100L)
        put("gyroEventsThreshold", 0.3)
        put("orientationEventsSamplePeriod", 100L)
        put("orientationEventsSensorRegistrationDelay", 0)
        put("proximityEventsSamplePeriod", 100L)
        put("proximityEventsSensorRegistrationDelay", 0)
        put("ssidTruncationLength", 32)
        put("bluetoothNameTruncationLength", 32)
        put("contextMappingStatus", 0)
        put("enableCpsiReports", false)
        put("restrictedViewGroupList", "")
        put("elementCategories", "{}")
        put("contextCategories", "{}")
        put("maxPhotosCount", 0)
        put("photosStartDate", "")
        put("wupDispatchRateMillis", 5000L)
    }

    @Volatile
    private var serverConfiguration: JSONObject = jsonFactory.createJson()

    /**
     * Replaces the server's settings with the given ones.
     */
    fun update(configuration: JSONObject) {
        serverConfiguration = configuration
    }

    private fun source(key: String): JSONObject? = when {
        serverConfiguration.has(key) -> serverConfiguration
        defaults.has(key) -> defaults
        else -> null
    }

    fun getInt(key: String): Int = source(key)?.optInt(key) ?: 0

    fun getLong(key: String): Long = source(key)?.optLong(key) ?: 0L

    fun getDouble(key: String): Double = source(key)?.optDouble(key) ?: 0.0

    fun getString(key: String): String = source(key)?.optString(key) ?: ""

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        source(key)?.optBoolean(key, defaultValue) ?: defaultValue

    /**
     * A collector is on unless the server's configuration switches its key off; a collector
     * without a key is always on.
     */
    fun isEnabled(configKey: ConfigKeys): Boolean =
        configKey == ConfigKeys.none || getBoolean(configKey.name, true)
}
