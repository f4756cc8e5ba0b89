package com.calbeno.xm.sdk.dba.perfLog;

/**
 * This is a collection of operations that we care about tracking performance on.
 */
public class PerfOperations {
    /**
     * When an image has been captured.
     */
    public static final String IMAGE_CAPTURE = "Image capture";

    /**
     * When an image has been diff'd.
     */
    public static final String IMAGE_DIFF = "Image diff";
}
