/*
 * Holds three groups of request settings (service, content and web view) in a private preferences
 * file that is separate from the one SharedPreferencesUtility uses. Each group keeps a type label,
 * an endpoint and an API key under its own three keys. Each setter writes all three values from a
 * RequestTypes object, and each getter builds a new RequestTypes from them, using built-in
 * defaults when the stored group counts as empty. All group accessors reach storage through
 * AARPNowApplication.getInstance(), so that instance must exist before they run. getDBRServerType
 * has no keys of its own and builds its result from the content group.
 */
package com.dormevel.app.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.settings.RequestTypes;

import org.apache.commons.lang3.StringUtils;

public class SettingsSharedPreferenceUtility {

    private static final String PREFERENCES_NAME = "AARP Settings";

    private static final String DBR_TYPE_VALUE = "dbr_type";
    public static final String SERVER_TYPE = "serve_type";
    public static final String SERVER_URL = "server_url";
    /**
     * Both literals are equal, so this test is always true and the first value, "Prod", is chosen.
     * The other default type and URL constants work the same way, except DEFAULT_WEBVIEW_URL,
     * whose negated test picks its second value.
     */
    private static final String DEFAULT_SERVER_TYPE = StringUtils.equals("release", "release") ? "Prod" : "PI";
    private static final String DEFAULT_SERVER_URL = StringUtils.equals("release", "release") ? "https://api.backend.example/services/" : "https://api.backend.example/services-pi/";

    public static final String CONTENT_TYPE = "content_type";
    public static final String CONTENT_URL = "content_url";
    private static final String DEFAULT_CMS_TYPE = StringUtils.equals("release", "release") ? "Prod" : "PI";
    private static final String DEFAULT_CMS_URL = StringUtils.equals("release", "release") ? "https://api.backend.example/content/" : "https://api.backend.example/content-pi/";

    public static final String WEBVIEW_TYPE = "webview_type";
    public static final String WEBVIEW_TYPE_VALUE = "webview_type_value";
    private static final String DEFAULT_WEBVIEW_TYPE = StringUtils.equals("release", "release") ? "Prod" : "PI";
    /**
     * The negated test is false, so the second URL is taken, which is the same string
     * DEFAULT_SERVER_URL picks.
     */
    private static final String DEFAULT_WEBVIEW_URL = !StringUtils.equals("release", "release") ? "https://api.backend.example/services-pi/" : "https://api.backend.example/services/";

    private static final String DBR_URL = StringUtils.equals("release", "release") ? "https://api.backend.example/dbr/" : "https://api.backend.example/dbr-pre/";

    public static final String API_KEY = "api_key";
    public static final String CONTENT_API_KEY = "content_api_key";
    public static final String WEBVIEW_API_KEY = "webview_api_key";

