/*
 * Loads the app's feeds and stores each result in the shared ApiFeedList singleton: the now feed,
 * article details, deal categories, offers, deal locations, saved offers, four weeks of events and
 * event categories. The deal loaders return jdeferred promises kept in static fields, so a caller
 * arriving while a request is pending, or after one resolved when no refresh is asked, gets the
 * same promise instead of a new request. dealsFeedDataPromise settles three of those promises and
 * turns the results into a DealsDataAdapter. The other feeds guard against overlapping requests
 * with static FeedState fields and report completion through local broadcast intents, which tells
 * screens that ApiFeedList holds new data. The class also checks the server's current version to
 * show a forced update dialog, and loads available fitness trackers.
 */
package com.dormevel.app.utility;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.adapter.DealsDataAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.userentry.dialog.AppUpdateDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.DealsCacheManager;
import com.dormevel.app.model.deals.SavedDealsLocationResponse;
import com.dormevel.app.model.deals.SavedDealsLocationResponse.SavedDealLocationResult;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OffersBlender;
import com.dormevel.app.model.deals.offers.OffersList;
import com.dormevel.app.model.deals.offers.SavedOfferList;
import com.dormevel.app.model.events.CachedEventsResponse;
import com.dormevel.app.model.events.EventsCacheManager;
import com.dormevel.app.model.nowfeed.landing.Feed;
import com.dormevel.app.model.nowfeed.landing.detail.NowFeedDetail;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jdeferred2.Deferred;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.impl.DeferredObject;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static, so the feed states, cached promises and counters are shared by the whole
 * process and outlive any single screen that starts a load.
 */
public class ApiFeedLoader {

    private static final String LOG_TAG = "ApiFeedLoader";

    /**
     * Captured once when the class is initialized. Some methods below go through this field and
     * others call ApiFeedList.getInstance() again.
     */
    private static ApiFeedList feedList = ApiFeedList.getInstance();

    /**
     * Each feed has its own state. Pending blocks a second request for that feed until its
     * callback sets Loaded or Error. Stopped is only the starting value, and nothing in this class
     * sets a state back to it.
     */
    private static FeedState nowFeedState = FeedState.Stopped;
    private static FeedState eventListState = FeedState.Stopped;
    private static FeedState eventCategoriesState = FeedState.Stopped;
    private static FeedState articleDataState = FeedState.Stopped;

    /**
     * These counters are incremented before a request starts and appear only in log output, to
     * show how often a feed was requested.
     */
    private static int nowFeedCallCount = 0;
    private static int eventsCallCount = 0;
    private static int eventCategoryCallCount = 0;

    /**
     * These hold the last promise each deal loader created. If a request is pending, callers share
     * that promise. Without a refresh, a resolved promise is handed back as is. A rejected promise
     * is never reused, so the next call starts a fresh request. The saved offers promise is reused
     * only while it is pending.
     */
    private static Promise<OffersList, VolleyError, String> cachedOffersPromise = null;
    private static Promise<CategoryListData, VolleyError, String> cachedDealsCategoryPromise = null;
    private static Promise<List<SavedDealLocationResult>, VolleyError, String> cachedOfferLocationsPromise = null;
    private static Promise<SavedOfferList, VolleyError, String> cachedSavedOffersPromise = null;

    /**
     * Holds the last failure among the four weekly event requests. A new events load clears it,
     * and the handler reads it once the last weekly response arrives, to choose what to report.
     */
    private static Throwable lastEventsError;

    // Enumeration to hold the Feed State
    public enum FeedState {
        Stopped,
        Pending,
        /**
         * Error and Loaded both end a load. Either one lets the next call for that feed start a
         * new request, because only Pending blocks it.
         */
        Error,
        Loaded
    }

    // Interface to inform the caller that the Deals List is Loaded
    public interface OnDealsLoadedCallback {
        /**
         * Called only when the offers promise resolves, including when it resolves with cached or
         * empty offers. It is not called on rejection.
         */
        void onDealsLoaded();
    }

    public static FeedState getNowFeedStatus() {
        return nowFeedState;
    }

    public static FeedState getEventListStatus() {
        return eventListState;
    }

    public static FeedState getEventCategoriesStatus() {
        return eventCategoriesState;
    }

    /**
     * Sets the state directly, with no request and no broadcast. A later getEventsCategoryList
     * call still fetches, since only Pending stops it.
     */
    public static void markEventCategoriesLoaded() {
        eventCategoriesState = FeedState.Loaded;
    }

