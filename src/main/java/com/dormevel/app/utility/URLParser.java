/*
 * Reads deep-link URLs from an Intent's data string. Each reader first drops any tail starting at
 * "?af_deeplink", then accepts the string only if it begins with the fixed prefix tested in
 * isAarpNowUrl; otherwise it returns "", an empty array or null. From an accepted URL the public
 * readers take the host (the first segment after "://"), the text after a "now/" marker, an
 * embedded in-app browser target, or every segment. subComponentsFromIndex then slices such a
 * segment array.
 */
package com.dormevel.app.utility;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class URLParser {

    /**
     * True when getHost finds a non-empty first segment. An intent with no data, or a URL without
     * the accepted prefix, gives false.
     */
    public static Boolean isFromDeepLink(Intent intent) {
        int len = URLParser.getHost(intent).length();

        if (len > 0) {
            return true;
        }

        return false;
    }

    /**
     * The cut happens only when the marker is found after index 0. For "x?af_deeplink=1" the
     * result is "x". Null and empty strings pass through unchanged.
     */
    private static String stripDeepLinkParams(String urlString) {
        String url = urlString;

        if (StringUtils.isNotEmpty(url)) {
            int idx = url.indexOf("?af_deeplink");

            if (idx > 0) {
                url = url.substring(0, idx);
            }
        }

        return url;
    }

    /**
     * Returns the text after the first "://"; if the string holds a second "://", everything from
     * it on is dropped by the split.
     */
    private static @NonNull String getUrlWithoutScheme(String urlString) {
        if (urlString != null) {
            String urlWithoutQueryString = stripDeepLinkParams(urlString);

            if (isAarpNowUrl(urlWithoutQueryString)) {
                String[] urlComponents = urlWithoutQueryString.split("://");
                if (urlComponents.length > 1) {
                    return urlComponents[1];
                }
            }
        }

        return "";
    }

    @NonNull
    private static String joinPathComponents(@NonNull String[] pathArray) {
        String str = "";
        for (int i = 1; i < pathArray.length; i++) {
            str += pathArray[i];
            if (i < pathArray.length - 1) {
                str += "/";
            }
        }
        return str;
    }

    /**
     * For an accepted URL ending in "://offers/123" the host is "offers". Rejected or null input
     * gives "".
     */
    public static @NonNull String getHost(String urlString) {
        String components = getUrlWithoutScheme(urlString);

        if (StringUtils.isNotEmpty(components)) {
            String[] comps = components.split("/");
            return comps[0];
        }

        return "";
    }

    /**
     * Returns the text after the first "now/" in the whole URL: ".../host/now/a/b" gives "a/b". If
     * "now/" appears again, the text from that point on is lost to the split.
     */
    public static @NonNull String getPathAfterResolvingHost(Intent intent) {
        if (intent != null) {
            String queryString = getIntentUrl(intent);

            if (isAarpNowUrl(queryString)) {
                String[] comps = queryString.split("now/");

                if (comps.length > 1) {
                    return comps[1];
                }
            }
        }

        return "";
    }

    /**
     * The URL only needs to contain "inappbrowser" somewhere. It returns everything after the
     * first "/" that follows "://", so for "...://inappbrowser/target/page" the result is
     * "target/page". Both splits use a limit of 2, so an embedded address keeps its own "://" and
     * "/" characters.
     */
    public static @Nullable String getInAppBrowserURL(Intent intent) {
        if (intent != null) {
            String queryString = getIntentUrl(intent);

            if (isAarpNowUrl(queryString)) {
                if (StringUtils.contains(queryString, "inappbrowser")) {
                    String[] tokenizedEmailLink = queryString.split("://", 2);
                    if (tokenizedEmailLink != null && tokenizedEmailLink.length >= 2) {
                        String parsedParameter = tokenizedEmailLink[1];
                        tokenizedEmailLink = parsedParameter.split("/", 2);
                        if (tokenizedEmailLink != null) {
                            if (tokenizedEmailLink.length > 1) {
                                return tokenizedEmailLink[1];
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * The host stays at index 0: "...://offers/123" gives ["offers","123"]. A URL with only a host
     * gives an empty array, because at least two segments are required.
     */
    public static @NonNull String[] getPathInfo(Intent intent) {
        if (intent != null) {
            String queryString = getIntentUrl(intent);

            if (isAarpNowUrl(queryString)) {
                String[] components = queryString.split("://");

                if (components.length > 1) {
                    String[] comps = components[1].split("/");

                    if (comps != null && comps.length > 1) {
                        return Arrays.copyOfRange(comps, 0, comps.length);
                    }
                }
            }
        }

        return new String[]{};
    }

    /**
     * The prefix must sit at index 0 and the match is case-sensitive.
     */
    private static boolean isAarpNowUrl(String urlString) {
        return StringUtils.isNotEmpty(urlString) && urlString.indexOf("aarpnow") == 0;
    }

    /**
     * An intent without data gives null, which isAarpNowUrl then rejects.
     */
    private static @Nullable String getIntentUrl(Intent intent) {
        return stripDeepLinkParams(intent.getDataString());
    }

    /**
     * For index 1 and ["a","b","c"] the result is ["b","c"]. An index at or past the length gives
     * null, and a negative index makes copyOfRange throw.
     */
    public static @Nullable String[] subComponentsFromIndex(int index, @NonNull String[] array) {
        if (array.length <= index) {
            return null;
        }
        String[] subarray = Arrays.copyOfRange(array, index, array.length);
        return subarray;
    }

    /**
     * A null intent gives "" instead of throwing.
     */
    public static @NonNull String getHost(Intent intent) {
        if (intent != null) {
            return getHost(intent.getDataString());
        }

        return "";
    }

}
