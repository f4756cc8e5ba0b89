/*
 * Reads the proximity sensor's registration delay and sample period from the configuration
 * repository, one key per value, on every getter call rather than caching them.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.client.android.sdk.collection.collectors.sensors.SensorCollectorSettings
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository

internal class ProximityCollectorSettings(private val configurationRepository: ConfigurationRepository) : SensorCollectorSettings() {
    /**
     * The key names must match the configuration's entries exactly; nothing here falls back to a
     * default.
     */
    override fun getSensorRegistrationDelay(): Int = configurationRepository.getInt("proximityEventsSensorRegistrationDelay")

    override fun getSamplePeriod() = configurationRepository.getLong("proximityEventsSamplePeriod")

}
