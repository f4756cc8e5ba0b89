/*
 * Checks single values in a Gson JsonObject config for equality, range or presence, and logs the
 * caller's error message at ERROR level when a check fails. Every check method passes its failure
 * condition through reportIfFailed, so it returns true when the check failed and false when it
 * passed. Lookups go through getElement, getInteger and getString, which return null instead of
 * throwing when the parent is null, the key is blank, the key is absent or the value cannot be
 * read. checkIntegerInRange and checkRawStringNotEquals are the exceptions: they read the element
 * directly.
 */
package com.calbeno.xm.sdk.common.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

public class JsonConfigValidator {
    /**
     * Returns null when the parent is null, the key is blank, or Gson finds no member under the
     * key. Otherwise it returns the member as stored.
     */
    private static JsonElement getElement(final JsonObject parent, final String key) {
        JsonElement element = null;
        if(parent != null && !Util.isBlank(key)) {
            element = parent.get(key);
        }
        return element;
    }

    /**
     * Returns null when the key is missing. When the element can't be read as an int, a
     * ClassCastException, IllegalStateException or NumberFormatException is logged instead of
     * thrown, and null is returned.
     */
    private static Integer getInteger(final JsonObject parentObject, final String key) {
        Integer result = null;
        // The element is fetched once for the null test and again for the read. A missing key
        // therefore skips the parse, and the result stays null.
        if(getElement(parentObject, key) != null && !Util.isBlank(key)) {
            try {
                result = getElement(parentObject, key).getAsInt();
            } catch (ClassCastException | IllegalStateException | NumberFormatException ex) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "Caught an exception while parsing Configuration json. ex: " + ex.getMessage());
            }
        }
        return result;
    }

    private static String getString(JsonObject parentObject, String key) {
        String result = null;
        JsonElement element = getElement(parentObject, key);
        if(!Util.isBlank(key) && element != null) {
            try {
                // A numeric primitive also reads as a string here. For example, 5 yields "5". Only
                // ClassCastException and IllegalStateException are caught.
                result = element.getAsString();
            } catch (ClassCastException | IllegalStateException ex) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, "Caught an exception while parsing Configuration json. ex: " + ex.getMessage());
            }
        }
        return result;
    }

    /**
     * Returns its input unchanged, so the log happens only on failure, and the boolean tells the
     * caller whether the check failed.
     */
    private static boolean reportIfFailed(boolean failed, String errorMessage) {
        if (failed) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, errorMessage);
        }
        return failed;
    }

    public static boolean checkIntegerInRange(JsonObject configObject, String JSON_TOKEN, String errorMessage, int min, int max) {
        // The key must exist and hold a number: nothing here guards or catches. Both bounds are
        // inclusive. With min 1 and max 10, the value 10 passes and returns false, while 11 fails
        // and returns true.
        int integer = configObject.get(JSON_TOKEN).getAsInt();
        return reportIfFailed((integer < min || integer > max), errorMessage);
    }

    public static boolean checkStringEquals(JsonObject parentObject, String key, String expectedString, String errorMessage) {
        // A missing or unreadable key passes null into Util.compareStrings.
        return reportIfFailed(!Util.compareStrings(getString(parentObject, key), expectedString), errorMessage);
    }

    public static boolean checkIntegerEquals(JsonObject parentObject, String key, Integer expectedInteger, String errorMessage) {
        return reportIfFailed(!Util.compareIntegers(getInteger(parentObject, key), expectedInteger), errorMessage);
    }

    public static boolean checkIntegerNotEquals(JsonObject parentObject, String key, Integer expectedInteger, String errorMessage) {
        // The inverse of checkIntegerEquals: the check fails when the stored integer matches the
        // expected one.
        return reportIfFailed(Util.compareIntegers(getInteger(parentObject, key), expectedInteger), errorMessage);
    }

    public static boolean checkStringNotEquals(JsonObject parentObject, String key, String expectedString, String errorMessage) {
        return reportIfFailed(Util.compareStrings(getString(parentObject, key), expectedString), errorMessage);
    }

    public static boolean checkRawStringNotEquals(JsonObject parentObject, String key, String errorMessage, String expectedString) {
        // Reads the element directly, so the key must be present. The argument order puts
        // errorMessage before expectedString, unlike checkStringNotEquals.
        String result = parentObject.get(key).getAsString();
        return reportIfFailed(Util.compareStrings(result, expectedString), errorMessage);
    }

    public static boolean checkKeyAbsent(JsonObject parent, String key, String errorMessage) {
        return reportIfFailed(getElement(parent, key) != null, errorMessage);
    }

    public static boolean checkKeyPresent(JsonObject parentObject, String key, String errorMessage) {
        // A null parent or a blank key also counts as missing and reports failure.
        return reportIfFailed(getElement(parentObject, key) == null, errorMessage);
    }

    public static void requireKey(JsonObject parent, String key, String errorMessage) {
        // Logs on a missing key but returns nothing, so the caller cannot branch on the outcome.
        if (getElement(parent, key) == null) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB, errorMessage);
        }
    }

    /**
     * Same condition as checkKeyAbsent: it fails when the key resolves to an element.
     */
    public static boolean checkElementAbsent(JsonObject parent, String key, String errorMessage) {
        return reportIfFailed(getElement(parent, key) != null, errorMessage);
    }
}