    /**
     * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing value.
     */
    public static int getInteger(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, -1);
    }

    /**
     * commit() writes to disk synchronously on the calling thread, unlike the apply() writes in
     * SharedPreferencesUtility; its boolean result is not checked here.
     */
    public static void setInteger(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key gives null, which is what lets the get...Type methods notice an empty group.
     */
    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Gives false when the key is absent.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Starts from getCMSServerType, so the result carries the content group's API key, whether
     * stored or default. Only the type and endpoint are replaced, with DBR_TYPE_VALUE and DBR_URL.
     * The object is new on each call, so changing it does not touch storage.
     */
    public static RequestTypes getDBRServerType() {
        RequestTypes requestTypes = getCMSServerType();
        requestTypes.setType(DBR_TYPE_VALUE);
        requestTypes.setEndpoint(DBR_URL);
        return requestTypes;
    }

    /**
     * The argument must be non-null; a null field inside it is written as null and reads back as
     * null in getServerType.
     */
    public static void setServerType(RequestTypes type) {
        setString(AARPNowApplication.getInstance(), SERVER_TYPE, type.getType());
        setString(AARPNowApplication.getInstance(), SERVER_URL, type.getEndpoint());
        setString(AARPNowApplication.getInstance(), API_KEY, type.getApikey());
    }

    /**
     * The defaults apply only when type, endpoint and key are all empty. If just the endpoint was
     * stored, the group is not empty, so the result keeps that endpoint with a null type and a
     * null API key.
     */
    public static RequestTypes getServerType() {
        RequestTypes requestTypes = new RequestTypes();
        String type = getString(AARPNowApplication.getInstance(), SERVER_TYPE);
        String endPoint = getString(AARPNowApplication.getInstance(), SERVER_URL);
        String apiKey = getString(AARPNowApplication.getInstance(), API_KEY);

        // Fall back to the build defaults only when nothing has been stored
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint) && TextUtils.isEmpty(apiKey)) {
            type = DEFAULT_SERVER_TYPE;
            endPoint = DEFAULT_SERVER_URL;

            // DEFAULT_SERVER_TYPE is always "Prod", so with the current constants this branch
            // takes Constants.API_HEADER_VALUE_X and the else branch is not reached.
            if (StringUtils.equals(type, "Prod")) {
                apiKey = Constants.API_HEADER_VALUE_X;
            } else {
                apiKey = Constants.PI_API_HEADER_VALUE_X;
            }
        }
        requestTypes.setType(type);
        requestTypes.setEndpoint(endPoint);
        requestTypes.setApikey(apiKey);
        return requestTypes;
    }

    public static void setCMSType(RequestTypes type) {
        setString(AARPNowApplication.getInstance(), CONTENT_TYPE, type.getType());
        setString(AARPNowApplication.getInstance(), CONTENT_URL, type.getEndpoint());
        setString(AARPNowApplication.getInstance(), CONTENT_API_KEY, type.getApikey());
    }

    /**
     * Same fallback rule as getServerType, applied to the content keys and the content key
     * constants; getDBRServerType also builds its result from this value.
     */
    public static RequestTypes getCMSServerType() {
        RequestTypes requestTypes = new RequestTypes();
        String type = getString(AARPNowApplication.getInstance(), CONTENT_TYPE);
        String endPoint = getString(AARPNowApplication.getInstance(), CONTENT_URL);
        String apiKey = getString(AARPNowApplication.getInstance(), CONTENT_API_KEY);

        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint) && TextUtils.isEmpty(apiKey)) {
            type = DEFAULT_CMS_TYPE;
            endPoint = DEFAULT_CMS_URL;

            // With DEFAULT_CMS_TYPE equal to "Prod", the key taken is Constants.API_CMS_VALUE_X.
            if (StringUtils.equals(type, "Prod")) {
                apiKey = Constants.API_CMS_VALUE_X;
            } else {
                apiKey = Constants.PI_API_CMS_VALUE_X;
            }
        }
        requestTypes.setType(type);
        requestTypes.setEndpoint(endPoint);
        requestTypes.setApikey(apiKey);
        return requestTypes;
    }

    public static void setWebViewType(RequestTypes type) {
        setString(AARPNowApplication.getInstance(), WEBVIEW_TYPE, type.getType());
        setString(AARPNowApplication.getInstance(), WEBVIEW_TYPE_VALUE, type.getEndpoint());
        setString(AARPNowApplication.getInstance(), WEBVIEW_API_KEY, type.getApikey());
    }

    public static RequestTypes getWebViewType() {
        RequestTypes requestTypes = new RequestTypes();
        String type = getString(AARPNowApplication.getInstance(), WEBVIEW_TYPE);
        String endPoint = getString(AARPNowApplication.getInstance(), WEBVIEW_TYPE_VALUE);
        String apiKey = getString(AARPNowApplication.getInstance(), WEBVIEW_API_KEY);

        // Unlike the other two getters, only type and endpoint are tested here. A stored API key
        // with no stored type or URL still triggers the defaults, and the key is overwritten: it
        // becomes Constants.API_HEADER_VALUE_X, the service group's constant rather than a content
        // one.
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(endPoint)) {
            type = DEFAULT_WEBVIEW_TYPE;
            endPoint = DEFAULT_WEBVIEW_URL;

            if (StringUtils.equals(type, "Prod")) {
                apiKey = Constants.API_HEADER_VALUE_X;
            } else {
                apiKey = Constants.PI_API_HEADER_VALUE_X;
            }
        }

        requestTypes.setType(type);
        requestTypes.setEndpoint(endPoint);
        requestTypes.setApikey(apiKey);
        return requestTypes;
    }
}
