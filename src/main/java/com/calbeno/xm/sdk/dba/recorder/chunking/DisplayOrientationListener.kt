/*
 * Watches device orientation sensor readings and tells an OrientationChangeListener when the
 * display rotation really changes, passing the new rotation and the display's real pixel size.
 * Ordinary readings are applied at once. Two readings in a row that are both exact right angles
 * are treated as emulator input and are applied only after polling until the display rotation
 * differs from the last recorded one. previousRotation and lastOrientation change only inside
 * applyOrientation, so a delayed check compares against the last applied reading.
 */
package com.calbeno.xm.sdk.dba.recorder.chunking

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.OrientationEventListener
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.dba.utils.DisplayRotation
import util.TagBuilder

class DisplayOrientationListener(
    val activity: Activity,
) : OrientationEventListener(activity) {
    val tag: String
    val display: Display? =
        activity.windowManager.defaultDisplay

    /**
     * Set and cleared by the chunker; while it is null, rotation changes are still recorded but
     * reported nowhere.
     */
    var chunkerListener: OrientationChangeListener? =null

    /**
     * Last display rotation seen; -1 means none yet, so the first real rotation is stored without
     * a report.
     */
    var previousRotation =-1
    /**
     * Last raw sensor angle applied; starting at -1 keeps the very first reading from counting as
     * a right-angle pair.
     */
    var lastOrientation = -1


    init {
        tag = TagBuilder.build(LogTags.PREFIX, "ORIENTATION")
    }


    override fun onOrientationChanged(orientation: Int) {
        Logging.internalLog(
            Logging.LogLevel.VERBOSE, LogTags.DEBUG,
            "Orientation changed to $orientation"
        )

        if (isEmulatorOrientation(orientation, lastOrientation)) {
            // Exact right-angle readings: wait for the display rotation to settle
            waitForStableRotation(
                {
                    // Runnable to handle orientation callback after a delay
                    handleOrientationCallback(this, orientation)
                },
                1500 // Wait time for stability (1.5 seconds)
            )
        } else {
            // Apply rotation immediately on a real sensor reading
            applyOrientation(orientation)
        }
    }

    private fun applyOrientation(orientation: Int) {
        val newRotation = display?.rotation
        Logging.devLog(
            Logging.LogLevel.VERBOSE, tag,
            (("Listener: " + this.hashCode() + ", orientation:" + orientation
                    + ", newRotation: " + newRotation)
                    + ", previousRotation: " + previousRotation)
        )

        // Example: with previousRotation -1, rotation 0 is stored silently; a later rotation 1
        // reports DisplayRotation(1) and stores 1; a repeated rotation 1 does nothing.
        if (newRotation != null && newRotation != previousRotation) {
            if (previousRotation != -1) { // skip first emission
                val rotation = DisplayRotation(newRotation)
                Logging.internalLog(Logging.LogLevel.INFO, tag, "Orientation changed to $rotation")
                val metrics = DisplayMetrics()
                display?.getRealMetrics(metrics)
                chunkerListener?.onChunk(rotation, metrics.widthPixels, metrics.heightPixels)
            }
            previousRotation = newRotation
        }
        lastOrientation = orientation
    }

    private fun isEmulatorOrientation(orientation: Int, previousOrientation: Int?): Boolean {
        val orientationIsTooPerfect =
            isCardinalAngle(orientation) && isCardinalAngle(previousOrientation)
        if (orientationIsTooPerfect) {
            Logging.devLog(
                Logging.LogLevel.DEBUG, tag,
                "Orientation change is too perfect; must be Emulator"
            )
        }
        return orientationIsTooPerfect
    }

    /**
     * The sensor gives 0 to 359 degrees, or -1 when the device lies flat, so only exact multiples
     * of 90 pass.
     */
    private fun isCardinalAngle(orientation: Int?): Boolean {
        return orientation == 0
                || orientation == 90
                || orientation == 180
                || orientation == 270
    }

    private fun waitForStableRotation(
        runnable: Runnable, waitTimeMillis: Long
    ) {
        // Each retry cuts the budget by 200 ms: from 1500 the rotation is checked at 1500, 1300,
        // ..., 100, and at -100 this returns without running the runnable, so a rotation that
        // never changes produces no callback.
        if (waitTimeMillis <= 0) {
            return
        }
        val intervalMillis: Long = 200
        val newRotation = display?.rotation
        Logging.devLog(
            Logging.LogLevel.VERBOSE, tag,
            "Waiting for correct rotation... previous: $previousRotation, new: $newRotation"
        )
        if ((previousRotation == newRotation)) {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        retryRotationCheck(
                            this, runnable,
                            waitTimeMillis, intervalMillis
                        )
                    }, intervalMillis
                )
        } else {
            runnable.run()
        }
    }

    companion object {
        private fun handleOrientationCallback(
            listener: DisplayOrientationListener, orientation: Int
        ) {
            listener.applyOrientation(orientation)
        }

        private fun retryRotationCheck(
            listener: DisplayOrientationListener, runnable: Runnable,
            waitTimeMillis: Long, intervalMillis: Long
        ) {
            listener.waitForStableRotation(
                runnable, waitTimeMillis - intervalMillis
            )
        }
    }
}
