/*
 * Caches the events API response on disk, one entry per week number, through DiskCacheUtility.
 * writeToCache wraps the response JSON and its query metadata in a CachedEventsResponse,
 * serializes that, and stores it under the week's key. getCachedEventsForWeek reads the same key
 * back and parses it. A read that finds nothing, or that throws while reading or parsing, yields
 * null.
 */
package com.dormevel.app.model.events;

import com.dormevel.app.model.utility.DiskCacheUtility;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.Logger;
import com.google.gson.Gson;

import java.util.HashMap;

public class EventsCacheManager extends DiskCacheUtility {

    private static final String TAG = "EventsCacheManager";

    /**
     * Week 12 maps to "events-cache-12". Writes and reads must pass the same week number to reach
     * the same entry.
     */
    private static String cacheKeyForWeek(int weekNumber) { return "events-cache-" + weekNumber; }

    public static final String WEEK_NUMBER_KEY = "WEEK_NUMBER";

    /**
     * Any exception is logged and swallowed, so callers cannot tell a missing entry from an
     * unreadable one.
     */
    public static CachedEventsResponse getCachedEventsForWeek(int weekNumber) {
        try {
            String rawValue;
            if((rawValue = DiskCacheUtility.performReadOperation(cacheKeyForWeek(weekNumber))) != null) {
                return new Gson().fromJson(rawValue, CachedEventsResponse.class);
            }
        }
        catch(Exception e) {
            Logger.e(TAG, "Loading cached JSON failed", e);
        }

        return null;
    }

    /**
     * metadata must hold an Integer under WEEK_NUMBER_KEY. A missing value throws
     * NullPointerException when unboxed for setWeekNumber, and another type throws
     * ClassCastException. "endDate", "startDate", "latlng" and "zip" must be Strings or absent.
     */
    public static void writeToCache(ApiEvent.Response nativeResponse, HashMap metadata) {

        Gson gson = new Gson();
        // The response is stored as text inside the record, so a later read must parse twice.
        String objectJson = gson.toJson(nativeResponse);
        CachedEventsResponse cacheResponse = new CachedEventsResponse();
        cacheResponse.setEventsJson(objectJson);
        cacheResponse.setWeekNumber((Integer) metadata.get(WEEK_NUMBER_KEY));
        cacheResponse.setEndDate((String) metadata.get("endDate"));
        cacheResponse.setStartDate((String) metadata.get("startDate"));
        cacheResponse.setGeo((String) metadata.get("latlng"));
        cacheResponse.setZip((String) metadata.get("zip"));

        String finalizedJson = gson.toJson(cacheResponse);

        // Uses the same week value as the record, so the key matches what getCachedEventsForWeek
        // later reads for that week.
        DiskCacheUtility.performWriteOperation(finalizedJson, cacheKeyForWeek((Integer) metadata.get(WEEK_NUMBER_KEY)));
    }
}
