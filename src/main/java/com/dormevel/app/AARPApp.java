package com.dormevel.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ResultReceiver;

import com.dormevel.feed.handler.BaseConfigXMLHandler;
import com.dormevel.service.AARPService;
import com.adobe.adms.measurement.ADMS_Measurement;
import com.torlator.images.DecodedBitmapCache;
import com.torlator.images.ImageManager;

import java.util.Locale;
import java.util.UUID;

/**
 * Application class of the oldest screens: holds the base configuration (read from preferences,
 * refreshed by AARPService), the image manager and the language the screens were built in.
 */
public class AARPApp extends Application {

    private static final String PREFS_APP = "app_prefs";
    private static final String PREF_VISITOR_ID = "visitor_id";
    private static final int IMAGE_CACHE_BYTES = 4 * 1024 * 1024;

    private BaseConfigXMLHandler mBaseConfigHandler;
    private ImageManager mImageManager;
    private String mLanguage;
    private final ADMS_Measurement mAppMeasurement = new ADMS_Measurement();
    private boolean mDisplayVersionAlert;

    @Override
    public void onCreate() {
        super.onCreate();
        mLanguage = Locale.getDefault().getLanguage();
    }

    public BaseConfigXMLHandler getBaseConfigHandler() {
        if (mBaseConfigHandler == null) {
            mBaseConfigHandler = new BaseConfigXMLHandler(this);
            mBaseConfigHandler.loadValuesFromPreferences();
        }
        return mBaseConfigHandler;
    }

    public String getBaseConfigAttribute(String key) {
        return getBaseConfigHandler().getValue(key);
    }

    /**
     * Asks AARPService for a fresh base configuration; the receiver gets its result code.
     */
    public void loadConfig(ResultReceiver receiver) {
        Intent intent = new Intent(this, AARPService.class);
        intent.putExtra(AARPService.PARAM_MODE, AARPService.MODE_UPDATE_CONFIG);
        intent.putExtra(AARPService.PARAM_UID, "");
        intent.putExtra(AARPService.PARAM_RESULT_RECEIVER, receiver);
        startService(intent);
    }

    /**
     * True once after the device language differs from the one last seen.
     */
    public boolean hasLanguageChanged() {
        String language = Locale.getDefault().getLanguage();
        boolean changed = mLanguage != null && !mLanguage.equals(language);
        mLanguage = language;
        return changed;
    }

    public ImageManager getImageManager() {
        if (mImageManager == null) {
            mImageManager = new ImageManager(this, new DecodedBitmapCache(IMAGE_CACHE_BYTES));
        }
        return mImageManager;
    }

    /**
     * The lists show stored articles modified after this time; stored rows of any age show until
     * a refresh sets a newer cutoff.
     */
    public long getCachedArticleDate() {
        return 0;
    }

    public long getCachedVideoDate() {
        return 0;
    }

    /**
     * Lets the next getDisplayVersionAlert answer true, once per start.
     */
    public void resetDisplayAlert() {
        mDisplayVersionAlert = true;
    }

    public boolean getDisplayVersionAlert() {
        boolean display = mDisplayVersionAlert;
        mDisplayVersionAlert = false;
        return display;
    }

    public ADMS_Measurement getAppMeasurement() {
        return mAppMeasurement;
    }

    public void onActivityCreate(Activity activity) {
        getImageManager();
    }

    public void onActivityResumed(Activity activity) {
        getImageManager().setAsPriorityScreen();
    }

    public void onActivityPaused(Activity activity) {
    }

    /**
     * Links of related-article lists are kept as they are.
     */
    public static String substituteUrlWithUrl(String url) {
        return url;
    }

    /**
     * An id made on first use and kept in preferences, sent with the web pages' analytics.
     */
    public static String getVisitorId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE);
        String visitorId = prefs.getString(PREF_VISITOR_ID, null);
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_VISITOR_ID, visitorId).apply();
        }
        return visitorId;
    }
}
