/*
 * Keeps a string map as JSON in the app's private shared preferences, written by saveToPrefs and
 * read back by loadFromPrefs. Gson does both directions through toJson and fromJson, with the map
 * under the JSON name "persistedCPPs". Loading tries the current preferences key first; otherwise
 * it parses the legacy tracker state record with the same reader, and Gson takes only that field
 * from it. Parsing never returns null: failures are logged and replaced by an empty instance.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PersistedCpps implements Serializable {
    @SerializedName("persistedCPPs")
    private Map<String, String> persistedCpps;

    private static final String configPrefsName = "configuration_prefs";
    private static final String trackingStatePrefsName = "TrackingState";

    private static final String trackerStateKey = "com.calbeno.xm.sdk.tracker.TRACKER_STATE_KEY";
    private static final String persistedCppsKey = "persisted_cpps";


    public Map<String, String> getPersistedCpps() {
        return persistedCpps;
    }

    /**
     * apply updates the in-memory preferences at once but writes to disk asynchronously, so a
     * crash right after this call can lose the value.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(persistedCppsKey, this.toJson());
        editor.apply();
    }

    /**
     * Returns an empty instance when neither store holds a value. A value found in the legacy
     * store is not written back under the current key here, so each load repeats the fallback
     * until saveToPrefs runs.
     */
    public static PersistedCpps loadFromPrefs(Context context) {
        PersistedCpps persistedCpps = new PersistedCpps();
        SharedPreferences prefs = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        if (prefs != null) {
            String persistedCppsJson = prefs.getString(persistedCppsKey, "");
            if (!Util.isBlank(persistedCppsJson)) {
                // Persisted cpps were found under the current key. Use them.
                persistedCpps = fromJson(persistedCppsJson);
            } else {
                // Fall back to the legacy tracker state prefs, which store the cpps under a different key.
                SharedPreferences prefsLegacy = context.getSharedPreferences(trackingStatePrefsName, Context.MODE_PRIVATE);
                if (prefsLegacy != null) {
                    String trackerStateJson = prefsLegacy.getString(trackerStateKey, "");
                    if (!Util.isBlank(trackerStateJson)) {
                        // Load from the legacy tracker state prefs.
                        PersistedCpps oldPersistedCpps = fromJson(trackerStateJson);
                        persistedCpps = oldPersistedCpps;
                    }
                }
            }
        }
        return persistedCpps;
    }

    /**
     * A failure during serialization is logged and yields an empty string, which saveToPrefs would
     * then store as is.
     */
    public String toJson() {
        Gson gson = new Gson();
        String json = "";
        try {
            json = gson.toJson(this);
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while saving persisted CPPS. ex: " + ex.getMessage());
        }
        return json;
    }

    /**
     * Gson returns null for an empty string, so that case ends in the default instance, as does
     * malformed JSON; callers therefore never receive null from here.
     */
    public static PersistedCpps fromJson(String json) {
        Gson gson = new Gson();
        PersistedCpps persistedCpps = null;
        try {
            persistedCpps = gson.fromJson(json, PersistedCpps.class);
        } catch (JsonSyntaxException ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught a JsonSyntaxException while loading persisted CPPS. ex: " + ex.getMessage());
        } catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while loading persisted CPPS. ex: " + ex.getMessage());
        }
        if (persistedCpps == null) {
            // The json may have been empty or could not be parsed.
            // Recreate with defaults to prevent further issues down the line.
            persistedCpps = new PersistedCpps();
        }
        return persistedCpps;
    }

    public PersistedCpps() {
        persistedCpps = new HashMap<String, String>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a PersistedCpps.
        if (o == null || getClass() != o.getClass()) return false;

        PersistedCpps that = (PersistedCpps) o;

        return persistedCpps != null ? persistedCpps.equals(that.persistedCpps) : that.persistedCpps == null;
    }

    @Override
    public int hashCode() {
        return persistedCpps != null ? persistedCpps.hashCode() : 0;
    }
}
