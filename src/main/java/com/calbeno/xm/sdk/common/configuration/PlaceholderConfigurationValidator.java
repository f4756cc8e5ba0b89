/*
 * Inspects a raw configuration JSON for documentation placeholder text left in its "cppParameters"
 * object, and checks "customerId" through rejectValueIfNull. The report helpers come from
 * BaseConfigurationValidator, and each check's result is ORed into the returned flag.
 */
package com.calbeno.xm.sdk.common.configuration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * This validator will assert that placeholder values are NOT in place.
 * This validator is not for mandatory values.
 *
 */

public class PlaceholderConfigurationValidator extends BaseConfigurationValidator {
    /**
     * Always false: this validator does not check for required fields.
     */
    @Override
    public boolean requiredFieldsMissing(JsonObject config) {
        return false;
    }

    @Override
    public boolean warnOnOptionalFields(JsonObject config) {
        boolean hasWarnings = false;

        hasWarnings |= rejectValueIfNull(config, "customerId", "Configuration is missing an optional field. The config must have a value for [%s] in order for all analytics to operate as expected.");
        return hasWarnings;
    }

    @Override
    public boolean containsInappropriateValues(JsonObject config) {
        boolean hasErrors = false;

        // Without a cppParameters object there is nothing to check, and no error is reported.
        JsonObject cppParameters = config.getAsJsonObject("cppParameters");
        if(cppParameters != null) {
            String cppPlaceholderKey = "<YOUR CPP NAME>";
            String cppPlaceholderKeyMessage = "It looks like you are using a placeholder configuration key name [%s] (probably from our documentation). Please provide a valid key name.";
            // |= does not short-circuit, so the value loop below still runs after a hit and each
            // offending entry gets its own helper call.
            hasErrors |= rejectIfKeyPresents(cppParameters, cppPlaceholderKey, cppPlaceholderKeyMessage);


            String cppPlaceholderValue = "<YOUR CPP VALUE. SOMETHING COMMON TO ALL USERS>";
            String cppPlaceholderValueMessage = "It looks like you are using a placeholder value for this configuration field [%s] (probably from our documentation). Please provide a valid value.";
            for(Map.Entry<String, JsonElement> entry : cppParameters.entrySet()) {
                hasErrors |= rejectValueIfEquals(cppParameters, entry.getKey(), cppPlaceholderValue, cppPlaceholderValueMessage);
            }
        }

        return hasErrors;
    }

    /**
     * Does nothing; this validator reports no deprecated fields.
     */
    @Override
    public void warnOnDeprecatedFields(JsonObject config) {

    }
}
