package com.calbeno.xm.sdk.common.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Appends query parameters to a URL being built.
 */
public class URLConstructor {
    public static void appendQueryStringParam(StringBuilder url, String key, String value, boolean encode) throws UnsupportedEncodingException {
        url.append(url.indexOf("?") < 0 ? '?' : '&')
                .append(encode ? URLEncoder.encode(key, "UTF-8") : key)
                .append('=')
                .append(encode ? URLEncoder.encode(value == null ? "" : value, "UTF-8") : value);
    }

    /**
     * A custom passthrough parameter, sent under its own name.
     */
    public static void appendCpp(StringBuilder url, String key, String value) throws UnsupportedEncodingException {
        appendQueryStringParam(url, key, value, true);
    }
}
