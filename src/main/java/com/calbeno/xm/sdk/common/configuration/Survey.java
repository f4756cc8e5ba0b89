/*
 * Holds the close-button, close-button background and header colours read from configuration as
 * integer component arrays, and turns each one into an Android colour int on demand. Each code
 * getter passes its array, its cached code and its default to resolveColorCode. It then stores the
 * result in the matching Integer field, so later calls return that value without checking the
 * array again. Arrays that are missing or malformed fall back to fixed defaults, with a logged
 * warning. Equality, hashing and toString look only at the raw arrays.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 설문 화면의 색상 설정
 */
public class Survey implements Serializable {
    @SerializedName("closeButtonColor")
    private int[] closeButtonColor;
    @SerializedName("closeButtonBackgroundColor")
    private int[] closeButtonBackgroundColor;
    @SerializedName("headerColor")
    private int[] headerColor;

    /**
     * Cached resolved colours, null until the matching getter first runs. The setters do not clear
     * them, so an array set after the first lookup is not picked up by that getter.
     */
    private Integer closeButtonColorCode;
    private Integer closeButtonBackgroundColorCode;
    private Integer headerColorCode;

    private final int defaultCloseButtonColor = Color.argb(255, 0, 0, 0);
    private final int defaultCloseButtonBackgroundColor = Color.argb(255, 255, 255, 255);
    /**
     * The header defaults to white at alpha 128, about half opacity; the close button defaults to
     * opaque black on an opaque white background.
     */
    private final int defaultHeaderColor = Color.argb(128, 255, 255, 255);

    /**
     * Returns resultCode unchanged when it is already set. Otherwise a valid array becomes a
     * colour, and anything else yields defaultColorCode.
     */
    private int resolveColorCode(Integer resultCode, int[] configColor, Integer defaultColorCode)
    {
        Integer retVal = resultCode;
        if (retVal == null) {
            if (isValidColor(configColor)) {
                // alpha is optional. Assume 100% opacity if not supplied
                if (configColor.length == 4) {
                    // Arrays are in r, g, b, a order, while Color.argb takes alpha first, so index
                    // 3 moves to the front. Example: [255, 0, 0, 128] gives argb(128, 255, 0, 0),
                    // a half-transparent red.
                    retVal = Color.argb(configColor[3], configColor[0], configColor[1], configColor[2]);
                } else if (configColor.length == 3) {
                    retVal = Color.argb(255, configColor[0], configColor[1], configColor[2]);
                }
            } else {
                // utilize the defaults
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Incorrect color code in configuration. Use a default color.");
                // Reached for a null array, a wrong length, or any component outside 0..255, such
                // as [300, 0, 0].
                retVal = defaultColorCode;
            }
        }
        return retVal;
    }

    public Survey() {

    }

    public int[] getCloseButtonBackgroundColor() {
        return closeButtonBackgroundColor;
    }

    public int getCloseButtonBackgroundColorCode() {
        int retVal = resolveColorCode(closeButtonBackgroundColorCode, closeButtonBackgroundColor, defaultCloseButtonBackgroundColor);
        // Because the resolved value is cached, an invalid array logs its warning only on the
        // first call.
        closeButtonBackgroundColorCode = retVal;
        return closeButtonBackgroundColorCode;
    }

    public int[] getCloseButtonColor() {
        return closeButtonColor;
    }

    public int getCloseButtonColorCode() {
        int retVal = resolveColorCode(closeButtonColorCode, closeButtonColor, defaultCloseButtonColor);
        closeButtonColorCode = retVal;
        return closeButtonColorCode;
    }

    public int[] getHeaderColor() {
        return headerColor;
    }

    public int getHeaderColorCode() {
        int retVal = resolveColorCode(headerColorCode, headerColor, defaultHeaderColor);
        headerColorCode = retVal;
        return headerColorCode;
    }

    /**
     * Accepts only non-null arrays of length 3 or 4 in which every component lies in 0..255, with
     * both bounds inclusive; that is the per-channel range Color.argb expects.
     */
    public boolean isValidColor(int[] color){
        if (color != null && (color.length == 4 || color.length == 3)) {
            for (int colorComponent : color) {
                if (colorComponent < 0 || colorComponent > 255) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public void setCloseButtonBackgroundColor(int[] closeButtonBackgroundColor) {
        this.closeButtonBackgroundColor = closeButtonBackgroundColor;
    }
    public void setCloseButtonColor(int[] closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }
    public void setHeaderColor(int[] headerColor) {
        this.headerColor = headerColor;
    }

    @Override
    public String toString() {
        // Prints the raw array contents, or "null" for an absent array, rather than the resolved
        // colour codes.
        StringBuffer sb = new StringBuffer();
        sb.append("Survey{");
        sb.append("closeButtonColor=");
        if (closeButtonColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for(int i = 0; i < closeButtonColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(closeButtonColor[i]);
            sb.append(']');
        }
        sb.append(", closeButtonBackgroundColor=");
        if (closeButtonBackgroundColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for(int i = 0; i < closeButtonBackgroundColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(closeButtonBackgroundColor[i]);
            sb.append(']');
        }
        sb.append(", headerColor=");
        if (headerColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for(int i = 0; i < headerColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(headerColor[i]);
            sb.append(']');
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Survey survey = (Survey) o;

        // Only the configured arrays take part, compared element by element. Cached codes are
        // ignored, so two objects that differ only in what has been resolved are equal.
        if (!Arrays.equals(closeButtonColor, survey.closeButtonColor)) return false;
        if (!Arrays.equals(closeButtonBackgroundColor, survey.closeButtonBackgroundColor))
            return false;
        return Arrays.equals(headerColor, survey.headerColor);
    }

    @Override
    public int hashCode() {
        // Built from the same three arrays as equals, so equal objects always hash alike.
        int result = Arrays.hashCode(closeButtonColor);
        result = 31 * result + Arrays.hashCode(closeButtonBackgroundColor);
        result = 31 * result + Arrays.hashCode(headerColor);
        return result;
    }
}
