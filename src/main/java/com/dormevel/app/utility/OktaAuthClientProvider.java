/*
 * Builds a single Okta web AuthClient on first request and returns that same instance afterwards.
 * The method is synchronized, so concurrent first calls still build only one client. Configuration
 * comes from a raw JSON resource, and session data is kept in SharedPreferences storage without
 * requiring a hardware-backed keystore. HTTP requests pass through an overridden connection opener
 * that can send them to another host.
 */
package com.dormevel.app.utility;

import android.content.Context;

import com.dormevel.app.BuildConfig;
import com.dormevel.app.R;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.net.ConnectionParameters;
import com.okta.oidc.net.HttpClientImpl;
import com.okta.oidc.storage.SharedPreferenceStorage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

/**
 * Okta authClient configuration.
 *
 * Provides a lazily created, shared AuthClient instance.
 */

public class OktaAuthClientProvider {
    private static final String TAG = "OktaAuthClientProvider";
    private static volatile AuthClient authClient;

    /**
     * The context from the first call is the one the client keeps, for its config, application
     * context and storage. Later calls use their argument for nothing and just return the cached
     * client.
     */
    public static synchronized AuthClient provideWebAuthClient(Context context) {

        Logger.dTime("startup_trace", "OktaAuthClientProvider start");
        if (authClient == null) {
            OIDCConfig config = new OIDCConfig.Builder()
                    .withJsonFile(context, R.raw.okta_app_auth_config)
                    .create();

            authClient = new Okta.AuthBuilder()
                    .withConfig(config)
                    .withContext(context.getApplicationContext())
                    .withStorage(new SharedPreferenceStorage(context))
                    .setRequireHardwareBackedKeyStore(false)
                    .withOktaHttpClient(new HttpClientImpl() {
                        // With the app.backend setting (for example http://localhost:8090), requests
                        // go to that server; path and query stay as they are.
                        @Override
                        protected HttpURLConnection openConnection(URL url, ConnectionParameters params) throws IOException {
                            String backend = System.getProperty("app.backend");
                            // getFile() carries both path and query and starts with "/", so
                            // resolving it against the backend URL keeps the backend's scheme,
                            // host and port but drops any path in the backend value.
                            return super.openConnection(backend == null ? url : new URL(new URL(backend), url.getFile()), params);
                        }
                    })
                    .create();
        }

        // Only in debug builds, the session's authentication state is queried and timed between
        // two log entries; the returned value is not used.
        if(StringUtils.equalsIgnoreCase(BuildConfig.BUILD_TYPE, "debug")) {
            Logger.dTime(TAG, "User Authentication Check Requested");
            authClient.getSessionClient().isAuthenticated();
            Logger.dTime(TAG, "User Authentication Check Completed");
        }

        Logger.dTime("startup_trace", "OktaAuthClientProvider end");
        return authClient;
    }
}
