/*
 * Loads API keys from a bundled JSON settings asset into static fields of Constants, and builds
 * one lazily created instance that holds the endpoint URLs and API keys for the server types saved
 * in settings. getInstance runs initializeAPIKeys first if the production CMS key is still empty,
 * so the static keys are filled before the instance is built. The instance then copies endpoints
 * and keys from SettingsSharedPreferenceUtility and starts a background lookup of the advertising
 * ID. A successful key read is announced with the local broadcast "API_KEYS_INITIALIZED".
 */
package com.dormevel.app.Constants;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.model.settings.AppSettings;
import com.dormevel.app.model.settings.RequestTypes;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SettingsSharedPreferenceUtility;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Urls {

    /**
     * Created only once, inside the synchronized getInstance; it is never reset, so the copied
     * URLs and keys stay as they were at first use unless a setter is called again.
     */
    private static Urls instance = null;
    /**
     * Compared case-insensitively with each settings entry's type, so "prod" and "PROD" both pick
     * the production keys.
     */
    public static final String SERVER_TYPE_PRODUCTION = "Prod";

    private String baseUrl;
    private String contentUrl;
    /**
     * Filled later by a background task; getAdvertisementId returns null until that task finishes,
     * and stays null if the lookup throws.
     */
    private String advertisementId;
    private String mApiKey, contentApiKey;
    private String dbrUrl;
    private String dbrApiKey;

    /**
     * getAdvertisingIdInfo is a blocking Play services call, so it runs in doInBackground and not
     * on the caller's thread.
     */
    private void loadAdvertisementId() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AdvertisingIdClient.Info idInfo = null;
                try {
                    idInfo = AdvertisingIdClient.getAdvertisingIdInfo(AARPNowApplication.getInstance());
                    if (idInfo != null) {
                        advertisementId = idInfo.getId();
                        Logger.d("advt", "advertisement id " + idInfo.getId());
                    }
                } catch (IOException e) {
                    // Unrecoverable error connecting to Google Play services
                } catch (GooglePlayServicesRepairableException e) {
                    // Play services errors only print a stack trace; advertisementId keeps its
                    // previous value.
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        task.execute();
    }

    /**
     * Returns early once the production CMS key is set. Otherwise it reads the whole asset, parses
     * it with Gson and hands the content and API lists to applyApiKeys.
     */
    public static void initializeAPIKeys() {
        if (Urls.apiKeysHaveBeenInitialized()
                ) {
            // No need to re-initialize
            return;
        }

        try {
            AssetManager assetManager = AARPNowApplication.getInstance().getAssets();
            // readLine drops line breaks, so lines are joined with nothing between them; for
            // example "{" and "\"a\":1}" become "{\"a\":1}", which is still valid JSON.
            String jsonString = "";
            // try-with-resources closes both the reader and the stream, even when a read throws.
            try (InputStream is = assetManager.open("settings_json.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                String line = reader.readLine();
                while (line != null) {
                    jsonString += line;
                    line = reader.readLine();
                }
            }

            Gson gson = new Gson();
            AppSettings appSettings = gson.fromJson(jsonString, AppSettings.class);

            ArrayList<RequestTypes> cmsTypes = appSettings.getContentServerTypes();
            ArrayList<RequestTypes> apiTypes = appSettings.getServerTypes();

            Urls.applyApiKeys(cmsTypes, "cms");
            Urls.applyApiKeys(apiTypes, "api");

            // broadcast been initialized
            Intent intent = new Intent("API_KEYS_INITIALIZED");
            // Sent only after both lists are applied; an IOException skips it.
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
        } catch (IOException e) {
            // Nothing is assigned on failure, so apiKeysHaveBeenInitialized stays false and a
            // later call to initializeAPIKeys reads the asset again.
            Logger.d("API_KEY", "failed to read api keys from settings_json.txt error: " + (e.getMessage() == null ? "unknown" : e.getMessage()));
        }
    }

    /**
     * intent picks the target fields: "cms" goes to the CMS fields and "api" goes to the header
     * fields. Only types "PI" and production are used; other types are skipped, and a later
     * duplicate overwrites an earlier one. Example: a cms entry with type "Prod" sets
     * API_CMS_VALUE_X.
     */
    private static void applyApiKeys(ArrayList<RequestTypes> requestTypes, String intent) {
        for (RequestTypes rt : requestTypes) {
            String type = rt.getType();
            String apikey = rt.getApikey();

            if (intent.equalsIgnoreCase("cms")) {
                if (type.equalsIgnoreCase("PI")) {
                    Constants.PI_API_CMS_VALUE_X = apikey;
                } else if (type.equalsIgnoreCase(SERVER_TYPE_PRODUCTION)) {
                    Constants.API_CMS_VALUE_X = apikey;
                }
            } else if (intent.equalsIgnoreCase("api")) {
                if (type.equalsIgnoreCase("PI")) {
                    Constants.PI_API_HEADER_VALUE_X = apikey;
                } else if (type.equalsIgnoreCase(SERVER_TYPE_PRODUCTION)) {
                    Constants.API_HEADER_VALUE_X = apikey;
                }
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. Keys are initialized
     * before the setters run, and the ad ID lookup is only started, so this returns before
     * advertisementId is known.
     */
    public static synchronized Urls getInstance() {
        if (instance == null) {
            if (!Urls.apiKeysHaveBeenInitialized()) {
                Urls.initializeAPIKeys();
            }
            instance = new Urls();
            instance.setBaseUrl();
            instance.setContentUrl();
            instance.setmApikey();
            instance.setmContentApiKey();
            instance.loadAdvertisementId();
            instance.setDBRUrl();
        }
        return instance;
    }

    private Urls() {
    }

    /**
     * Checks if initializeAPIKeys has been called successfully
     *
     * @return true means that the values have been read and initialized
     */
    public static boolean apiKeysHaveBeenInitialized() {
        // Only the production CMS key is checked, so settings with no Prod CMS entry leave this
        // false even after a successful read.
        return !Constants.API_CMS_VALUE_X.isEmpty();
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getContentApiKey() {
        return contentApiKey;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDBRApiKey() {
        return dbrApiKey;
    }

    public String getDBRUrl() {
        return dbrUrl;
    }

    public String getmApikey() {
        return mApiKey;
    }

    /**
     * Each setter reads the server type currently saved in preferences; calling one again after
     * the selection changes refreshes that field.
     */
    public void setBaseUrl() {
        baseUrl = SettingsSharedPreferenceUtility.getServerType().getEndpoint();
    }

    public void setContentUrl() {
        contentUrl = SettingsSharedPreferenceUtility.getCMSServerType().getEndpoint();
    }

    public void setDBRUrl() {
        dbrUrl = SettingsSharedPreferenceUtility.getDBRServerType().getEndpoint();
    }

    public void setmApikey() {
        mApiKey = SettingsSharedPreferenceUtility.getServerType().getApikey();
    }

    public void setmContentApiKey() {
        contentApiKey = SettingsSharedPreferenceUtility.getCMSServerType().getApikey();
        // The DBR key is always the same value as the CMS key.
        dbrApiKey = contentApiKey;
    }
}
