package com.calbeno.xm.sdk.dba.controls;

public class RecordingControlsConstants {

    /* Intent extra key for a user action performed on the recording notification */
    public static final String USER_ACTION_EXTRA = "com.calbeno.xm.sdk.dba.controls.USER_ACTION";

    /* A user tapped on the stop recording notification */
    public static final String ACTION_STOP_RECORDING = "STOP_RECORDING";

    /* Vibration pattern timings in milliseconds */
    public static final long[] VIBRATION_PATTERN = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};

    /**
     * Holds constants only and is never instantiated.
     */
    private RecordingControlsConstants() {}
}
