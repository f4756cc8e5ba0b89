package com.calbeno.xm.sdk.digital.utils;

import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.network.URLConstructor;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Static helpers only. Each format ends in "%s", and buildSurveyUrl fills that slot with the
 * survey code.
 */
public abstract class SurveyUrlBuilder {

    public static String getSurveyUrlFormat() {

        // With code "abc", String.format turns base + "%s" into base + "abc". A format without %s
        // would drop the code, and any other format specifier would throw.
        return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DIGITAL_SURVEY_URL_BASE) + "%s";
    }

    public static String getServiceUrlFormat() {

        return Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_DIGITAL_SERVICE_URL_BASE) + "%s";
    }

    /**
     * Build the survey url based on the url format and CPPs that are passed in
     */
    public static String buildSurveyUrl(String urlFormat, String code, Map cpps) throws UnsupportedEncodingException {

        // Check for blank format or blank code before processing
        if(Util.isBlank(urlFormat) || Util.isBlank(code)){

            // Fail when no base url is available
            throw new IllegalStateException("buildSurveyUrl not configured with a base url.");
        }

        // Construct the URL
        StringBuilder urlBuilder = new StringBuilder(String.format(urlFormat, code));

        // Append the ok->false query string param first.
        URLConstructor.appendQueryStringParam(urlBuilder, "ok", "false", true);

        // Append the CPPs from the map
        for (Object innerMapObj : cpps.entrySet()) {
            // The map is raw. Every key and value must be a String, or these casts throw
            // ClassCastException. A null map passes the blank check and then throws
            // NullPointerException.
            Map.Entry innerMap = (Map.Entry) innerMapObj;
            final String key = (String) innerMap.getKey();
            final String value = (String) innerMap.getValue();

            // Append the CPP
            URLConstructor.appendCpp(urlBuilder, key, value);
        }

        // Return the constructed url as string
        return urlBuilder.toString();
    }
}
