/*
 * Builds one shared map of client attributes keyed by PayloadKeys names. getInstance() creates the
 * map on its first call with three fixed entries. addClientInfo() then adds app version details
 * from the Context and, unless the configuration is a ConfigurationStub, device and locale details
 * from the configuration's CPP map. equals() compares two such maps entry by entry, treating
 * numbers by value.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import android.content.Context;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.ConfigurationStub;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.utils.Util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ClientAttributes extends HashMap<String, Object> {
    /**
     * Created on the first getInstance() call. addClientInfo() writes to this static field rather
     * than to its receiver, so every caller fills the same map.
     */
    private static ClientAttributes instance = null;

    public static ClientAttributes getInstance() {
        if (instance == null) {
            instance = new ClientAttributes();
            instance.put(PayloadKeys.PRODUCT_TYPE, "in-app");
            instance.put(PayloadKeys.TYPE, "mobile");
            // getRawOffset() gives milliseconds from UTC without daylight saving, and dividing by
            // 60000 gives whole minutes. For example, UTC+05:30 is 19800000 ms, which gives 330,
            // and UTC-08:00 gives -480.
            instance.put(PayloadKeys.TIMEZONE, TimeZone.getDefault().getRawOffset() / 60000);

        }
        return instance;
    }

    /**
     * Must run after getInstance(), because it writes into the static instance. Calling it again
     * overwrites the same keys with current values.
     */
    public void addClientInfo(Context context, IConfiguration configuration) {

        instance.put(PayloadKeys.BROWSER_VERSION, Util.parseBrowserVersion(Util.getUserAgent(context)));
        instance.put(PayloadKeys.CLIENT_BUILD_NUMBER, Util.getAppBuildVersion(context));
        instance.put(PayloadKeys.CLIENT_VERSION, Util.getAppVersionName(context));

        // Stop here for a stub configuration
        if (configuration instanceof ConfigurationStub) {
            return;
        }

        // Each value read from cpps is stored as returned, so a missing CPP entry leaves its
        // attribute key present with a null value, which HashMap allows.
        Map<String, String> cpps = configuration.getCpps();
        instance.put(PayloadKeys.SCREEN_WIDTH, cpps.get("screen_width"));
        instance.put(PayloadKeys.SCREEN_HEIGHT, cpps.get("screen_height"));
        instance.put(PayloadKeys.MODEL_NAME, cpps.get("model_name"));
        instance.put(PayloadKeys.RESOLUTION_WIDTH, cpps.get("resolution_width"));
        instance.put(PayloadKeys.RESOLUTION_HEIGHT, cpps.get("resolution_height"));

        // Fixed text, written the same for every device.
        instance.put(PayloadKeys.BROWSER_NAME, "AppleWebKit");
        instance.put(PayloadKeys.OS, cpps.get("os"));
        instance.put(PayloadKeys.OS_VERSION, cpps.get("os_version"));

        instance.put(PayloadKeys.SDK_VERSION, Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_VERSION));

        instance.put(PayloadKeys.DUAL_ORIENTATION, true);
        // Reads the tablet flag from the CoreContext singleton for this Context.
        instance.put(PayloadKeys.IS_TABLET, CoreContext.getInstance(context).getIsTablet());
        instance.put(PayloadKeys.LANGUAGE, Locale.getDefault().getLanguage());
        instance.put(PayloadKeys.LOCALE, cpps.get("locale"));
        instance.put(PayloadKeys.POINTING_METHOD, "touchscreen");
        instance.put(PayloadKeys.USER_AGENT_STRING, Util.getUserAgent(context));
        instance.put(PayloadKeys.USER_ID_ATTRIBUTE, cpps.get("fs_userId"));

        instance.put(PayloadKeys.INSTALLATION_ID, EventLogger.getInstallationId(context));
    }

    /**
     * Looks only at the keys of the first map: each must have an equal value under the same key in
     * the second, where an absent key reads as null. This is a one-way check, which is why
     * equals() runs it in both directions.
     */
    private boolean isEquivalent(ClientAttributes clientAttribute1, ClientAttributes clientAttribute2) {
        for (Map.Entry<String, Object> entry: clientAttribute1.entrySet()) {
            // Compare numerically when the value is a number, so an int and a double of equal value match.
            if (isNumber(entry.getValue())) {
                double val1 = toDouble(clientAttribute1.get(entry.getKey()));
                double val2 = toDouble(clientAttribute2.get(entry.getKey()));
                if (val1 != val2) {
                    return false;
                }
            } else {
                Object value1 = clientAttribute1.get(entry.getKey());
                Object value2 = clientAttribute2.get(entry.getKey());

                if (value1 == null) {
                    if (value2 != null) {
                        return false;
                    }
                } else if (!value1.equals(value2)) {
                    return false;
                }
            }

        }
        return true;
    }

    private boolean isNumber(Object object) {
        if (object instanceof Number) {
            return true;
        }
        return false;
    }

    /**
     * Parses toString() instead of casting, so any value whose text is a number converts. A null
     * value or text that does not parse gives -1.
     */
    private double toDouble(Object object) {
        if (object == null) {
            return -1;
        }

        try {
            return Double.parseDouble(object.toString());
        } catch (Exception ex) {
            return -1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientAttributes)) return false;

        ClientAttributes clientAttributesObj = (ClientAttributes) o;
        // Calling isEquivalent in both directions to handle for when key only exist in either one of the hash maps
        return isEquivalent(this, clientAttributesObj) && isEquivalent(clientAttributesObj, this);
    }
}
