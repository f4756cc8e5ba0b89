/*
 * Validates a parsed JSON configuration for the recording feature by overriding checks from
 * BaseConfigurationValidator. Each reject helper gets a message template with a %s slot and
 * returns a boolean. requiredFieldsMissing combines these results with |=, so every later check
 * still runs after an earlier one has failed.
 */
package com.calbeno.xm.sdk.dba.configuration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator;

public class DbaConfigurationValidator extends BaseConfigurationValidator {
    public static final String RECORDING_RATE_KEY = "recordingRate";
    protected final int minRecordingRate = 0;
    protected final int maxRecordingRate = 100;
    protected final String defaultDatacenter = "EU";

    /**
     * Performs no optional-field checks and returns false for any input.
     */
    @Override
    public boolean warnOnOptionalFields(JsonObject configurationFile) {
        return false;
    }

    @Override
    public void warnOnDeprecatedFields(JsonObject configurationFile) {
        // Only the single key perfLoggingEnabled is checked, and the helper's result is dropped,
        // so a deprecated key never makes validation fail.
        rejectIfKeyPresents(configurationFile, "perfLoggingEnabled", "It looks like you are using a deprecated key name [%s]. Please check the developer's portal for the most recent configuration settings.");
    }

    @Override
    public boolean containsInappropriateValues(JsonObject configurationFile) {
        // Rejects customerKey only when it exactly equals the documentation placeholder text, and
        // returns the helper's boolean as is.
        return rejectValueIfEquals(configurationFile, "customerKey","<YOUR CUSTOMER KEY>","It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.");
    }

    @Override
    public boolean requiredFieldsMissing(JsonObject configurationFile) {
        boolean errorFound = false;
        // Gson's getAsJsonObject gives null when the key is absent, but throws ClassCastException
        // if the member exists and is not an object.
        JsonObject replayConfig = configurationFile.getAsJsonObject("replay");
        JsonObject dbaConfig = configurationFile.getAsJsonObject("dba");
        // When both sections exist, replay wins and dba is ignored. When neither exists, the
        // method returns true at once and the datacenter check below never runs.
        if(replayConfig!=null) {
            // Fields are required under replay section
            errorFound = rejectValueIfNull(replayConfig, RECORDING_RATE_KEY, "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
            // The |= operator, rather than ||, keeps the enabled check running so it is still
            // reported when recordingRate was already missing.
            errorFound |= rejectValueIfNull(replayConfig, "enabled", "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
            // Recording rate is required inside of the replay section. Validate if provided.
            JsonElement replayRate = replayConfig.get(RECORDING_RATE_KEY);
            if (replayRate != null) {
                // The range check runs only when the key exists, so a missing rate is reported
                // once, by the null check above. Whether the bounds 0 and 100 are inclusive is
                // decided by the base helper.
                errorFound |= rejectValueIfNotWithinRange(replayConfig, RECORDING_RATE_KEY,
                        "It looks like your value is not within the accepted range for field [%s]. "
                                + "Please provide a value within the range.",
                        minRecordingRate, maxRecordingRate);
            }
        } else if (dbaConfig!=null) {
            // Fields are required under dba section
            errorFound = rejectValueIfNull(dbaConfig, RECORDING_RATE_KEY, "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
            errorFound |= rejectValueIfNull(dbaConfig, "enabled", "It looks like the configuration is missing a field [%s]. Please provide a valid value for that field.");
            // Recording rate is required inside of the dba section. Validate if provided.
            JsonElement replayRate = dbaConfig.get(RECORDING_RATE_KEY);
            if (replayRate != null) {
                // Mirrors the replay branch, checking recordingRate inside the dba section against
                // the same 0 to 100 bounds.
                errorFound |= rejectValueIfNotWithinRange(dbaConfig, RECORDING_RATE_KEY,
                        "It looks like your value is not within the accepted range for field [%s]. "
                                + "Please provide a value within the range.",
                        minRecordingRate, maxRecordingRate);
            }
        } else {
            // Missing required entries
            return true;
        }
        // Datacenter validation. Optional value
        JsonElement datacenterJsonEl = configurationFile.get("datacenter");
        // datacenter is read from the top level, not from the replay or dba section, and is
        // checked only when present. defaultDatacenter is passed in as the value offered in the
        // message.
        if (datacenterJsonEl != null) {
            errorFound |= rejectValueIfNotCorrectDatacenter(configurationFile, "datacenter",
                    "It looks like your value is not an accepted datacenter. "
                            + "Please use an accepted datacenter such as [%s].", defaultDatacenter);
        }

        // True means at least one check failed. For example, a replay section with enabled but no
        // recordingRate gives true from the first null check, and the range check is skipped.
        return errorFound;
    }
}
