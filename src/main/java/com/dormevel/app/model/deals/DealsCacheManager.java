/*
 * Keeps an OffersList on disk as JSON under one fixed key: writeToCache serializes it with Gson,
 * and getCachedBenefits parses the same key back.
 */
package com.dormevel.app.model.deals;

import com.dormevel.app.model.deals.offers.OffersList;
import com.dormevel.app.model.utility.DiskCacheUtility;
import com.dormevel.app.utility.Logger;
import com.google.gson.Gson;

public class DealsCacheManager extends DiskCacheUtility {

    private static final String LOG_TAG = "DealsCacheManager";

    private static final String CACHE_KEY = "cached-benefits";

    /**
     * Returns null when nothing is cached or when reading or parsing throws; failures are logged,
     * not rethrown.
     */
    public static OffersList getCachedBenefits() {
        try {
            String jsonCache = DiskCacheUtility.performReadOperation(CACHE_KEY);
            if (null != jsonCache) {
                return new Gson().fromJson(jsonCache, OffersList.class);
            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, "Loading cached JSON failed", e);
        }

        return null;
    }

    public static void writeToCache(OffersList offersList) {
        DiskCacheUtility.performWriteOperation(new Gson().toJson(offersList), CACHE_KEY);
    }

}
