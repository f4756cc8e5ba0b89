package com.calbeno.xm.sdk.common.configuration;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Checks a configuration JSON for one module. The tags are message formats taking the key.
 */
public abstract class BaseConfigurationValidator {
    protected final String requiredFieldsTag = "The config must have a value for [%s].";
    protected final String optionalFieldsTag = "The config is missing the optional field [%s].";
    protected final String inappropriateValuesTag = "The config holds a placeholder value for [%s].";
    protected final String warningSuffix = "The config is missing the optional field [%s].";

    public abstract boolean requiredFieldsMissing(JsonObject jsonObject);

    public abstract boolean warnOnOptionalFields(JsonObject jsonObject);

    public abstract boolean containsInappropriateValues(JsonObject jsonObject);

    public abstract void warnOnDeprecatedFields(JsonObject jsonObject);

    /**
     * False when the JSON is not an object, misses a required field or holds a placeholder;
     * optional and deprecated fields only log.
     */
    public boolean validate(String json) {
        JsonObject jsonObject;
        try {
            jsonObject = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Configuration is not a JSON object", e);
            return false;
        }
        if (requiredFieldsMissing(jsonObject)) {
            return false;
        }
        warnOnOptionalFields(jsonObject);
        warnOnDeprecatedFields(jsonObject);
        return !containsInappropriateValues(jsonObject);
    }

    /**
     * Logs and returns true when the key is missing or null; a null object counts as missing.
     */
    protected boolean rejectValueIfNull(JsonObject jsonObject, String key, String message) {
        JsonElement value = jsonObject == null ? null : jsonObject.get(key);
        if (value == null || value.isJsonNull()) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, String.format(message, key));
            return true;
        }
        return false;
    }

    /**
     * Logs and returns true when the key holds the given text.
     */
    protected boolean rejectValueIfEquals(JsonObject jsonObject, String key, String value, String message) {
        JsonElement element = jsonObject == null ? null : jsonObject.get(key);
        if (element != null && element.isJsonPrimitive() && element.getAsString().equals(value)) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(message, key));
            return true;
        }
        return false;
    }

    protected boolean rejectIfKeyPresents(JsonObject jsonObject, String key, String message) {
        if (jsonObject != null && jsonObject.has(key)) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, String.format(message, key));
            return true;
        }
        return false;
    }
}