    /**
     * Returns the promise for the deal category list. It comes from one of three places: a reused
     * cached promise, data ApiFeedList already holds, or a network request. On success the network
     * data is also written back into ApiFeedList.
     */
    public static Promise<CategoryListData, VolleyError, String> dealsCategoryListPromise(final boolean isRefresh) {
        // Reuse rule. A pending promise is returned whatever isRefresh says. A resolved one is
        // returned only when isRefresh is false. A rejected one always falls through and creates a
        // new promise.
        if (cachedDealsCategoryPromise != null
                && (cachedDealsCategoryPromise.isPending()
                || (!isRefresh && cachedDealsCategoryPromise.isResolved()))) {
            // The message is chosen again from the same pending check, so the log shows which of
            // the two reuse cases applied.
            String message = cachedDealsCategoryPromise.isPending() ? "returning pending deals category list promise -- redundant network call avoided!" :
                    "returning previously resolved deals category list promise";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
            return cachedDealsCategoryPromise;
        }

        // The new promise is stored before it can resolve. A synchronous resolve on the prefetched
        // path below therefore leaves the static field already pointing at that promise.
        final Deferred dealsCategoryListDeferred = new DeferredObject<>();
        cachedDealsCategoryPromise = dealsCategoryListDeferred.promise();

        // if we've prefetched the categories on initial load, fulfill the promise with the prefetched data
        if (ApiFeedList.getInstance().getDealsCategoryListData() != null && !CollectionUtils.isEmpty(ApiFeedList.getInstance().getDealsCategoryListData().getCategories()) && !isRefresh) {
            String message = "deals category list resolved with prefetched categories";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
            dealsCategoryListDeferred.resolve(ApiFeedList.getInstance().getDealsCategoryListData());
        } else {
            // pre-fetched category list is empty, so let's hit the net with the call!
            String message = "resolving deals category list promise by hitting network";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
            // The callback runs after this method has returned the pending promise, so callers
            // attach their handlers before the result arrives.
            NetworkCallManager.dealsCategoryList(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    Logger.e(LOG_TAG, "Error loading the Deal Category List: " + t.getMessage());
                    Logger.dTime(LOG_TAG, "Error loading the Deal Category List: " + t.getMessage());
                    AdobeAnalyticsUtils.trackNetworkError("Deal Category List Not Loaded",
                            AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                            "Feed Loading");
                    // The broadcast goes out on failure as well, so listeners waiting for
                    // categories stop waiting either way.
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                            .sendBroadcast(new Intent("com.dormevel.app.dealCategoriesResponse"));
                    dealsCategoryListDeferred.reject(t);
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    String msg = "resolved deals category list promise by hitting network";
                    Logger.dTime("OFFERS_LOADING", msg);

                    // This broadcast is sent before the body is parsed and stored. A listener that
                    // reads ApiFeedList at once may still see the old categories.
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                            .sendBroadcast(new Intent("com.dormevel.app.dealCategoriesResponse"));

                    try {
                        // Any exception here is caught below and rejects the promise. That
                        // includes a response with no body, and a body that is not JSON.
                        String responseStr = response.body().string();
                        CategoryListData data = null;

                        JSONObject feedResponse = new JSONObject(responseStr);
                        // JSONObject.get throws when "results" is missing, and the cast throws
                        // when it is not an object. Both cases end in the catch, so the promise is
                        // rejected rather than resolved with null.
                        JSONObject results = (JSONObject) feedResponse.get("results");
                        if (results != null) {
                            data = CategoryListData.createFromJson(results);
                            ApiFeedList.getInstance().setDealsCategoryListData(data);
                        }
                        // Resolves with the parsed categories, which are also stored above for
                        // later prefetched lookups.
                        dealsCategoryListDeferred.resolve(data);
                    } catch (Exception e) {
                        Logger.e(LOG_TAG, "Error loading the Deal Category List: " + e.getMessage());
                        Logger.dTime(LOG_TAG, "Error loading the Deal Category List: " + e.getMessage());
                        AdobeAnalyticsUtils.trackNetworkError("Deal Category List Not Loaded",
                                AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(e),
                                "Feed Loading");
                        // A parse failure is logged and tracked the same way as a transport
                        // failure, but sends no second broadcast, because one was already sent
                        // before parsing.
                        dealsCategoryListDeferred.reject(e);
                    }
                }
            });
        }

        return cachedDealsCategoryPromise;
    }

    /**
     * Builds the deals screen adapter once offers, categories and locations have all settled. Each
     * of the three comes from its own cached-promise getter, so nothing already in flight is
     * requested twice. The returned promise rejects only when the offers are unavailable.
     */
    public static Promise<DealsDataAdapter, VolleyError, String> dealsFeedDataPromise(boolean forceRefresh, OffersBlender blender) {
        Deferred<DealsDataAdapter, VolleyError, String> dealsAdapterDeferred = new DeferredObject<>();
        Promise<DealsDataAdapter, VolleyError, String> dataPromise = dealsAdapterDeferred.promise();

        // forceRefresh goes to all three getters. When it is true, each one starts a new request
        // unless its previous request is still pending.
        Promise<OffersList, VolleyError, String> dealsListPromise = offersListPromise(forceRefresh);
        Promise<CategoryListData, VolleyError, String> dealsCategoryListPromise = dealsCategoryListPromise(forceRefresh);
        Promise<List<SavedDealLocationResult>, VolleyError, String> locationsPromise = offerLocationsPromise(forceRefresh);

        // settle waits for every promise to finish, resolved or rejected, so one failed dependency
        // does not cut off the others. The done handler always runs.
        DefaultDeferredManager promiseManager = new DefaultDeferredManager();
        promiseManager.settle(
                dealsListPromise,
                dealsCategoryListPromise,
                locationsPromise
        ).done(allResolutions -> {
            Logger.d("OFFERS_LOADING", "deals data adapter promise- all dependencies settled: "
                    + "offers promise status=" + (dealsListPromise.isResolved() ? "resolved" : "rejected")
                    + " locations promise status=" + (locationsPromise.isResolved() ? "resolved" : "rejected")
                    + " categories promise status=" + (dealsCategoryListPromise.isResolved() ? "resolved" : "rejected")
            );
            // The indexes follow the order given to settle: 0 is offers and 1 is categories. A
            // value is read only from a promise known to have resolved.
            OffersList offersList = dealsListPromise.isResolved() ? (OffersList) allResolutions.get(0).getValue() : null;
            CategoryListData categoryListData = dealsCategoryListPromise.isResolved() ? (CategoryListData) allResolutions.get(1).getValue() : null;

            DealsDataAdapter dealsAdapter = null;
            if (offersList != null) {
                // Missing categories become an empty list, so the adapter is still built, just
                // without icons or titles. Missing offers leave the adapter null, and the promise
                // is rejected below.
                List<Category> categories = categoryListData == null ? new ArrayList<>() : categoryListData.getCategories();
                dealsAdapter = buildDealsAdapter(offersList, categories, blender);
            }

            if (dealsAdapter != null) {
                dealsAdapterDeferred.resolve(dealsAdapter);
            } else {
                final String message = "Failed to construct deals adapter from available data";
                Logger.d("OFFERS_LOADING", message);
                // A VolleyError with a fixed message stands for any failure here, because the
                // promise's failure type is VolleyError whatever the offers promise was rejected
                // with.
                dealsAdapterDeferred.reject(new VolleyError(message));
            }
        });

        return dataPromise;
    }

    /**
     * Flattens the categories into one map keyed by a prefix plus the category id. Category 7
     * named "Dining" gives the entries "icon7" mapped to its icon and "title7" mapped to "Dining".
     * If two categories share an id, the later one overwrites the earlier.
     */
    private static DealsDataAdapter buildDealsAdapter(
            OffersList feed,
            List<Category> categories,
            OffersBlender blender) {
        // The adapter takes only the offers that OffersList reports as relevant, not every offer
        // in the feed.
        List<Offer> relevantOffers = feed.getRelevantOffers();
        HashMap<String, String> categoryLogoMap = new HashMap<>();
        for (Category category : categories) {
            categoryLogoMap.put("icon" + category.getId(), category.getIcon());
            categoryLogoMap.put("title" + category.getId(), category.getName());
        }

        return new DealsDataAdapter(relevantOffers, categoryLogoMap, blender);
    }

    /**
     * Starts an offers load for a signed-in user and reports back through the callback. With no
     * current user it logs and returns, and the callback is never called. The callback must be
     * non-null when a user exists.
     */
    public static void loadDealsListData(boolean refresh,
                                         final OnDealsLoadedCallback onDealsLoadedCallback) {
        if (UserManager.getInstance().getCurrentUser() == null) {
            String message = "ApiFeedLoader.loadDealsListData User is NULL";
            Logger.dTime(LOG_TAG, message);
            return;
        }

        // The callback is attached with done, so it runs only on resolution. A rejected offers
        // promise leaves the caller unnotified.
        offersListPromise(refresh).done((list) -> {
            onDealsLoadedCallback.onDealsLoaded();
            String message = "offers list finished wrapped promise";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
        });
    }

    /**
     * Returns the promise for the offers list, using the same reuse rules as the category promise.
     * The network path prefers fresh offers, falls back to the disk cache, and resolves with an
     * empty list only when both are empty.
     */
    public static Promise<OffersList, VolleyError, String> offersListPromise(final boolean isRefresh) {
        if (cachedOffersPromise != null
                && (cachedOffersPromise.isPending()
                || (!isRefresh && cachedOffersPromise.isResolved()))) {
            String message = cachedOffersPromise.isPending() ? "returning pending offers list promise -- redundant network call avoided" :
                    "returning prevsiously resolved offers list promise";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
            return cachedOffersPromise;
        }

        // The promise is stored before anything can resolve it, so a synchronous resolve with
        // prefetched data still leaves the cache field set.
        final Deferred offerListDeferred = new DeferredObject<>();
        cachedOffersPromise = offerListDeferred.promise();
        Logger.d("OFFERS_LOADING", "initializing new offers promise");
        Logger.dTime("OFFERS_LOADING", "initializing new offers promise");

        OffersList list = ApiFeedList.getInstance().getOffersListForFeed();
        // Prefetched offers are used only when they contain offers and no refresh was asked.
        if (list != null && list.hasOffers() && !isRefresh) {
            String message = "resolving offers list promise with pre-fetched data";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);
            offerListDeferred.resolve(list);
        } else {
            // pre-fetched offers list is empty or a refresh was requested, so let's hit the net with the call!
            String message = "heading to the network to resolve offer list promise";
            Logger.d("OFFERS_LOADING", message);
            Logger.dTime("OFFERS_LOADING", message);

            // On every path that finishes this request, the fetching flag is cleared before the
            // promise settles, so NetworkCallManager can start another offers fetch.
            NetworkCallManager.offerList(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    NetworkCallManager.setIsFetchingOffers(false);

                    String message = "rejecting offers list promise";
                    Logger.d("OFFERS_LOADING", message);
                    Logger.dTime("OFFERS_LOADING", message);

                    Logger.e(LOG_TAG, "Error loading the Deals List: " + t.getMessage());
                    AdobeAnalyticsUtils.trackNetworkError("Deals List Not Loaded",
                            AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                            "Feed Loading");

                    // On a transport failure, the last cached offers are used if there are any.
                    // The promise then resolves with stale data instead of rejecting, and callers
                    // cannot tell the two apart.
                    OffersList cachedBenefits = DealsCacheManager.getCachedBenefits();

                    // Send Broadcast that Feed Call is Complete
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                            .sendBroadcast(new Intent("com.dormevel.app.dealFeedResponse"));

                    if (cachedBenefits != null && cachedBenefits.hasOffers()) {
                        offerListDeferred.resolve(cachedBenefits);
                    } else {
                        offerListDeferred.reject(t);
                    }
                }

                // Shared by the body read error and the parse error. It uses the same cache
                // fallback and broadcast as onFailure but does not track the error for analytics.
                private void handleFailure(Exception e) {
                    Logger.e(LOG_TAG, "Error loading the Deals List: " + e.getMessage());
                    OffersList cachedBenefits = DealsCacheManager.getCachedBenefits();

                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                            .sendBroadcast(new Intent("com.dormevel.app.dealFeedResponse"));

                    if (cachedBenefits != null && cachedBenefits.hasOffers()) {
                        offerListDeferred.resolve(cachedBenefits);
                    } else {
                        offerListDeferred.reject(e);
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The value stays empty if the read fails, but that path returns early, so
                    // parsing below always sees the text that was read.
                    String responseStr = "";
                    try {
                        responseStr = response.body().string();
                        Logger.d("MOB2074", "responseStr: " + responseStr);
                    } catch (IOException e) {
                        // The flag is cleared here because handleFailure does not clear it.
                        NetworkCallManager.setIsFetchingOffers(false);
                        handleFailure(e);
                        return;
                    }

                    NetworkCallManager.setIsFetchingOffers(false);

                    // Send Broadcast that Feed Call is Complete
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                            .sendBroadcast(new Intent("com.dormevel.app.dealFeedResponse"));

                    String message = "resolved offer list promise by hitting network";
                    Logger.dTime("OFFERS_LOADING", message);

                    // The starting value is an empty list. If the network returned no offers and
                    // the cache is also empty, the promise resolves with this empty OffersList
                    // rather than rejecting, and callers checking done will still fire.
                    OffersList completeList = new OffersList();
                    try {
                        OffersList offersList;
                        OffersList cachedOffersList;
                        offersList = OffersList.createFromJson(new JSONObject(responseStr));
                        // The parsed list is stored even when it is empty, so a later non-refresh
                        // call finds no offers in ApiFeedList and goes back to the network.
                        ApiFeedList.getInstance().setOffersList(offersList);

                        // Only a list that has offers replaces the disk cache. An empty response
                        // never overwrites good cached offers.
                        if (response != null && response.body() != null && offersList.hasOffers()) {
                            completeList = offersList;
                            DealsCacheManager.writeToCache(offersList);
                        } else {
                            // fall back on cached offers when the network returned none
                            cachedOffersList = DealsCacheManager.getCachedBenefits();
                            if (cachedOffersList != null && cachedOffersList.hasOffers()) {
                                completeList = cachedOffersList;
                            }
                        }
                        offerListDeferred.resolve(completeList);
                    } catch (Exception e) {
                        // A malformed body ends here. handleFailure resolves with cached offers if
                        // any exist and rejects only if there are none.
                        handleFailure(e);
                    }

                }
            });
        }

        return cachedOffersPromise;
    }

    /**
     * Warms the category promise for a signed-in user. The result is only logged, and other
     * callers pick up the same promise.
     */
    public static void loadDealsCategoryList(boolean isForced) {
        if (UserManager.getInstance().getCurrentUser() == null) {
            String message = "ApiFeedLoader.loadDealsCategoryList User is Null";
            Logger.dTime(LOG_TAG, message);
            return;
        }

        dealsCategoryListPromise(isForced).done((data) -> {
            String msg = "deals category list finished wrapped promise";
            Logger.d("OFFERS_LOADING", msg);
            Logger.dTime("OFFERS_LOADING", msg);
        });
    }

    /**
     * Returns the promise for deal locations near the feed's location, with the same reuse rules
     * as the other deal promises. The request needs either coordinates or a zip code. With
     * neither, the promise is rejected at once without a request.
     */
    public static Promise<List<SavedDealLocationResult>, VolleyError, String> offerLocationsPromise(boolean isRefresh) {
        if (cachedOfferLocationsPromise != null
                && (cachedOfferLocationsPromise.isPending()
                || (!isRefresh && cachedOfferLocationsPromise.isResolved()))) {
            String message = cachedOfferLocationsPromise.isPending() ? "returning already pending offer locations promise -- redundant network call avoided!" :
                    "returning previously resolved offer locations promise";
            Logger.d("OFFERS_LOADING", message);
            return cachedOfferLocationsPromise;
        }

        final Deferred dealLocationsDeferred = new DeferredObject<>();
        cachedOfferLocationsPromise = dealLocationsDeferred.promise();

        List<SavedDealLocationResult> locations = ApiFeedList.getInstance().getAllDealLocations();
        // Held locations are reused only when they are non-empty and no refresh was asked.
        if (!CollectionUtils.isEmpty(locations) && !isRefresh) {
            dealLocationsDeferred.resolve(ApiFeedList.getInstance().getAllDealLocations());
        } else {
            LocationForFeed locationForFeed = ApiFeedList.getInstance().getLocationForFeed();
            String loc = "";
            String zip = "";
            if (locationForFeed != null) {
                // A coordinate of exactly zero counts as unset. Latitude 38.9 and longitude -77.0
                // give the text "38.9,-77.0", but latitude 0.0 with any longitude leaves loc empty
                // and relies on the zip.
                if ((locationForFeed.getLatitude() != 0d) && (locationForFeed.getLongitude() != 0d)) {
                    loc = locationForFeed.getLatitude() + "," + locationForFeed.getLongitude();
                }
                if (!StringUtils.isEmpty(locationForFeed.getZip())) {
                    zip = locationForFeed.getZip();
                }
            }

            // The rejection is synchronous, so callers of dealsFeedDataPromise still see it
            // settle, as rejected.
            if (StringUtils.isEmpty(loc) && StringUtils.isEmpty(zip)) {
                String message = "No location input provided; can't fetch deal locations";
                dealLocationsDeferred.reject(new VolleyError(message));
            } else {
                // The radius is always sent empty.
                String radius = "";

                NetworkCallManager.getDealsLocationGsonData(radius, loc, zip, new Callback<SavedDealsLocationResponse>() {
                    @Override
                    public void onFailure(Call<SavedDealsLocationResponse> call, Throwable t) {
                        dealLocationsDeferred.reject(t);
                        Logger.d(LOG_TAG, "Got savedDealsLocation response error: " + t.getLocalizedMessage());
                        AdobeAnalyticsUtils.trackNetworkError(
                                "Saved Deals Feed Failure",
                                AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                                "Saved Deals");
                    }

                    @Override
                    public void onResponse(Call<SavedDealsLocationResponse> call, Response<SavedDealsLocationResponse> response) {
                        // An empty or missing result resolves with an empty list instead of
                        // rejecting. It is not stored, so the locations ApiFeedList held before
                        // are kept.
                        if (response == null
                                || response.body() == null
                                || response.body().getResults() == null
                                || response.body().getResults().size() <= 0) {
                            dealLocationsDeferred.resolve(new ArrayList<>());
                            Logger.d(LOG_TAG, "Got savedDealsLocation response but response was null or had null results");
                        } else {
                            ApiFeedList.getInstance().setDealLocations(response.body().getResults());
                            // Deal locations announce themselves with the same intent as the
                            // offers feed, so a listener for that intent runs after either one.
                            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                                    new Intent("com.dormevel.app.dealFeedResponse"));
                            dealLocationsDeferred.resolve(response.body().getResults());
                            Logger.d(LOG_TAG, "Got savedDealsLocation response: " + response.toString());
                        }
                    }
                });
            }
        }

        return cachedOfferLocationsPromise;
    }

    /**
     * Fetches the user's saved offers. Only a promise that is still pending is shared. Every other
     * call starts a new request, because there is no prefetched or resolved reuse path here.
     */
    public static Promise<SavedOfferList, VolleyError, String> savedOffersListPromise() {
        if (isSavedOfferNetworkCallPending()) {
            return cachedSavedOffersPromise;
        }

        final Deferred savedDealsDeferred = new DeferredObject<>();
        cachedSavedOffersPromise = savedDealsDeferred.promise();

        NetworkCallManager.savedDealList(new Callback<SavedOfferList>() {
            @Override
            public void onFailure(Call<SavedOfferList> call, Throwable t) {
                savedDealsDeferred.reject(t);
            }

            @Override
            public void onResponse(Call<SavedOfferList> call, Response<SavedOfferList> response) {
                // Resolves with whatever body Retrofit produced, which is null for an unsuccessful
                // HTTP response, so callers must handle a null list.
                savedDealsDeferred.resolve(response.body());
            }
        });

        return cachedSavedOffersPromise;
    }

    /**
     * Like the other load helpers, this does nothing without a signed-in user. It only warms the
     * promise and logs when it resolves.
     */
    public static void loadOfferLocationsData(boolean isForced) {
        if (UserManager.getInstance().getCurrentUser() == null) {
            return;
        }

        offerLocationsPromise(isForced).done(
                list -> Logger.d("OFFERS_LOADING", "offers locations list finished wrapped promise")
        );
    }

    /**
     * Looks up the update dialog by its tag. It counts as showing only if it is attached and
     * visible, so a dialog being added but not yet visible can lead to a second one.
     */
    private static boolean isAppUpdateDialogShowing(AppCompatActivity fragmentActivity) {
        Fragment appUpdateDialog =
                (AppUpdateDialog) fragmentActivity.getSupportFragmentManager().findFragmentByTag(
                        /* tag= */ AppUpdateDialog.Companion.getTAG()
                );
        return appUpdateDialog != null && appUpdateDialog.isVisible();
    }

    /**
     * The dialog arguments carry the installed version name and the version code string the server
     * reported.
     */
    private static void showAppUpdateDialog(
            AppCompatActivity fragmentActivity,
            String version
    ) {
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString(
                /* key= */ "CURRENT_VERSION_KEY",
                /* value= */ AppUtility.getPackageInfo().versionName
        );
        bundle.putString(
                /* key= */ "PREVIOUS_VERSION_KEY",
                /* value= */ version
        );
        appUpdateDialog.setArguments(bundle);

        // The dialog is shown only when the activity is at least resumed and its fragment manager
        // still exists. Otherwise the request is dropped, since showing a DialogFragment after
        // state is saved throws. A dropped dialog is retried only on the next version check.
        if (!fragmentActivity.getSupportFragmentManager().isDestroyed()
                && fragmentActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            appUpdateDialog.show(
                    fragmentActivity.getSupportFragmentManager(),
                    /* tag= */ AppUpdateDialog.Companion.getTAG()
            );
        }
    }

    /**
     * Asks the server for the latest app version and contact center hours and saves both in shared
     * preferences. It shows the forced update dialog when the installed version code is lower and
     * an update is required. If the request fails, it repeats that decision from the last saved
     * values, so a forced update still applies offline.
     */
    public static void retrieveCurrentVersion(AppCompatActivity fragmentActivity) {
        String message = "Retrieving Current Version";
        Logger.d(LOG_TAG, message);
        Logger.dTime(LOG_TAG, message);
        NetworkCallManager.getCurrentVersion(
                response -> {
                    Logger.d(LOG_TAG, "Successfully retrieved current version: " + response);
                    // The saved version and force flag are updated together, and only when the
                    // server sent a version code. An empty code keeps the previous pair.
                    if (StringUtils.isNotEmpty(response.getAndroidVersionCode())) {
                        SharedPreferencesUtility.setString(
                                /* context= */ fragmentActivity,
                                /* key= */ "LAST_SAVED_APP_VERSION",
                                /* value= */ response.getAndroidVersionCode()
                        );
                        SharedPreferencesUtility.setBoolean(
                                /* context= */ fragmentActivity,
                                /* key= */ "LAST_SAVED_REQUIRE_FORCE_UPDATE",
                                /* value= */ response.isAndroidForceUpdate()
                        );
                        try {
                            // Compares integer version codes. Installed 41 against the server's
                            // "42" with the force flag set shows the dialog. The same codes
                            // without the flag show nothing. A code like "4.2" cannot be parsed,
                            // so it is logged and skipped.
                            if (AppUtility.getPackageInfo().versionCode <
                                    Integer.parseInt(response.getAndroidVersionCode())) {
                                if (response.isAndroidForceUpdate() && !isAppUpdateDialogShowing(fragmentActivity)) {
                                    showAppUpdateDialog(fragmentActivity, response.getAndroidVersionCode());
                                }
                            }
                        } catch (NumberFormatException nfe) {
                            Logger.e(LOG_TAG, "Current version from service was not a parseable int", nfe);
                        }
                    }

                    // Hours from the server always replace the saved value. An empty answer writes
                    // the bundled default only when nothing was saved before, so earlier server
                    // hours are kept.
                    if (StringUtils.isNotEmpty(response.getContactCenterHours())) {
                        SharedPreferencesUtility.setString(
                                /* context= */ fragmentActivity,
                                /* key= */ "LAST_SAVED_CONTACT_CENTER_HOURS",
                                /* value= */ response.getContactCenterHours()
                        );
                    } else if (StringUtils.isEmpty(
                            SharedPreferencesUtility.getString(
                                    /* context= */ fragmentActivity,
                                    /* key= */ "LAST_SAVED_CONTACT_CENTER_HOURS"
                            )
                    )) {
                        Logger.d(
                                /* tag= */ LOG_TAG,
                                /* message= */ "Contact center hours response was empty, take default."
                        );
                        SharedPreferencesUtility.setString(
                                /* context= */ fragmentActivity,
                                /* key= */ "LAST_SAVED_CONTACT_CENTER_HOURS",
                                /* value= */ fragmentActivity.getString(R.string.monday_friday)
                        );
                    }
                },
                error -> {
                    // On error, the default hours are written only if none were ever saved.
                    if (StringUtils.isEmpty(
                            SharedPreferencesUtility.getString(
                                    /* context= */ fragmentActivity,
                                    /* key= */ "LAST_SAVED_CONTACT_CENTER_HOURS"
                            )
                    )) {
                        SharedPreferencesUtility.setString(
                                /* context= */ fragmentActivity,
                                /* key= */ "LAST_SAVED_CONTACT_CENTER_HOURS",
                                /* value= */ fragmentActivity.getString(R.string.monday_friday)
                        );
                    }

                    // This holds the saved version code string, not a server response. It is empty
                    // if no successful check has ever stored one.
                    String response = SharedPreferencesUtility.getString(
                            fragmentActivity,
                            "LAST_SAVED_APP_VERSION"
                    );
                    boolean shouldForceUpdate = SharedPreferencesUtility.getBoolean(
                            fragmentActivity,
                            "LAST_SAVED_REQUIRE_FORCE_UPDATE"
                    );
                    try {
                        // All four conditions must hold. With no saved version, the check stops
                        // before parsing, so a first launch without network never shows the
                        // dialog.
                        if (StringUtils.isNotEmpty(response)
                                && (AppUtility.getPackageInfo().versionCode < Integer.parseInt(response))
                                && shouldForceUpdate
                                && !isAppUpdateDialogShowing(fragmentActivity)) {
                            showAppUpdateDialog(fragmentActivity, response);
                        }
                    } catch (NumberFormatException nfe) {
                        Logger.e(LOG_TAG, "Current version from Shared Preferences was not a parseable int", nfe);
                    }

                    Logger.e(LOG_TAG, "Error loading the current version: " + error.getMessage());
                }
        );
    }

    /**
     * Loads the fitness trackers that can be connected for the current rewards account. Without an
     * account or user token, no request is made and the listener is never called. On success the
     * listener gets true even when the tracker list is null and nothing was stored. On failure it
     * gets false.
     */
    public static void loadAvailableFitnessTrackers(final com.android.volley.Response.Listener<Boolean> onLoadCompleteListener) {
        if (RewardsUtility.getCurrentAccount() != null
                && StringUtils.isNotEmpty(RewardsUtility.getCurrentAccount().getBelnovelUserToken())) {
            NetworkCallManager.getConnectableDevices(
                    RewardsUtility.getCurrentAccount().getBelnovelUserToken(),
                    trackers -> {
                        if (trackers != null) {
                            feedList.setAvailableFitnessTrackers(trackers);
                        }

                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.onResponse(true);
                        }
                    },
                    error -> {
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.onResponse(false);
                        }
                        Logger.d(LOG_TAG, "Failed to load available fitness trackers");
                        ErrorLogHelper.logError(
                                "Fetch Fitness Trackers Failed",
                                "Failure Response: " + error.getMessage(),
                                UserManager.getInstance().getCurrentUserEmail());
                    }
            );
        }
    }

    /**
     * Starts every feed. The event feed comes last and on its own, because it depends on location
     * while the others do not. Each load is asynchronous, so the END log only marks that requests
     * were started.
     */
    public static void loadAllFeeds() {
        String message = "START ApiFeedLoader.loadAllFeeds";
        Logger.dTime(LOG_TAG, message);

        // Load the location independent feeds first, then the location based Events Feed
        loadLocationIndependentFeeds();
        getEventListData(false);

        message = "END ApiFeedLoader.loadAllFeeds";
        Logger.dTime(LOG_TAG, message);
    }

    /**
     * Starts the now feed, article details, deal categories, offers and event category loads, one
     * after another, without waiting. Each has its own guard against duplicate requests.
     */
    public static void loadLocationIndependentFeeds() {
        String message = "START ApiFeedLoader.loadLocationIndependentFeeds";
        Logger.dTime(LOG_TAG, message);

        getNowFeedData();
        getArticlesDetailData();

        // Fetch Offer Category List
        loadDealsCategoryList(false);

        // Fetch Offers List
        loadDealsListData(false, () -> {
            // no-op
        });

        // Load the Event Categories.
        AppUtility.retrieveEventCategories();

        message = "END ApiFeedLoader.loadLocationIndependentFeeds";
        Logger.dTime(LOG_TAG, message);
    }

    /**
     * Fetches the now feed unless a request is already pending. The result goes into ApiFeedList,
     * and the now feed broadcast follows on success, on an empty body and on failure alike.
     */
    public static void getNowFeedData() {
        if (nowFeedState == FeedState.Pending) {
            String message = "mNowFeedState == FeedState.Pending";
            Logger.dTime(LOG_TAG, message);
            return;
        }

        // The count is pre-incremented here, so the first call logs 1. The next line reads the
        // already updated value.
        Logger.d("ApiFeedLoader", "Calling Now Feed: " + ++nowFeedCallCount);
        Logger.dTime("ApiFeedLoader", "Calling Now Feed: " + nowFeedCallCount);

        // Set Now Feed State to Pending
        nowFeedState = FeedState.Pending;

        NetworkCallManager.getNowFeed(new Callback<Feed>() {
            @Override
            public void onResponse(Call<Feed> call, Response<Feed> response) {
                // Set Now Feed State to Loaded
                if (response != null && response.body() != null) {
                    feedList.setFeed(response.body());
                    nowFeedState = FeedState.Loaded;

                    String message = "mNowFeedState == FeedState.Loaded";
                    Logger.dTime(LOG_TAG, message);

                    // Send Broadcast that Feed Call is Complete
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                            new Intent("com.dormevel.app.nowFeedResponse"));
                } else {
                    nowFeedState = FeedState.Error;
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                            new Intent("com.dormevel.app.nowFeedResponse"));
                }
            }

            @Override
            public void onFailure(Call<Feed> call, Throwable t) {
                Logger.e(LOG_TAG, "Error loading the Now Feed: " + t.getMessage());
                Logger.dTime(LOG_TAG, "Error loading the Now Feed: " + t.getMessage());
                AdobeAnalyticsUtils.trackNetworkError("Now Feed Not Loaded",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                        "Feed Loading");

                // Set Now Feed State to Error
                nowFeedState = FeedState.Error;

                // Send Broadcast that Feed Call is Complete
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                        .sendBroadcast(new Intent("com.dormevel.app.nowFeedResponse"));
            }
        });
    }

    /**
     * Fetches article detail data with the same Pending guard and broadcast pattern as the now
     * feed. The broadcast is sent whether the load succeeds or fails.
     */
    public static void getArticlesDetailData() {
        if (articleDataState == FeedState.Pending) {
            String message = "mArticleDataState == FeedState.Pending";
            Logger.dTime(LOG_TAG, message);
            return;
        }

        // Set Article Data Feed State to Pending
        articleDataState = FeedState.Pending;

        NetworkCallManager.getNowFeedArticleDetails(new Callback<NowFeedDetail>() {
            @Override
            public void onResponse(Call<NowFeedDetail> call, Response<NowFeedDetail> response) {
                // An empty body is treated as Error, and the previously stored detail data is
                // kept.
                if (response != null && response.body() != null) {
                    feedList.setNowFeedDetail(response.body());
                    // Set Article Data Feed State to Loaded
                    articleDataState = FeedState.Loaded;

                    String message = "mArticleDataState == FeedState.Loaded";
                    Logger.dTime(LOG_TAG, message);

                    // Send Broadcast that Feed Call is Complete
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                            new Intent("com.dormevel.app.articleDetailResponse"));
                } else {
                    articleDataState = FeedState.Error;
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                            new Intent("com.dormevel.app.articleDetailResponse"));
                }
            }

            @Override
            public void onFailure(Call<NowFeedDetail> call, Throwable t) {
                Logger.e(LOG_TAG, "Error loading the Article Detail Data: " + t.getMessage());
                AdobeAnalyticsUtils.trackNetworkError("Article Detail Data Not Loaded",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(t),
                        "Feed Loading");
                // Set Article Data Feed State to Error
                articleDataState = FeedState.Error;

                // Send Broadcast that Feed Call is Complete
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
                        .sendBroadcast(new Intent("com.dormevel.app.articleDetailResponse"));
            }
        });
    }

    /**
     * Loads four weeks of events, taking each week from cache or the network. All weekly results
     * are merged into ApiFeedList, and one completion broadcast goes out after the last week is
     * handled. isRefresh skips the cache for the first pass only. The cache fallback after a total
     * failure still applies.
     */
    public static void getEventListData(boolean isRefresh) {
        if (eventListState == FeedState.Pending) {
            String message = "mEventListState == FeedState.Pending";
            Logger.dTime(LOG_TAG, message);
            return;
        }

        // Without a usable location, it broadcasts completion and returns without changing
        // eventListState. Listeners then find whatever event data was held before.
        if (LocationUtility.isLocationAvailableForEvents() == false) {
            String message = "isLocationAvailableForEvents == false";
            Logger.dTime(LOG_TAG, message);

            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                    new Intent("com.dormevel.app.eventsFeedResponse"));

            return;
        }

        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AARPNowApplication.getInstance());
        // Listeners are told a load has started before any week is requested.
        manager.sendBroadcast(new Intent("com.dormevel.app.eventsFeedResponsePending"));

        // Set Event Data Feed State to Pending
        eventListState = FeedState.Pending;
        lastEventsError = null;
        // number of weekly responses still outstanding
        final Integer[] countdown = {4};

        // Event data is cleared before any week is appended, so the weeks from this load are not
        // added to those of the previous one.
        feedList.setEventData(null); // clear out any existing data

        for (int week = 0; week < 4; week++) {
            final HashMap<String, String> params = EventsUtility.getEventRequestMapForWeekIndex(week);
            // Combines the current location parameters, the week's request parameters and the week
            // number. The handler uses this map to append the data and to check that the location
            // has not changed since the request.
            final HashMap locationInfo = LocationUtility.getLocationParameterMap();
            locationInfo.putAll(params);
            locationInfo.put("WEEK_NUMBER", new Integer(week));

            CachedEventsResponse cachedEventsResponse = EventsCacheManager.getCachedEventsForWeek(week);
            // The cache is checked here with false as its last argument, while the failure
            // fallback below uses true. A refresh bypasses this check completely.
            boolean shouldUseCache = EventsUtility.shouldUseCachedEvents(cachedEventsResponse, locationInfo, false) && !isRefresh;
            
            if (shouldUseCache) {
                Logger.d("CACHE_MONEY", "using cached data for week " + week);
                Logger.dTime("getEventListData", "using cached data for week " + week);
                ApiEvent.Response response = cachedEventsResponse.getEventsData();
                locationInfo.put("FROM_CACHE", Boolean.TRUE);
                // The countdown is decremented in the assignment itself, so the handler receives
                // the value after this week is counted.
                handleEventsResponse(countdown[0] = countdown[0] - 1, locationInfo, response, null);
            } else {
                
                Logger.d("CACHE_MONEY", "hitting the network for week " + week);
                Logger.dTime("getEventListData", "hitting the network for week " + week);
                // The network request is sent with only the week's parameters. The location map
                // stays on this side, for the handler.
                NetworkCallManager.getEventList(params, new Callback<ApiEvent.Response>() {
                    @Override public void onResponse(@NotNull Call<ApiEvent.Response> call, @NotNull Response<ApiEvent.Response> response) {
                        ApiEvent.Response responseBody = response.body();
                        handleEventsResponse(countdown[0] = countdown[0] - 1, locationInfo, responseBody, null);
                    }

                    @Override public void onFailure(@NotNull Call<ApiEvent.Response> call, @NotNull Throwable t) {
                        // A failed week passes a null response and its error. It still counts
                        // toward the countdown, so a failure never keeps the load from finishing.
                        handleEventsResponse(countdown[0] = countdown[0] - 1, locationInfo, null, t); 
                    }
                });

            }
        }
    }
    
    /**
     * Handles one week's outcome. It appends the data when the location is still current, keeps
     * the error, and on the last week (countdown 0) decides the final state and sends the
     * completion broadcast.
     */
    private static void handleEventsResponse(int countdown, HashMap locationInfo, ApiEvent.Response response, Throwable t) {
        // A response for a location that is no longer current is dropped, so data from an old
        // location never mixes with the new one.
        if (response != null && LocationUtility.isLocationParamCurrent(locationInfo)) {
            feedList.appendEventData(response, locationInfo);
        }

        if (t != null) {
            lastEventsError = t;
        }

        if (countdown == 0) {
            // The load counts as successful if any week produced at least one event, even when
            // other weeks failed.
            if(feedList != null && feedList.getEventData() != null && CollectionUtils.isNotEmpty(feedList.getEventData().getEvents())) {
                eventListState = FeedState.Loaded;
                Logger.dTime("handleEventsResponse", "mEventListState = FeedState.Loaded");
            } else {
                // The reported reason is chosen in this order: any error kept from an earlier
                // week, then an error message in the final week's response, then a generic
                // message.
                if (lastEventsError != null) {
                    String errorMessage = AdobeAnalyticsUtils.getErrorMessageForRetrofitResponse(lastEventsError);
                    Logger.dTime("handleEventsResponse", "Error loading events list: " + errorMessage);
                    AdobeAnalyticsUtils.trackNetworkError("Events List Not Loaded",
                            AdobeAnalyticsUtils.getErrorMessageForRetrofitResponse(lastEventsError),
                            "Feed Loading");
                } else if (response != null && response.getErrorMessage() != null) {
                    Logger.dTime("handleEventsResponse", "Error loading events list: " + response.getErrorMessage());
                    AdobeAnalyticsUtils.trackNetworkError("Events List Not Loaded",
                            "feed failed to load with error: " + response.getErrorMessage(),
                            "Feed Loading");
                } else {
                    String errorMsg = "feed failed to load and no error received";
                    Logger.dTime("handleEventsResponse", errorMsg);
                    AdobeAnalyticsUtils.trackNetworkError("Events List Not Loaded",
                            "feed failed to load and no error received"
                                    + (t != null && StringUtils.isNotEmpty(t.getMessage()) ?
                                    " status code: " + t.getMessage() : ""),
                            "Feed Loading");
                }

                Logger.d("CACHE_MONEY", "network loading failed; attempting to fallback on cache");
                Logger.dTime("handleEventsResponse", "network loading failed; attempting to fallback on cache");
                boolean usedCache = false;
                // After a total failure, every week whose cache passes the check against the
                // current location is appended. If any week qualified, the load is marked Loaded,
                // with stale data.
                for (int week = 0; week < 4; week++) {
                    CachedEventsResponse cachedEventsResponse = EventsCacheManager.getCachedEventsForWeek(week);
                    if (EventsUtility.shouldUseCachedEvents(cachedEventsResponse, LocationUtility.getLocationParameterMap(), true)) {
                        Logger.d("CACHE_MONEY", "network loading failed; using cache for week " + week);
                        Logger.dTime("handleEventsResponse", "network loading failed; using cache for week " + week);
                        usedCache = true;
                        // The cache marker is put on the final call's location map, which each
                        // appended week shares here.
                        locationInfo.put("FROM_CACHE", Boolean.TRUE);
                        feedList.appendEventData(cachedEventsResponse.getEventsData(), locationInfo);
                    }
                }

                eventListState = usedCache ? FeedState.Loaded : FeedState.Error;
            }
            
            // Exactly one completion broadcast goes out per load, after the final state is set,
            // whether events loaded, came from cache, or failed.
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                    new Intent("com.dormevel.app.eventsFeedResponse"));
        }
    }

    /**
     * Fetches event categories with Volley unless a request is pending. It stores the categories
     * in ApiFeedList and saves them through AppUtility, and broadcasts on both success and error.
     */
    public static void getEventsCategoryList() {
        if (eventCategoriesState == FeedState.Pending)
            return;

        eventCategoryCallCount++;

        Logger.d("ApiFeedLoader", "Calling Event Category List: " + eventCategoryCallCount);

        // Set Event Category State to Pending
        eventCategoriesState = FeedState.Pending;

        NetworkCallManager.eventCategoryList(new com.android.volley.Response.Listener<CategoryListData>() {
            @Override
            public void onResponse(CategoryListData responseStr) {
                // The list is kept in memory and also passed on for caching, so both hold the same
                // response.
                feedList.setmEventsCategoryListData(responseStr);
                // Save the categories.
                AppUtility.cacheEventCategories(responseStr);

                // Set Event Category State to Loaded
                eventCategoriesState = FeedState.Loaded;

                // Send Broadcast that Feed Call is Complete
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                        new Intent("com.dormevel.app.eventCategoriesResponse"));
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.e(LOG_TAG, "Error loading the Event Category List: " + error.getMessage());
                AdobeAnalyticsUtils.trackNetworkError("Event Category List Not Loaded",
                        AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error),
                        "Feed Loading");
                // Set Event Category State to Error
                eventCategoriesState = FeedState.Error;

                // Send Broadcast that Feed Call is Complete
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(
                        new Intent("com.dormevel.app.eventCategoriesResponse"));
            }
        });
    }

    /**
     * After a location change, deal locations and offers are forced to reload. Events reload
     * without a refresh flag, so the per-week cache check against the new location decides whether
     * cached weeks are still used.
     */
    public static void refetchDataForNewLocation(LocationForFeed newLocation) {
        loadOfferLocationsData(true);
        loadDealsListData(true, () -> {
            // no-op
        });
        getEventListData(false);
    }

    /**
     * Nothing is forced here. A resolved offers promise is handed back as is, so offers reach the
     * network only if the last load was rejected or never happened, while events reload unless a
     * load is already pending.
     */
    public static void refreshDealsAndEventsData() {
        // Refresh Events and Offers feed
        getEventListData(false);
        loadDealsListData(false, () -> {
            // no-op
        });
    }

    /**
     * True only while a saved offers request is in flight. savedOffersListPromise uses this to
     * decide whether to share the existing promise.
     */
    public static boolean isSavedOfferNetworkCallPending() {
        return cachedSavedOffersPromise != null && cachedSavedOffersPromise.isPending();
    }
}
