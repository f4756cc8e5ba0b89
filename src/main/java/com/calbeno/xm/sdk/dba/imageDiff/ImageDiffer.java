package com.calbeno.xm.sdk.dba.imageDiff;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.gson.annotations.SerializedName;

/**
 * The ImageDiffer class is responsible for handling native calls
 * to the imagecompare library. This library provides calls for image difference checking.
 */
public class ImageDiffer {

    /**
     * These JSON keys are what Gson reads and writes for the two settings.
     */
    @SerializedName("tolerance")
    private float tolerance;
    @SerializedName("regionSize")
    private int regionSize;

    static {
        // Runs when the class is first used. If the native library is missing, that first use
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("imagecompare");
    }

    public ImageDiffer(float tolerance, int regionSize) {
        this.tolerance = tolerance;
        this.regionSize = regionSize;
    }

    /**
     * Returns the regions in which the two bitmaps differ, as computed by the native library.
     */
    public Rect[] diffImages(Bitmap bitmap1, Bitmap bitmap2) {
        return ImageDiffer.diffImage(bitmap1, bitmap2, tolerance, regionSize);
    }

    private static native Rect[] diffImage(Bitmap arrayOne, Bitmap arrayTwo, float tolerance, int regionSize);
}
