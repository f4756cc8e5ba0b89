/*
 * Maps the gyroscope settings that InteractionSensorSettings requires onto named
 * ConfigurationRepository keys: sampling period, decimal precision, registration delay and the
 * motion-around-touch flag, plus an extra event threshold.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope

import com.meltatec.client.android.sdk.collection.collectors.sensors.InteractionSensorSettings
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository

class GyroscopeCollectorSettings(private val configurationRepository: ConfigurationRepository) :
  InteractionSensorSettings() {
  /**
   * This custom getter has no backing field, so every read queries the repository and picks up
   * configuration changes.
   */
  val threshold: Double
    get() = configurationRepository.getDouble("gyroEventsThreshold")

  override fun getSamplePeriod(): Long {
    return configurationRepository.getLong("gyroEventsSamplePeriod")
  }

  override fun getSensorPrecision(): Int {
    return configurationRepository.getInt("sensorsDecimalPrecisionPoints")
  }

  override fun getSensorRegistrationDelay(): Int {
    return configurationRepository.getInt(
      "gyroEventsSensorRegistrationDelay"
    )
  }

  override fun isMotionAroundTouch(): Boolean {
    return configurationRepository.getBoolean("isMotionAroundTouch")
  }
}
