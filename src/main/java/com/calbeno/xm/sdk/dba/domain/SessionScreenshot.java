/*
 * Pairs a captured Bitmap with its capture time, session and session group ids and a scale factor,
 * under the JSON names bitmap, timeStamp, sessionId, sessionGroupId and scaleFactor. There is one
 * constructor, so every instance starts with all five fields assigned.
 */
package com.calbeno.xm.sdk.dba.domain;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class SessionScreenshot {

    @SerializedName("bitmap")
    private Bitmap bitmap;

    @SerializedName("timeStamp")
    private long timeStamp;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("sessionGroupId")
    private String sessionGroupId;

    @SerializedName("scaleFactor")
    private float scaleFactor;

    /**
     * The density argument is stored as scaleFactor, and the group id argument comes before the
     * session id.
     */
    public SessionScreenshot(Bitmap bitmap, float density, String sessionGroupId, String sessionId, long timeStamp) {
        this.bitmap = bitmap;
        this.scaleFactor = density;
        this.sessionGroupId = sessionGroupId;
        this.sessionId = sessionId;
        this.timeStamp = timeStamp;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getSessionGroupId() {
        return this.sessionGroupId;
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSessionGroupId(String sessionGroupId) {
        this.sessionGroupId = sessionGroupId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }
}
