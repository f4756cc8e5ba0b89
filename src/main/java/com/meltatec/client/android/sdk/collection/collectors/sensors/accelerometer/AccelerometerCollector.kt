/*
 * Listens to the accelerometer through the shared sensor base class and records a reading only
 * when it differs enough from the previous one. Each sample first passes shouldRecordSample.
 * handleSensorChange then measures the distance from the last reading, truncates the axes to the
 * sensor precision and, if the distance reaches the threshold, adds an event model to the buffer.
 * configure refreshes the threshold, and start throws if called again before stop.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Handler
import com.meltatec.client.android.sdk.collection.InteractionRelativeSensorEvent
import com.meltatec.client.android.sdk.collection.SensorGateKeeper
import com.meltatec.client.android.sdk.collection.SensorService
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.ConfigKeys
import com.meltatec.client.android.sdk.common.collection.DataQueue
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.logging.LogExceptionFactory
import org.json.JSONException

class AccelerometerCollector(sensorService: SensorService,
                             sensorThreadHandler: Handler,
                             sensorGateKeeper: SensorGateKeeper,
                             historyBuffer: DataQueue, utils: Utils,
                             eventBusService: EventBusService,
                             private var accelerometerSettings: AccelerometerCollectorSettings) :
        InteractionRelativeSensorEvent<AccelerometerEventModel>(historyBuffer, sensorService, sensorGateKeeper,
        sensorThreadHandler, utils, eventBusService, accelerometerSettings) {

    /**
     * A copy of the settings' threshold taken at construction; only configure refreshes it.
     */
    private var threshold: Double = accelerometerSettings.threshold

    @Synchronized
    @Throws(JSONException::class)
    override fun configure(configurationRepository: ConfigurationRepository) {
        // The base configuration runs first, so the threshold read below reflects the settings as
        // they stand afterwards.
        super.configure(configurationRepository)
        threshold = accelerometerSettings.threshold
    }

    /**
     * Previous raw reading, starting at zero, so the first sample's distance is just the length of
     * its own vector.
     */
    private var lastX = 0.0
    private var lastY = 0.0
    private var lastZ = 0.0


    override val collectorID: CollectorID get() {
        return CollectorID.AccelerometerEvents
    }

    override val configKey: ConfigKeys get() {
        return ConfigKeys.isAccelerometerEvents
    }

    override val friendlyName: String get() {
        return "accelerometerEvents"
    }

    override fun getSensorFriendlyName(): String {
        return "Accelerometer"
    }

    override fun getSensorType(): Int {
        return Sensor.TYPE_ACCELEROMETER
    }

    override fun getSensorTypeString(): String {
        return "android.sensor.accelerometer"
    }

    @Throws(JSONException::class)
    override fun handleSensorChange(event: SensorEvent) {
        //Events by sensors
        val xa = event.values[0]
        val ya = event.values[1]
        val za = event.values[2]


        //magnitude of the change between the last and the current values
        val deltaX = Math.pow(xa - lastX, 2.0)
        val deltaY = Math.pow(ya - lastY, 2.0)
        val deltaZ = Math.pow(za - lastZ, 2.0)
        val magnitude = Math.sqrt(deltaX + deltaY + deltaZ)

        // The previous reading is updated for every sample, kept or not, so the threshold compares
        // neighbouring samples rather than the last recorded one.
        lastX = xa.toDouble()
        lastY = ya.toDouble()
        lastZ = za.toDouble()


        //truncates each value to the sensor precision
        val x = utils.truncate(xa.toDouble(), sensorPrecision)
        val y = utils.truncate(ya.toDouble(), sensorPrecision)
        val z = utils.truncate(za.toDouble(), sensorPrecision)

        // A distance exactly equal to the threshold still counts as a change.
        if (magnitude >= threshold) {
            val eventId = currentEventId
            val timeStamp = utils.upTimeToEpoch(event.timestamp)

            addToBuffer(AccelerometerEventModel(contextIDCache.get(), eventId, timeStamp, x, y, z));
        }
    }

    override fun shouldRecordSample(event: SensorEvent): Boolean {
        // handleSensorChange indexes values 0 to 2, so only three-value samples pass.
        return super.shouldRecordSample(event) && event.values.size == 3
    }

    override fun start() {
        if (this.isStarted) {
            throw LogExceptionFactory.createException(Log,
                    "Accelerometer events collector is already started. Aborting the start operation.",
                    "Accelerometer events collector is already started. Aborting the start operation.")
        } else {
            super.start()
            isStarted = true
        }
    }

    override fun stop() {
        super.stop()
        isStarted = false
    }


}
