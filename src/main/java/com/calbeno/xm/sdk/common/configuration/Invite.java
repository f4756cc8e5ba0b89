package com.calbeno.xm.sdk.common.configuration;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Look of the modern invite: logo and header images by resource name, and the base colour as
 * [r, g, b] or [r, g, b, a].
 */
public class Invite implements Serializable {
    @SerializedName("logo")
    private String logo;
    @SerializedName("header")
    private String header;
    @SerializedName("baseColor")
    private int[] baseColor;

    public String getLogo() {
        return logo;
    }

    public String getHeader() {
        return header;
    }

    public int[] getBaseColor() {
        return baseColor;
    }

    /**
     * Black when no valid colour is configured.
     */
    public int getBaseColorCode() {
        if (baseColor == null || (baseColor.length != 3 && baseColor.length != 4)) {
            return Color.BLACK;
        }
        int alpha = baseColor.length == 4 ? baseColor[3] : 255;
        return Color.argb(alpha, baseColor[0], baseColor[1], baseColor[2]);
    }
}
