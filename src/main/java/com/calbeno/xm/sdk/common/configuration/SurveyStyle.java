package com.calbeno.xm.sdk.common.configuration;

public enum SurveyStyle {
    MODERN,
    LEGACY;

    /**
     * Case-insensitive; anything else, null included, reads as MODERN.
     */
    public static SurveyStyle getStyleForString(String style) {
        for (SurveyStyle s : values()) {
            if (s.name().equalsIgnoreCase(style)) {
                return s;
            }
        }
        return MODERN;
    }
}
