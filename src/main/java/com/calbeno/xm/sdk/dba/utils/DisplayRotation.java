/*
 * Wraps an Android Surface rotation constant and turns it into a signed degree value and a
 * readable label; two instances are equal when they hold the same constant.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class DisplayRotation {
    private int rotation = 0;

    @SuppressWarnings("WeakerAccess")
    public DisplayRotation(int rotationIntValue) {
        this.rotation = rotationIntValue;
    }

    public DisplayRotation(Context context) {
        WindowManager windowManager =
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // The rotation is read once here, so later turns of the device do not change this
        // instance.
        this.rotation = windowManager.getDefaultDisplay().getRotation();
    }

    @SuppressWarnings("WeakerAccess")
    public int getRotationDegrees() {
        // Quarter turns map with opposite signs: ROTATION_90 gives -90 and ROTATION_270 gives 90,
        // while ROTATION_0 and any unknown value give 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                return -90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return 90;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayRotation rotation1 = (DisplayRotation) o;
        // Equality and hashCode both use only the raw constant, so they stay consistent with each
        // other.
        return rotation == rotation1.rotation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rotation);
    }

    @Override
    @NotNull
    @SuppressLint("DefaultLocale")
    public String toString() {
        int degrees = getRotationDegrees();
        // For ROTATION_180 the text is "upside down (180)"; any value outside the three listed
        // constants falls to the default label.
        switch (rotation) {
            case Surface.ROTATION_90:
                return String.format("counter-clockwise (%d)", degrees);

            case Surface.ROTATION_180:
                return String.format("upside down (%d)", degrees);
            case Surface.ROTATION_270:
                return String.format("clockwise (%d)", degrees);
            default:
                return String.format("default (%d)", degrees); // ROTATION_0
        }
    }
}
