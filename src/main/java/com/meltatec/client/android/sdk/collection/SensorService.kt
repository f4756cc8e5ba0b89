package com.meltatec.client.android.sdk.collection

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * The device's motion and environment sensors.
 */
class SensorService(private val sensorManager: SensorManager) {
    /**
     * The string type of every sensor, for example "android.sensor.accelerometer".
     */
    fun getSupportedSensors(): List<String> = sensorManager.getSensorList(Sensor.TYPE_ALL).map { it.stringType }
}
