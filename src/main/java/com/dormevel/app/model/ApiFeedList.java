/*
 * Holds the app's in-memory feed data as one lazily created instance: the landing feed, deals
 * offers and categories, event data and categories, saved deal locations, fitness trackers and
 * video metadata. Setters cascade into derived state. Setting offers restores the full deal
 * category list and filters it to categories that have offers. Setting offers or deal locations
 * rebuilds an offer-id-to-locations index joined with merchant names. A location with a new zip
 * code clears deal locations and asks ApiFeedLoader to refetch. Changes are announced through
 * LocalBroadcastManager intents, and static helpers scan the landing feed's components by type.
 */
package com.dormevel.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.activity.AarpNowVideoPlayerActivity;
import com.dormevel.app.model.deals.SavedDealsLocationResponse.SavedDealLocationResult;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OffersList;
import com.dormevel.app.model.events.EventsCacheManager;
import com.dormevel.app.model.nowfeed.landing.Component;
import com.dormevel.app.model.nowfeed.landing.Data;
import com.dormevel.app.model.nowfeed.landing.Feed;
import com.dormevel.app.model.nowfeed.landing.detail.NowFeedDetail;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class ApiFeedList {

    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static ApiFeedList instance;
    /**
     * Static so getDealsCategoryListData can be static; holds the deal categories after
     * setDealsCategoryListData has filtered them against the current offers.
     */
    private static CategoryListData dealsCategoryListData;
    private Feed feed;
    private NowFeedDetail nowFeedDetail;
    private CategoryListData eventsCategoryListData;
    /**
     * Keys are a prefix ("icon", "title" or "isSubCategory") followed by a category id;
     * getDealsCategoryMap refills it on each call without clearing it, so keys from earlier
     * category lists stay.
     */
    private HashMap<String, String> dealsCategoryMap = new HashMap<>();
    private HashMap<String, String> eventsCategoryMap = new HashMap<>();
    /**
     * This map and the next two are keyed by video id and filled asynchronously by the thumbnail
     * callbacks started in setFeed; lookups return null until a callback has arrived.
     */
    private HashMap<String, String> thumbnailUrlForVideoId = new HashMap<>();
    private HashMap<String, String> videoNameForId = new HashMap<>();
    private HashMap<String, String> aarpRewardsIdForVideoId = new HashMap<>();
    /**
     * Set by the constructor's receiver on either the success or the failure broadcast, so it
     * means loading finished, not that it succeeded.
     */
    private boolean eventsCategoriesListLoadingDone;
    private ApiEvent.Response eventData;
    private OffersList offersList;

    /**
     * Saved deal locations for the current zip code; replaced by setDealLocations and emptied by
     * setLocationForFeed when the zip code changes.
     */
    private ArrayList<SavedDealLocationResult> dealLocations = new ArrayList<>();
    /**
     * Derived index, replaced wholesale by rebuildLocationsByOfferId and never edited in place.
     */
    private HashMap<String, ArrayList<Location>> locationsByOfferId = new HashMap<>();

    private LocationForFeed locationForFeed;
    private boolean dealDisclaimerClosed;
    /**
     * Starts as an empty array and setAvailableFitnessTrackers swaps null for an empty one.
     */
    private FitnessTracker[] availableFitnessTrackers = new FitnessTracker[0];
    /**
     * Derived from the current offers' category and subcategory tags; null while no offers are
     * loaded.
     */
    private List<String> allAvailableCategoryIds;
    /**
     * Unfiltered category list as last passed to setDealsCategoryListData, kept so setOffersList
     * can restore it before filtering again against new offers.
     */
    private List<Category> allDealsCategories;

    /**
     * The same receiver is registered for both the response and the failure action, so whichever
     * arrives first marks event category loading as done.
     */
    public ApiFeedList() {
        Context context = AARPNowApplication.getInstance().getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                eventsCategoriesListLoadingDone = true;
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.dormevel.app.eventCategoriesResponse"));
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.dormevel.app.eventCategoriesFailure"));
    }

    /**
     * Returns the data of the first component whose type matches ignoring case, so "outagealert"
     * matches a component typed "OutageAlert"; returns null for an empty type or when nothing
     * matches.
     */
    private static Data findNowFeedComponentData(String componentType) {
        if (StringUtils.isNotEmpty(componentType)) {
            List<Component> components = getNowFeedComponents();
            if (CollectionUtils.isNotEmpty(components)) {
                for (int i = 0; i < components.size(); i++) {
                    if (components.get(i).getType().equalsIgnoreCase(componentType)) {
                        return components.get(i).getData();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Builds into a local map and assigns the field only at the end, so readers never see a
     * half-built index. With no offers loaded the index becomes empty. A location whose offer is
     * missing from the published list still gets an entry, with a null merchant name.
     */
    private void rebuildLocationsByOfferId() {
        OffersList offers = offersList;
        ArrayList<SavedDealLocationResult> locations = dealLocations;
        HashMap<String, ArrayList<Location>> locationsByOfferId = new HashMap<>();

        if (offers != null) {
            HashMap<String, String> merchantNameByOfferIds = new HashMap<>();
            for (Offer offer : offers.getPublishedAndValidOfferList()) {
                merchantNameByOfferIds.put(offer.getDbrOfferId(), offer.getMerchantName());
            }

            for (SavedDealLocationResult locationResult : locations) {
                // Groups locations by offer id: three results for offer "X" end up as one list of
                // three under "X".
                ArrayList<Location> existingLocationList = locationsByOfferId.get(locationResult.getDbrOfferId());
                if (existingLocationList == null) {
                    existingLocationList = new ArrayList<>();
                }
                existingLocationList.add(locationResult.toLocation(merchantNameByOfferIds.get(locationResult.getDbrOfferId())));
                locationsByOfferId.put(locationResult.getDbrOfferId(), existingLocationList);
            }
        }

        this.locationsByOfferId = locationsByOfferId;
    }

    /**
     * Collects tag ids from every published offer, skipping "other" and "others" in any case.
     * Subcategory tags are read only for offers that have at least one category tag, and one with
     * a hyphen after its first character keeps only the text after the first hyphen: "food-pizza"
     * becomes "pizza", while "-pizza" stays whole because indexOf returns 0. The update broadcast
     * goes out only when ids were computed.
     */
    private void updateAvailableCategoryIds() {

        if (getOffersListForFeed() != null && getOffersListForFeed().getPublishedAndValidOfferList() != null) {
            List<Offer> offers = getOffersListForFeed().getPublishedAndValidOfferList();
            Set<String> availableCategories = new HashSet<>();
            for (Offer offer : offers) {
                if (offer.getCategoryTags() != null && offer.getCategoryTags().size() > 0) {
                    for (String str : offer.getCategoryTags()) {
                        if (!str.equalsIgnoreCase("other") && !str.equalsIgnoreCase("others")) {
                            availableCategories.add(str);
                        }
                    }
                    if (offer.getSubcategoryTags() != null) {
                        for (String str : offer.getSubcategoryTags()) {
                            if (!str.equalsIgnoreCase("other") && !str.equalsIgnoreCase("others")) {
                                if (str.indexOf("-") > 0) {
                                    str = str.substring(str.indexOf("-") + 1);
                                }
                                availableCategories.add(str);
                            }
                        }
                    }
                }
            }

            this.allAvailableCategoryIds = new ArrayList<>(availableCategories); // all the available deal Category ids
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance().getApplicationContext()).sendBroadcast(new Intent("com.dormevel.app.dealCategoriesUpdate"));
        } else{
            this.allAvailableCategoryIds =  null;
        }
    }

    /**
     * The first call runs the constructor, which needs the application instance to exist for its
     * context.
     */
    public static ApiFeedList getInstance() {
        if (instance == null) {
            instance = new ApiFeedList();
        }
        return instance;
    }

    /**
     * Returns an empty list, not null, when the feed, its result or its components are missing.
     */
    public static List<Component> getNowFeedComponents() {
        Feed feed = getInstance().getFeed();
        if (feed != null && feed.getResult() != null && CollectionUtils.isNotEmpty(feed.getResult().getComponents())) {
            return feed.getResult().getComponents();
        } else {
            return Collections.emptyList();
        }
    }

    public static Data getOnboardingData() {
        return findNowFeedComponentData("onboardinguserflow");
    }

    /**
     * The message is returned only when lastModified, parsed with the given pattern, is at most
     * 86,400,000 ms (24 hours) before now: modified 23 hours ago gives 82,800,000 and the message
     * shows, 25 hours ago gives 90,000,000 and null is returned. A lastModified in the future
     * gives a negative difference and also passes.
     */
    public static String getOutageAlertMessage() {
        Data outageAlertData = findNowFeedComponentData("outagealert");
        if (outageAlertData != null) {
            long timeInMillis = DateAndTimeUtility.getTimeFromDateString(outageAlertData.getLastModified(),
                    "EEE MMM d yyyy hh:mm:ss");
            long diff = DateAndTimeUtility.getCurrentTime().getTimeInMillis() - timeInMillis;

            if (diff <= 1000 * 60 * 60 * 24) {
                return outageAlertData.getOutageMessage();
            }
        }

        return null;
    }

    public static CategoryListData getDealsCategoryListData() {
        return dealsCategoryListData;
    }

    /**
     * The first response becomes eventData itself; later ones are appended only when they carry
     * events. The incoming data, not the merged whole, is then written to the cache unless options
     * marks it as already cached.
     */
    public void appendEventData(ApiEvent.Response data, HashMap options) {
        if (eventData == null) {
            eventData = data;
        } else if (data.getEvents().size() > 0) {
            eventData.appendEvents(data.getEvents());
        }
        // Any non-null value under "FROM_CACHE", Boolean.FALSE included, counts as cached; only a
        // missing key or null value leads to a cache write. options must not be null.
        Boolean fromCache = (Boolean)options.get("FROM_CACHE") != null;
        if (!fromCache) {
            Logger.d("CACHE_MONEY", "caching some event data");
            EventsCacheManager.writeToCache(data, options);
        } else {
            Logger.d("CACHE_MONEY", "event data already cached");
        }
    }

    public List<ApiEvent.Response.Event> getAllEvents() {
        if (eventData == null) {
            return null;
        } else {
            return eventData.getEvents();
        }
    }

    /**
     * Filtering happens only when location permission is granted; then offers rejected by
     * shouldDisplayInLocationSearch for the feed location's state abbreviation are removed, which
     * needs locationForFeed to be set. Without permission every published valid offer is returned.
     * Returns null before offers are loaded.
     */
    public List<Offer> getAllOffersForSearch() {
        if (offersList != null) {
            List<Offer> offersList = this.offersList.getPublishedAndValidOfferList();
            List<Offer> foundOfferList = new ArrayList<>();
            boolean locationConnected = AppStateManager.getInstance(AARPNowApplication.getInstance()).getLocationPermissionState() == AppStateManager.LocationPermissionState.LocationGranted;
            for (Offer offer : offersList) {
                if (locationConnected) {
                    if (!offer.shouldDisplayInLocationSearch(LocationUtility.getStateAbbreviation(ApiFeedList.getInstance().getLocationForFeed().getState()))) {
                        foundOfferList.add(offer);
                    }
                }
            }
            offersList.removeAll(foundOfferList);
            return offersList;
        } else {
            return null;
        }
    }

    /**
     * Checks each top-level category first, then its subcategories, ignoring case. A top-level
     * match gives (category, null), a subcategory match gives (parent, subcategory), and no match
     * gives (null, null). The inner break exits only the subcategory loop, so scanning goes on
     * through later categories; with unique ids the found pair stays the same.
     */
    public Pair<Category, Category> getCategoryById(String catId) {
        Category foundCategory = null;
        Category foundSubCategory = null;
        List<Category> masterCategoryList = getDealsCategoryListData().getCategories();

        for (Category category : masterCategoryList) {
            if (StringUtils.equals(catId.toLowerCase(), category.getId().toLowerCase()) ) {
                foundCategory = category;
                break;
            }

            for (Category subCategory : category.getSubcategories()) {
                if (StringUtils.equals(catId.toLowerCase(), subCategory.getId().toLowerCase())) {
                    foundCategory = category;
                    foundSubCategory = subCategory;
                    break;
                }
            }

        }

        return new ImmutablePair<>(foundCategory, foundSubCategory);
    }

    /**
     * Rebuilds the deals map through getDealsCategoryMap, then reads the "title" key for the tag;
     * null for an unknown tag.
     */
    public String getCategoryForTag(String tag) {
        return getDealsCategoryMap().get("title" + tag);
    }

    /**
     * eventOrDeals 1 selects the events categories and any other value the deals categories. Names
     * compare ignoring case, and the first top-level or subcategory match in list order wins.
     */
    public String getCategoryIdForCategoryName(String categoryName, int eventOrDeals) {
        CategoryListData categoryListData;

        if (eventOrDeals == 1) {
            categoryListData = getEventsCategoryListData();
        } else {
            categoryListData = getDealsCategoryListData();
        }

        for (Category category : categoryListData.getCategories()) {
            if (StringUtils.equals(categoryName.toLowerCase(), category.getName().toLowerCase()) ) {
                return category.getId();
            }

            for (Category subCategory : category.getSubcategories()) {
                if (StringUtils.equals(categoryName.toLowerCase(), subCategory.getName().toLowerCase()) ) {
                    return subCategory.getId();
                }
            }
        }

        return null;
    }

    /**
     * Re-puts every entry on each call and returns the live field. A subcategory reuses its
     * parent's icon and gets an "isSubCategory" key pointing to the parent: parent "food" with
     * subcategory "pizza" yields iconfood, titlefood, iconpizza (food's icon), titlepizza and
     * isSubCategorypizza mapped to "food".
     */
    public HashMap<String, String> getDealsCategoryMap() {
        if (dealsCategoryListData != null && dealsCategoryListData.getCategories() != null) {
            for (Category category : dealsCategoryListData.getCategories()) {
                dealsCategoryMap.put("icon" + category.getId(), category.getIcon());
                dealsCategoryMap.put("title" + category.getId(), category.getName());

                if (category.getSubcategories() != null && category.getSubcategories().size() > 0) {
                    for (Category subCategory : category.getSubcategories()) {
                        dealsCategoryMap.put("icon" + subCategory.getId(), category.getIcon());
                        dealsCategoryMap.put("title" + subCategory.getId(), subCategory.getName());
                        dealsCategoryMap.put("isSubCategory" + subCategory.getId(), category.getId());
                    }
                }

            }

            return dealsCategoryMap;
        }
        return dealsCategoryMap;
    }

    /**
     * Same layout as getDealsCategoryMap, but without the "isSubCategory" keys.
     */
    public HashMap<String, String> getEventsCategoryMap() {
        if (eventsCategoryListData != null && eventsCategoryListData.getCategories() != null) {
            for (Category category : eventsCategoryListData.getCategories()) {
                eventsCategoryMap.put("icon" + category.getId(), category.getIcon());
                eventsCategoryMap.put("title" + category.getId(), category.getName());

                if (category.getSubcategories() != null && category.getSubcategories().size() > 0) {
                    for (Category subCategory : category.getSubcategories()) {
                        eventsCategoryMap.put("icon" + subCategory.getId(), category.getIcon());
                        eventsCategoryMap.put("title" + subCategory.getId(), subCategory.getName());
                    }
                }

            }

            return eventsCategoryMap;
        }
        return eventsCategoryMap;
    }

    /**
     * Exact, case-sensitive id match among published valid offers; requires offersList to be set.
     */
    public Offer getOfferMatchingId(String dbrOfferId) {
        List<Offer> offers = offersList.getPublishedAndValidOfferList();
        for (Offer offer : offers) {
            if (StringUtils.equals(offer.getDbrOfferId(), dbrOfferId)) {
                return offer;
            }
        }

        return null;
    }

    /**
     * Null becomes an empty array so the getter never returns null; the fetched broadcast is sent
     * in either case.
     */
    public void setAvailableFitnessTrackers(FitnessTracker[] availableFitnessTrackers) {
        if (availableFitnessTrackers == null) {
            availableFitnessTrackers = new FitnessTracker[0];
        }
        this.availableFitnessTrackers = availableFitnessTrackers;
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(new Intent("AVAILABLE_FITNESS_TRACKERS_FETCHED"));
    }

    /**
     * Without offers the index is left alone; setOffersList rebuilds it once offers arrive.
     */
    public void setDealLocations(ArrayList<SavedDealLocationResult> dealLocations) {
        this.dealLocations = dealLocations;
        if (offersList != null) {
            rebuildLocationsByOfferId();
        }
    }

    /**
     * Order matters: the unfiltered list is saved first so setOffersList can restore it, and
     * updateAvailableCategoryIds runs before filtering so the ids match the current offers. With
     * offers loaded, the argument's own category list is replaced by the filtered one: categories
     * food and travel with offers tagged only food leave just food. Without offers the data is
     * stored unfiltered.
     */
    public void setDealsCategoryListData(CategoryListData dealsCategoryListData) {
        allDealsCategories = dealsCategoryListData != null ? dealsCategoryListData.getCategories() : null;
        updateAvailableCategoryIds();

        List<Category> categoryList = new ArrayList<>();
        if (getOffersListForFeed() != null && getOffersListForFeed().getPublishedAndValidOfferList() != null) {
            List<String> availableCategoryIdList = this.allAvailableCategoryIds;

            if (availableCategoryIdList == null) {
                ApiFeedList.dealsCategoryListData = dealsCategoryListData;
            }

            // keep only the categories that have at least one available offer
            for (Category category : dealsCategoryListData.getCategories()) {
                // Ids compare exactly here, unlike the case-insensitive lookups in
                // getCategoryById.
                for (String availableCategoryID : availableCategoryIdList) {
                    if (StringUtils.equals(availableCategoryID, category.getId())) {
                        categoryList.add(category);
                        break;
                    }
                }
            }

            dealsCategoryListData.setCategories(categoryList);
        }

        ApiFeedList.dealsCategoryListData = dealsCategoryListData;
    }

    /**
     * Stores the feed, then requests a thumbnail for each video id; each callback fills the three
     * video maps, and errors are ignored so those lookups stay null. A null feed is stored, but
     * entries from an earlier feed stay in the video maps.
     */
    public void setFeed(Feed feed) {
        this.feed = feed;
        if (feed == null) {
            return;
        }
        for (final String videoId : feed.getAllVideoIds()) {
            AppUtility.getThumbnailStringFromBrightcove(AARPNowApplication.getInstance(), videoId, new AarpNowVideoPlayerActivity.ThumbnailListener() {
                @Override
                public void onThumbnail(String thumb, String name, String aarpRewardsId) {
                    ApiFeedList.this.thumbnailUrlForVideoId.put(videoId, thumb);
                    ApiFeedList.this.videoNameForId.put(videoId, name);
                    ApiFeedList.this.aarpRewardsIdForVideoId.put(videoId, aarpRewardsId);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Refetch runs when no location was stored before, null included, or when a non-null location
     * has a different zip code. Deal locations and the index are emptied first so locations from
     * the old zip are not served. Setting null after a location stores null without refetching,
     * and the next set then counts as first again and re-sends the loaded broadcast.
     */
    public void setLocationForFeed(LocationForFeed locationForFeed) {
        boolean isFirstSetLocation = this.locationForFeed == null;
        LocationForFeed previousLocationForFeed = this.locationForFeed;
        this.locationForFeed = locationForFeed;
        if (previousLocationForFeed == null || (locationForFeed != null && !previousLocationForFeed.matchesZipCodeOf(locationForFeed))) {
            dealLocations = new ArrayList<>();
            rebuildLocationsByOfferId();
            ApiFeedLoader.refetchDataForNewLocation(locationForFeed);

            if (isFirstSetLocation) {
                Intent intent = new Intent("com.dormevel.app.locationLoaded");
                LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(intent);
            }
        }
    }

    public void setmEventsCategoryListData(CategoryListData eventsCategoryListData) {
        this.eventsCategoryListData = eventsCategoryListData;
    }

    public OffersList getOffersListForFeed() {
        return offersList;
    }

    public ArrayList<Location> getLocationsForOfferId(String dbrOfferId) {
        return locationsByOfferId.get(dbrOfferId);
    }

    /**
     * The previous filtering shrank the stored category list, so the full list is put back and
     * filtered again against the new offers. The location index is rebuilt only when saved
     * locations exist.
     */
    public void setOffersList(OffersList offers) {
        this.offersList = offers;
        if (dealsCategoryListData != null) {
            dealsCategoryListData.setCategories(allDealsCategories);
            setDealsCategoryListData(dealsCategoryListData);
        }
        if (dealLocations.size() > 0) {
            rebuildLocationsByOfferId();
        }
    }

    public String getAARPRewardsIdForVideoId(String videoId) {
        return aarpRewardsIdForVideoId.get(videoId);
    }

    public List<String> getAllAvailableCategoryIds() {
        return allAvailableCategoryIds;
    }

    public List<SavedDealLocationResult> getAllDealLocations() {
        return dealLocations;
    }

    public FitnessTracker[] getAvailableFitnessTrackers() {
        return availableFitnessTrackers;
    }

    public ApiEvent.Response getEventData() {
        return eventData;
    }

    public void setEventData(ApiEvent.Response eventData) {
        this.eventData = eventData;
    }

    public CategoryListData getEventsCategoryListData() {
        return eventsCategoryListData;
    }

    public Feed getFeed() {
        return feed;
    }

    /**
     * True after either the response or the failure broadcast has been received.
     */
    public boolean getIsEventsCategoriesListLoadingDone() {
        return eventsCategoriesListLoadingDone;
    }

    public LocationForFeed getLocationForFeed() {
        return locationForFeed;
    }

    public NowFeedDetail getNowFeedDetail() {
        return nowFeedDetail;
    }

    public void setNowFeedDetail(NowFeedDetail nowFeedDetail) {
        this.nowFeedDetail = nowFeedDetail;
    }

    public String getThumbnailURLForVideoId(String videoId) {
        return thumbnailUrlForVideoId.get(videoId);
    }

    public String getVideoNameForId(final String videoId) {
        return videoNameForId.get(videoId);
    }

    public boolean isDealDisclaimerClosed() {
        return dealDisclaimerClosed;
    }

    public void setDealDisclaimerClosed(boolean dealDisclaimerClosed) {
        this.dealDisclaimerClosed = dealDisclaimerClosed;
    }
}
