/*
 * Downloads a configuration document from the URL given by a ConfigUrlProvider and keeps one
 * configuration string in shared preferences. fetchConfiguration builds an AsyncHttpRequest whose
 * callback logs each outcome and forwards it unchanged to the caller's callback, and it does not
 * save the response itself. The cache methods only read and write the preferences passed to the
 * constructor; getPreferences opens the named store that callers can pass in.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.network.AsyncHttpRequest;
import com.calbeno.xm.sdk.common.network.RequestCallback;
import com.calbeno.xm.sdk.common.network.RequestCallbackError;

public class RemoteConfigManager {

    private static final String remoteConfigPrefsName = "com.calbeno.xm.sdk.common.configuration.RemoteConfiguration";

    private static final String cachedConfigKey = "cachedRemoteConfig";

    private SharedPreferences preferences;
    private ConfigUrlProvider urlSource;

    public void fetchConfiguration(Application application, final RequestCallback callback) {
        // Without a URL the method returns after logging and the callback is never called, so a
        // caller waiting on it gets no signal.
        if (urlSource == null || urlSource.getUrl() == null) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, "Missing URL for configuration manager. Aborting config download.");
            return;
        }

        AsyncTask request = createRequest(application, callback);

        // Exceptions thrown while starting the request are reported to the callback as status -1
        // with CLIENT_ERROR rather than thrown to the caller.
        try {
            String url = urlSource.getUrl();
            Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format("Fetching configuration at %s", url));
            request.execute(new String[]{url});
        } catch (Exception e) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, e.getMessage(), e);
            callback.onFailure(-1, RequestCallbackError.CLIENT_ERROR);
        }
    }

    @NonNull
    private AsyncHttpRequest createRequest(Application application, final RequestCallback callback) {
        return new AsyncHttpRequest(application, new RequestCallback() {
            @Override
            public void onCachedResult(String response) {
                Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "fetchConfiguration.onCachedResult()");
                callback.onCachedResult(response);
            }

            @Override
            public void onSuccess(String response) {
                Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "fetchConfiguration.onSuccess()");
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int statusCode, RequestCallbackError callbackError) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, "fetchConfiguration.onFailure(). errorCode: " + statusCode);
                callback.onFailure(statusCode, callbackError);
            }
        });
    }

    /* Persisted cached configurations */
    public boolean hasCachedConfig() {
        // An empty string is both the default and the marker for no cache, so a saved empty
        // configuration reads as absent.
        String config = preferences.getString(cachedConfigKey, "");

        return !config.equals("");
    }

    public void saveCachedConfig(String configurationString) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.CONFIG, "Persisting valid Remote configuration :" + configurationString);
        SharedPreferences.Editor prefsEdit = preferences.edit();
        prefsEdit.putString(cachedConfigKey, configurationString);
        // commit writes synchronously and blocks the calling thread until the preferences reach
        // disk.
        prefsEdit.commit();
    }

    public String getCachedConfig() {
        return preferences.getString(cachedConfigKey, "");
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(remoteConfigPrefsName, Context.MODE_PRIVATE);
    }

    /**
     * Neither argument is checked; a null preferences object fails on the first cache call.
     */
    public RemoteConfigManager(SharedPreferences preferences, ConfigUrlProvider urlSource) {
        this.preferences = preferences;
        this.urlSource = urlSource;
    }
}
