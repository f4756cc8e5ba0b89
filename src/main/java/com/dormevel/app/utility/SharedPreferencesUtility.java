/*
 * Keeps general app state as typed key-value pairs in a private preferences file, under the key
 * constants declared here. Each static accessor opens the file by name through the given Context,
 * then either reads one value with a default or writes or removes one value through a fresh
 * editor. Writes use apply(): the in-memory value changes at once and the disk write finishes in
 * the background, with no success result. Some readers tolerate a null Context and return their
 * default, while the rest and all writers dereference it.
 */
package com.dormevel.app.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SharedPreferencesUtility {

    /**
     * This name differs from SettingsSharedPreferenceUtility's file, so keys here never collide
     * with those settings and clear() leaves them in place.
     */
    private static final String PREFERENCES_NAME = "AARP Now";

    public static final String APP_STATE = "AppState";
    public static final String FINGERPRINT_AUTH_PERMISSION_STATE = "FingerprintAuthPermissionState";
    public static final String LOGGED_IN_STATE = "LoggedInState";
    public static final String STARTUP_STATE = "StartupState";
    public static final String NEWS_ALERTS_STATE = "NewsAlertsState";
    public static final String TERMS_AND_CONDITIONS_ACCEPTED = "TERMS_AND_CONDITIONS_ACCEPTED";
    public static final String NEWS_LETTER_OPT_IN_ACCEPTED = "NEWS_LETTER_OPT_IN_ACCEPTED";
    public static final String IS_DBR_ENVIRONMENT_SET_TO_PROD = "IS_DBR_ENVIRONMENT_SET_TO_PROD";

    public static final String DEAL_SAVER_PROMPTED_LOCATION = "DealSaverPromptedLocation";
    public static final String DEAL_SAVER_PROMPTED_NOTIFICATION = "DealSaverPromptedNotification";

    public static final String LAST_SAVED_APP_VERSION = "LAST_SAVED_APP_VERSION";
    public static final String LAST_SAVED_REQUIRE_FORCE_UPDATE = "LAST_SAVED_REQUIRE_FORCE_UPDATE";
    public static final String LAST_SAVED_CONTACT_CENTER_HOURS = "LAST_SAVED_CONTACT_CENTER_HOURS";

    public static final String ENCRYPTED_EMAIL_AND_PASSWORD = "encrypted_email_and_password";
    public static final String BIOMETRIC_IV = "biometric_initialization_vector";

    public static final String REALM_ENCRYPTION_KEY = "RealmKey";
    public static final String HAS_SEEN_SYSTEM_LOCATION_PERMISSION_PROMPT = "sytem_loc_perm_prompt_shown";

    public static final String REWARDS_DIALOG_DO_NOT_SHOW_AGAIN = "REWARDS_DIALOG_DO_NOT_SHOW_AGAIN";
    public static final String REWARDS_DIALOG_LAST_SHOW_DATE = "REWARDS_DIALOG_LAST_SHOW_DATE";
    public static final String REWARDS_DIALOG_SHOW_TIMES = "REWARDS_DIALOG_SHOW_TIMES";
    public static final String LAST_NOTIFICATION_PROMPT_TYPE = "lastnotificationprompttype";
    public static final String LAST_LOCATION_PROMPT_TYPE = "lastlocationprompttype";
    public static final String RECORDED_EXISTING_NOTIFICATION_STATE = "existingNotificationStateTracked";
    public static final String LOCATION_PERMISSION_STATE = "LocationPermissionState";
    public static final String NOTIFICATION_PERMISSION_STATE = "NotificationPermissionState";
    public static final String OS_BLOCKING_NOTIFICATIONS = "notificationsDisabledForAppByOS";
    public static final String SEEN_UPGRADE_SPLASH = "seenupgradesplash";
    public static final String DARKEN_COLORS = "darkenColors";
    public static final String ALLOW_PUSH_NOTIFICATIONS = "allowPushNotifications";
    public static final String IS_USER_DATA_SYNCED_TO_BRAZE = "isUserDataSyncedToBraze";

    /**
     * defaultValue is an Integer that is unboxed when passed to getInt, so a null default throws
     * NullPointerException. A null context returns the default without opening the file.
     */
    public static int getInteger(Context context, String key, Integer defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }

    /**
     * A null context or a missing key both give -1, so -1 cannot serve as a real stored value.
     */
    public static int getInteger(Context context, String key) {
        if (context == null) {
            return -1;
        }

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, -1);
    }

    /**
     * apply() queues the disk write. A read made straight afterwards through this class already
     * sees the new value, because the in-memory map is updated first.
     */
    public static void setInteger(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * There is no null check on context here, unlike the integer readers; a missing key yields
     * null.
     */
    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key is absent. Under the SharedPreferences contract the returned set
     * must not be modified, so callers should copy it before changing it.
     */
    public static Set<String> getStringSet(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getStringSet(key, null);
    }

    @SuppressLint("CommitPrefEdits")
    public static void setStringSet(Context context, String key, List<String> stringSet) {
        // Copying the list into a new HashSet collapses duplicate entries and drops their order.
        // The stored value also stops depending on the caller's list, and a null list throws here.
        Set<String> copyOfSet = new HashSet<>(stringSet);
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putStringSet(key, copyOfSet);
        editor.apply();
    }

    /**
     * A null context returns defaultValue without opening the file.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    /**
     * Uses -1 as the missing-key value and, unlike the overload above, dereferences context
     * without a null check.
     */
    public static long getLong(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, -1);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void remove(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Gives false for a missing key; use the three-argument overload when absence must mean true.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Empties every key in this file only. The editor applies clear() before any puts made on the
     * same editor, and none are made here, so the result is an empty file.
     */
    @SuppressLint("CommitPrefEdits")
    public static void clear(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

}
