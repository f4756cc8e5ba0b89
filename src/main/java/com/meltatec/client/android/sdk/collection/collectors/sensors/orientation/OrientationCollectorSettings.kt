/*
 * Supplies orientation sensor settings by reading named keys from ConfigurationRepository. No
 * property has a backing field, so every read asks the repository again and a changed
 * configuration shows up on the next access.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository

class OrientationCollectorSettings(
    private val configurationRepository: ConfigurationRepository
) : InteractionSensorSettings() {

    /**
     * The keys are plain string literals, so a misspelled key still compiles and only shows up at
     * runtime through whatever the repository returns for it.
     */
    override val samplePeriod: Long
        get() = configurationRepository.getLong("orientationEventsSamplePeriod")

    override val sensorPrecision: Int
        get() = configurationRepository.getInt("sensorsDecimalPrecisionPoints")

    override val sensorRegistrationDelay: Int
        get() = configurationRepository.getInt("orientationEventsSensorRegistrationDelay")

    override val isMotionAroundTouch: Boolean
        get() = configurationRepository.getBoolean("isMotionAroundTouch")
}
