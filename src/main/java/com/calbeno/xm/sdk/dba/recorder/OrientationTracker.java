/*
 * Combines the latest accelerometer and magnetometer readings into azimuth, pitch and roll with
 * SensorManager. It emits a DeviceOrientation session event for the first reading, then at most
 * once per 500 ms, and only when some angle moved at least 10 degrees. Nothing is computed until
 * both sensors have reported. onSensorChanged is synchronized, so the cached readings and
 * last-sample state change under one lock.
 */
package com.calbeno.xm.sdk.dba.recorder;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.player.TimeUtils;
import com.calbeno.xm.sdk.dba.domain.DeviceOrientation;
import com.calbeno.xm.sdk.dba.domain.SessionEvent;

/**
 * Class to listen for changes to the device orientation, in order to include 
 * orientation events in the recording.
 */
public class OrientationTracker implements SensorEventListener {
	private static final double MIN_ANGLE = 10.0;
	private static final int HALF_SECOND = 500;
	private static final int ROTATION_MATRIX_SIZE = 9;

	private double lastAzimuth;
	private double lastPitch;
	private double lastRoll;

	private PageEventSink sink;
	private String screenName;
	private String activityName;
	/**
	 * Long.MIN_VALUE marks that no sample has been taken yet; handleOrientation then emits
	 * unconditionally.
	 */
	private long lastSampleTime = Long.MIN_VALUE;

	private float[] geomagneticValues;
	private float[] accelerometerValues;

	public OrientationTracker(final String screenName, final String activityName, final PageEventSink sink) {
		this.sink = sink;
		this.screenName = screenName;
		this.activityName = activityName;
	}
	
    /**
     * Converts degrees to radians; used to express MIN_ANGLE in the units SensorManager returns.
     */
    private static double toRadians(double degrees) {
        return degrees * java.lang.Math.PI / 180.0;
    }
    
    private void handleOrientation(float[] orientationValues) {
    	long now = TimeUtils.currentTimeMillis();

    	if (lastSampleTime != Long.MIN_VALUE) {
    		// don't check for events more than once every half-second
    		if ((now - lastSampleTime) >= HALF_SECOND) {

    			final double azimuth = orientationValues[0];
    			final double pitch = orientationValues[1];
    			final double roll = orientationValues[2];

    			if (isAngleChanged(lastAzimuth, azimuth) || isAngleChanged(lastPitch, pitch) || isAngleChanged(lastRoll, roll)) {
    				emitOrientation(now, orientationValues);
    			}

    			// The baseline moves on every sampled check, even without an emit. For example,
    			// azimuth going from 0.10 to 0.25 rad changes by 0.15, under the 0.1745 rad
    			// threshold, so nothing is emitted and 0.25 becomes the new baseline.
    			lastSampleTime = TimeUtils.currentTimeMillis();
    			lastAzimuth = orientationValues[0];
    			lastPitch = orientationValues[1];
    			lastRoll = orientationValues[2];
    		}
    	} else {
    		lastSampleTime = TimeUtils.currentTimeMillis();
    		lastAzimuth = orientationValues[0];
    		lastPitch = orientationValues[1];
    		lastRoll = orientationValues[2];
    		emitOrientation(now, orientationValues);
    	}
    }

    private void computeOrientation() {
    	float[] rotationMatrix = new float[ROTATION_MATRIX_SIZE];

    	// The inclination matrix is not needed, so null is passed for it.
    	SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, geomagneticValues);

    	float[] orientationValues = new float[3];
    	// Fills orientationValues with azimuth, pitch and roll in radians.
    	SensorManager.getOrientation(rotationMatrix, orientationValues);

    	handleOrientation(orientationValues);
    }

    private void emitOrientation(long timestamp, float[] orientationValues) {
    	final double azimuth = toDegrees(orientationValues[0]);
    	final double pitch = toDegrees(orientationValues[1]);
    	final double roll = toDegrees(orientationValues[2]);
    	// Azimuth and pitch are negated in degrees, while roll keeps its sign.
    	DeviceOrientation deviceOrientation = new DeviceOrientation(-azimuth, -pitch, roll);
    	new SessionEvent<>(deviceOrientation, timestamp);
    }

    /**
     * The raw difference of two radian values is compared with 10 degrees, about 0.1745 rad.
     */
    private static boolean isAngleChanged(double angle1, double angle2) {
    	return Math.abs(angle1 - angle2) >= toRadians(MIN_ANGLE);
    }
    
    private static double toDegrees(double radians) {
        return radians * 180.0 / java.lang.Math.PI;
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		// do nothing
	}

	@Override
	public synchronized void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_MAGNETIC_FIELD:
			// Cloned so the stored reading is independent of the event's array.
			geomagneticValues = event.values.clone();
			break;
		case Sensor.TYPE_ACCELEROMETER:
			accelerometerValues = event.values.clone();
			break;
		}

		// Any sensor event, once both readings exist, triggers a new computation from the most
		// recent pair.
		if ((geomagneticValues != null) && (accelerometerValues != null)) {
			computeOrientation();
		}
	}
}
