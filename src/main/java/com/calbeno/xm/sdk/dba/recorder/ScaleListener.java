/*
 * Callback interface that receives a single float scale value.
 */
package com.calbeno.xm.sdk.dba.recorder;

public interface ScaleListener {
    void onScale(float scale);
}
