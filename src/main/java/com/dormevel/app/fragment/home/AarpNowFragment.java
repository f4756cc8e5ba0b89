/*
 * Builds and shows a scrolling home feed from data that other code has already cached in the
 * ApiFeedList singleton. Cached components, the user's rewards account, promo preferences and a
 * chosen deal and event are turned into an ordered list of entity objects, with ad entries placed
 * between them, and that list is handed to AarpNowAdapter. Local broadcasts rebuild the list when
 * feed, deal or event data arrive or login state changes. Pull-to-refresh asks ApiFeedLoader for
 * new data, and the isNowFeedRefresh flag routes the next feed broadcast to the branch that stops
 * the spinner. The picked offer, the picked event and the last seen components are kept in fields,
 * so every rebuild reuses them until new data replaces them.
 */
package com.dormevel.app.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.adapter.AarpNowAdapter;
import com.dormevel.app.adapter.viewholder.AdFeedViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedDealOrEventViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.deals.SavedDealsLocationResponse;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.nowfeed.HomeScreenPromoAboveFoldEntity;
import com.dormevel.app.model.nowfeed.HomeScreenPromoEntity;
import com.dormevel.app.model.nowfeed.NowFeedAdEntity;
import com.dormevel.app.model.nowfeed.NowFeedDealOrEventEntry;
import com.dormevel.app.model.nowfeed.NowFeedEntity;
import com.dormevel.app.model.nowfeed.NowFeedFindDealEntry;
import com.dormevel.app.model.nowfeed.NowFeedHeaderEntity;
import com.dormevel.app.model.nowfeed.NowFeedImageEntry;
import com.dormevel.app.model.nowfeed.NowFeedNewItemEntry;
import com.dormevel.app.model.nowfeed.NowFeedVideoEntity;
import com.dormevel.app.model.nowfeed.landing.Article;
import com.dormevel.app.model.nowfeed.landing.Component;
import com.dormevel.app.model.nowfeed.landing.Data;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.user.User;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.QuickReturnRecyclerViewOnScrollListener;
import com.dormevel.app.utility.ViewUtility;
import com.dormevel.app.utility.feed.HomeScreenPromoABTestingPreferences;
import com.dormevel.app.utility.feed.HomeScreenPromoAboveFoldABTestingPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class AarpNowFragment extends HomeToolbarBaseFragment {

    /**
     * Only touches the adapter, which does not exist until the first updateFeed, so a login or
     * connect broadcast that arrives earlier is dropped.
     */
    private final BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mAarpNowAdapter != null) {
                mAarpNowAdapter.updateOnLogin();
            }
        }
    };

    final BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mAarpNowAdapter != null) {
                mAarpNowAdapter.updateOnLogin();
            }
        }
    };

    /**
     * Has two paths: after a pull-to-refresh it rebuilds the list and stops the spinner, and
     * otherwise it goes through checkAndLoadFeedData, which also attaches the adapter.
     */
    private final BroadcastReceiver mNowFeedUpdatedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isNowFeedRefresh) {
                onItemsLoadComplete();
                isNowFeedRefresh = false;
            } else {
                checkAndLoadFeedData();
            }
        }
    };

    /**
     * Re-picks a deal and rebuilds the feed each time new deal data is broadcast.
     */
    private final BroadcastReceiver mDealFeedUpdatedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkDealAndOfferData();
        }
    };

    /**
     * Re-picks an event and rebuilds the feed each time new event data is broadcast.
     */
    private final BroadcastReceiver mEventFeedUpdatedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkEventdata();
        }
    };


    private boolean isAttached = false;
    /**
     * The event chosen by findNearestEvent; it keeps its value across rebuilds until a later event
     * broadcast with a non-empty list replaces it.
     */
    private ApiEvent.Response.Event mEvent;
    /**
     * Set only through newInstance; when it is null, initView adds no quick-return scroll
     * handling.
     */
    private View mHeaderView;
    /**
     * Gates the impression tracking in onResume; onCreateView sets it to true, and
     * setUserVisibleHint sets or clears it.
     */
    private boolean isFragmentVisible;
    /**
     * The deal chosen by findNearByDeal; getDealAndEventView shows it on every rebuild while it is
     * non-null.
     */
    private Offer mOffer;
    private OnNetworkFailureCallBack mOnNetworkFailureCallBack;
    private AarpNowAdapter mAarpNowAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar progressBar;
    /**
     * These four hold the last component of each type seen in generateNowFeedList, and a rebuild
     * replaces one only when a component of that type is present.
     */
    private Component mVideoComponent = null;
    private Component mWhatWeAreFollowingComponent = null;
    private Component mWhatsNewNowComponent = null;
    private Component mWhatsNewVideoComponent = null;
    /**
     * Set by pullDownToRefresh and cleared after the matching feed broadcast is handled, or
     * straight away when there is no network.
     */
    private boolean isNowFeedRefresh = false;
    private IntrAarpNowClickListener intrAarpNowClickListener;

    /**
     * Fragments need a public no-argument constructor so the framework can create them again.
     */
    public AarpNowFragment() {

    }

    /**
     * Puts the header view straight into the field, where initView reads it to size the
     * quick-return scroll listener.
     */
    public static AarpNowFragment newInstance(View headerView) {
        AarpNowFragment aarpNowFragment = new AarpNowFragment();
        aarpNowFragment.mHeaderView = headerView;
        return aarpNowFragment;
    }

    /**
     * Hides the progress bar in both branches. It needs progressBar, which initView assigns before
     * its first call, and it attaches the adapter only when the cached feed is non-null.
     */
    private void checkAndLoadFeedData() {
        if (ApiFeedList.getInstance().getFeed() != null) {
            progressBar.setVisibility(View.GONE);
            onFeedDataAvailable();
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Changes nothing when the offer list is null or has no published and valid offers, so an
     * earlier mOffer stays in the feed.
     */
    private void checkDealAndOfferData() {
        if (ApiFeedList.getInstance().getOffersListForFeed() != null) {
            if (ApiFeedList.getInstance().getOffersListForFeed() != null && CollectionUtils.isNotEmpty(ApiFeedList.getInstance().getOffersListForFeed().getPublishedAndValidOfferList())) {
                mOffer = findNearByDeal();
                updateFeed();
            }
        }
    }

    /**
     * Rebuilds the feed whenever event data exists, even with an empty event list, in which case
     * the earlier mEvent is kept.
     */
    private void checkEventdata() {
        if (ApiFeedList.getInstance().getEventData() != null) {
            if (ApiFeedList.getInstance().getEventData() != null && ApiFeedList.getInstance().getEventData().getEvents() != null && ApiFeedList.getInstance().getEventData().getEvents().size() > 0) {
                mEvent = findNearestEvent();
            }
            updateFeed();
        }
    }

    /**
     * Returns a non-LTMO offer whose id matches a randomly tried deal location, or null. The
     * caller makes sure getOffersListForFeed is non-null.
     */
    private Offer findNearByDeal() {
        // Keyed by getDbrOfferId, so a later offer with the same id replaces an earlier one. LTMO
        // offers are left out, so a location that points at one counts as a miss.
        HashMap<String, Offer> feedOffersMap = new HashMap<String, Offer>();
        List<Offer> feedOffers = ApiFeedList.getInstance().getOffersListForFeed().getPublishedAndValidOfferList();
        for (int i = 0; i < feedOffers.size(); i++) {
            Offer offer = feedOffers.get(i);
            if (!offer.isOfferLTMO()) {
                feedOffersMap.put(offer.getDbrOfferId(), offer);
            }
        }
        Offer somePickedOffer = null;
        // The copy lets the loop remove tried entries without changing the list held by
        // ApiFeedList.
        List<SavedDealsLocationResponse.SavedDealLocationResult> allDealLocations = ApiFeedList.getInstance().getAllDealLocations() == null
                ? null : new ArrayList<>(ApiFeedList.getInstance().getAllDealLocations());
        while (somePickedOffer == null && allDealLocations != null && allDealLocations.size() > 0) {
            // With more than 10 locations, each try removes an entry picked by getRandomNum(10)
            // from a copy of the list returned by getAllDealLocations(), so a tried entry is not picked
            // again. For example, 25 locations become 24 after one miss. With 10 or fewer, the
            // entry is picked from all of them and also removed. The loop ends once a picked id
            // maps to a non-LTMO offer in the map, or when the list runs out. It returns null when
            // the location list is null or empty.
            String pickedOfferId = allDealLocations.size() > 10 ? allDealLocations.remove(AppUtility.getRandomNum(10)).getDbrOfferId() : allDealLocations.remove(AppUtility.getRandomNum(allDealLocations.size())).getDbrOfferId();
            somePickedOffer = feedOffersMap.get(pickedOfferId);
        }
        return somePickedOffer;
    }

    /*
    Picks a random event among the ten closest to the feed location
     */
    private ApiEvent.Response.Event findNearestEvent() {
        // Sorts a copy of the events by distance from the feed location, so the cached list keeps
        // its order.
        ApiFeedList apiFeedList = ApiFeedList.getInstance();
        List<ApiEvent.Response.Event> events = new ArrayList<>(apiFeedList.getEventData().getEvents());
        if (events.size() > 0) {
            // Read once, before sorting; the comparator reads its latitude and longitude on every
            // comparison.
            final LocationForFeed mLocationForFeed = apiFeedList.getLocationForFeed();
            if (mLocationForFeed != null) {
                Collections.sort(events, new Comparator<ApiEvent.Response.Event>() {
                    @Override
                    public int compare(ApiEvent.Response.Event o1, ApiEvent.Response.Event o2) {
                        double latitude = mLocationForFeed.getLatitude();
                        double longitude = mLocationForFeed.getLongitude();
                        // A null event compares as equal to anything, so it gets no defined place
                        // in the sorted order.
                        if (o1 != null && o2 != null) {
                            return LocationUtility.getDistance(latitude, longitude, o1.getLatitude(), o1.getLongitude())
                                    .compareTo(LocationUtility.getDistance(latitude, longitude, o2.getLatitude(), o2.getLongitude()));
                        }
                        return 0;
                    }
                });
                // With more than 10 events the index comes from getRandomNum(10), so only the
                // first sorted positions can be drawn. With 10 or fewer, getRandomNum(size) draws
                // over all of them.
                return events.size() > 10 ? events.get(AppUtility.getRandomNum(10)) : events.get(AppUtility.getRandomNum(events.size()));
            }
        }
        // Falls back to a random event when no feed location is known
        return apiFeedList.getEventData().getEvents().get(AppUtility.getRandomNum(apiFeedList.getEventData().getEvents().size()));
    }

    /**
     * Returns the feed in this order: news video, rewards account, above-fold promo, the
     * followed-articles section with its ads and second promo, the deal and event section, then
     * the what's new section. Returns an empty list when there are no components.
     */
    private ArrayList<Object> generateNowFeedList() {
        ArrayList<Object> list = new ArrayList<Object>();
        // This is read through a static accessor, unlike the other data here, which comes through
        // getInstance().
        List<Component> components = ApiFeedList.getNowFeedComponents();
        if (components != null) {
            int componentSize = components.size();
            for (int val = 0; val < componentSize; val++) {
                Component component = components.get(val);
                // Matching is on the lower-cased type, so a component needs a non-null type.
                // Onboarding, outage alert and unknown types are skipped.
                switch (component.getType().toLowerCase()) {
                    case "apvideo":
                        mVideoComponent = component;
                        break;
                    case "whatswearefollowing":
                        mWhatWeAreFollowingComponent = component;
                        break;
                    case "whatsnewnow":
                        mWhatsNewNowComponent = component;
                        break;
                    case "brightcovevideo":
                        mWhatsNewVideoComponent = component;
                        break;
                    case "onboardinguserflow":
                        break;
                    case "outagealert":
                        break;
                    default:
                        break;
                }
            }
            // The news video goes first, above every other entry.
            if (mVideoComponent != null && mVideoComponent.getData() != null) {
                NowFeedVideoEntity nowFeedVideoEntity = getNowFeedVideoObject(mVideoComponent.getData(), NowFeedVideoEntity.VideoType.NEWS_MINUTE);
                list.add(nowFeedVideoEntity);
            }

            // Check if the user is logged in and if we have an existing rewards account
            User user = UserManager.getInstance().getCurrentUser();
            RewardsAccount rewardsAccount = null;

            if (user != null) {
                rewardsAccount = user.getRewardsAccount();
            }

            if (rewardsAccount != null) {
                list.add(rewardsAccount);
            }

            // Always added once the component list is non-null. Each of its values comes from the
            // above-fold A/B testing preferences.
            HomeScreenPromoAboveFoldEntity homeScreenPromoAboveFoldEntity = new HomeScreenPromoAboveFoldEntity(
                    HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(getContext()).getPromoImageRef(),
                    HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(getContext()).getPromoTitle(),
                    HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(getContext()).getPromoWebLink(),
                    HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(getContext()).getPromoWebLinkCTA(),
                    HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(getContext()).getPromoImageAltText());
            list.add(homeScreenPromoAboveFoldEntity);

            // The followed-articles section is a header with a visible arrow, then each article,
            // with ads inserted before some of them.
            if (mWhatWeAreFollowingComponent != null && mWhatWeAreFollowingComponent.getData() != null) {
                NowFeedHeaderEntity headerEntity = new NowFeedHeaderEntity();
                headerEntity.setSectionTitle(mWhatWeAreFollowingComponent.getData().getSectionHeading());
                headerEntity.setIsArrowVisible(true);
                list.add(headerEntity);
                // An ad goes before article index 3 and article index 6. With 8 articles the order
                // is a0, a1, a2, ad 1, a3, a4, a5, ad 2, a6, a7. With 3 articles no ad is added,
                // and with 5 only ad 1 is added.
                int adIndex = 3;
                List<Integer> positionList = Arrays.asList(adIndex, 6);
                List<Article> articles = mWhatWeAreFollowingComponent.getData().getArticle();
                if (CollectionUtils.isNotEmpty(articles)) {
                    int adNum = 1;
                    for (int i = 0; i < articles.size(); i++) {
                        if (positionList.contains(i)) {
                            // adNum numbers the ad slots 1 and 2, for example "isnative1" with
                            // position 1.
                            list.add(NowFeedAdEntity
                                    .build(NowFeedAdEntity.ContainerStyle.ARTICLE, "/1175/aarp-now/news", "isnative" + (adNum), (adNum), "embed")
                                    .withParamVer("now-sdk"));
                            adNum++;
                        }
                        Article article = articles.get(i);
                        Logger.d("ARTICLE_URL", article.getArticleUrl());
                        NowFeedEntity nowFeedEntity = new NowFeedEntity();
                        // The Article objects in the component are changed in place, so each
                        // rebuild writes the same index-based ids again.
                        article.setId(String.valueOf(i));
                        // Set separator if not the last item in list.
                        article.setIsSeparatorVisible((i != articles.size() - 1));
                        nowFeedEntity.setArticleData(article);
                        list.add(nowFeedEntity);
                    }
                }

                // This second promo appears only when the followed-articles section is shown, and
                // it sits right after the articles.
                HomeScreenPromoEntity homeScreenPromoEntity = new HomeScreenPromoEntity(
                        HomeScreenPromoABTestingPreferences.Companion.getInstance(getContext()).getPromoImageRef(),
                        HomeScreenPromoABTestingPreferences.Companion.getInstance(getContext()).getPromoTitle(),
                        HomeScreenPromoABTestingPreferences.Companion.getInstance(getContext()).getPromoWebLink(),
                        HomeScreenPromoABTestingPreferences.Companion.getInstance(getContext()).getPromoWebLinkCTA(),
                        HomeScreenPromoABTestingPreferences.Companion.getInstance(getContext()).getPromoImageAltText());
                list.add(homeScreenPromoEntity);
            }

            // Adds the deal and event rows between the followed-articles section and the what's
            // new section.
            getDealAndEventView(list);

            NowFeedVideoEntity whatsNewVideoEntity = null;
            if (mWhatsNewVideoComponent != null && mWhatsNewVideoComponent.getData() != null) {
                whatsNewVideoEntity = getNowFeedVideoObject(mWhatsNewVideoComponent.getData(), NowFeedVideoEntity.VideoType.BRIGHTCOVE_GENERIC);
            }

            // The section appears when either the what's new component or the what's new video
            // exists. The header falls back to a string resource when only the video is present.
            boolean isWhatsNewNowEnabled = mWhatsNewNowComponent != null && mWhatsNewNowComponent.getData() != null;
            if (isWhatsNewNowEnabled || (whatsNewVideoEntity != null)) {
                // Add a medium rectangle ad at the beginning of "What's new now" component
                list.add(NowFeedAdEntity
                        .build(NowFeedAdEntity.ContainerStyle.MEDIUM_RECTANGLE, "/1175/aarp-now/news", "incontent1", 3, null)
                        .withParamVer("now-sdk"));
                NowFeedHeaderEntity headerEntity = new NowFeedHeaderEntity();
                if (isWhatsNewNowEnabled) {
                    headerEntity.setSectionTitle(mWhatsNewNowComponent.getData().getSectionHeading());
                } else {
                    headerEntity.setSectionTitle(getString(R.string.whats_new_default_section_title));
                }
                headerEntity.setIsArrowVisible(true);
                list.add(headerEntity);
                if (whatsNewVideoEntity != null) {
                    list.add(whatsNewVideoEntity);
                }
                if (isWhatsNewNowEnabled) {
                    List<Article> articles = mWhatsNewNowComponent.getData().getArticle();
                    if (articles != null && articles.size() > 0) {
                        for (int j = 0; j < articles.size(); j++) {
                            Article article = articles.get(j);
                            NowFeedNewItemEntry nowFeedNewItemEntry = new NowFeedNewItemEntry();
                            nowFeedNewItemEntry.setNewItemDesc(article.getArticleHeading());
                            // Only the first row gets the community subheading as its title, and
                            // the other rows get an empty title.
                            if (j == 0) {
                                nowFeedNewItemEntry.setNewItemTitle(mWhatsNewNowComponent.getData().getSectionSubHeadingCommunity());
                            } else {
                                nowFeedNewItemEntry.setNewItemTitle("");
                            }
                            article.setId(String.valueOf(j));
                            // On the last row the separator shows for non-members only, because
                            // the join rows added below follow it.
                            if (j == articles.size() - 1) {
                                article.setIsSeparatorVisible(true);
                                nowFeedNewItemEntry.setSeperaterVisible(!AppStateManager.getInstance(getContext()).isMemberUser());
                            } else {
                                nowFeedNewItemEntry.setSeperaterVisible(true);
                            }
                            nowFeedNewItemEntry.setPath(article.getArticleUrl());
                            list.add(nowFeedNewItemEntry);
                        }
                    }
                    // Non-members get a join row and a find-deal row. The join text depends on
                    // whether the guest has no location, and both rows exist only when the what's
                    // new component is present.
                    if (!AppStateManager.getInstance(getContext()).isMemberUser()) {
                        NowFeedNewItemEntry nowFeedNewItemEntry = new NowFeedNewItemEntry();
                        if (AppStateManager.getInstance(getContext()).isGuestUserWithoutLocation()) {
                            nowFeedNewItemEntry.setNewItemTitle(AARPNowApplication.getInstance().getString(R.string.join_aarp).toUpperCase());
                            nowFeedNewItemEntry.setNewItemDesc(mWhatsNewNowComponent.getData().getNoLocationTitle());
                            nowFeedNewItemEntry.setSeperaterVisible(false);
                            list.add(nowFeedNewItemEntry);
                        } else {
                            nowFeedNewItemEntry.setNewItemTitle(AARPNowApplication.getInstance().getString(R.string.join_aarp).toUpperCase());
                            nowFeedNewItemEntry.setNewItemDesc(mWhatsNewNowComponent.getData().getLocationEnabledTitle());
                            nowFeedNewItemEntry.setSeperaterVisible(false);
                            list.add(nowFeedNewItemEntry);
                        }

                        NowFeedFindDealEntry nowFeedFindDealEntry = new NowFeedFindDealEntry();
                        nowFeedFindDealEntry.setFindDealData(mWhatsNewNowComponent.getData().getLocationEnabledCallToActionText());
                        list.add(nowFeedFindDealEntry);
                    }
                }
            }
        }
        return list;
    }

    private void getDealAndEventView(ArrayList<Object> list) {
        // The header appears when a deal was picked, or an event was picked for a non-guest user.
        // The event itself is added below only for non-guest users.
        if (mOffer != null || (mEvent != null && !AppStateManager.getInstance(getContext()).isGuestUser())) {
            NowFeedHeaderEntity headerEntity = new NowFeedHeaderEntity();
            // This title is a fixed string, unlike the other section titles, which come from
            // component data.
            headerEntity.setSectionTitle("What’s Happening Nearby");
            headerEntity.setIsArrowVisible(false);
            list.add(headerEntity);
        }
        /* Check for deal feed and populate */
        if (mOffer != null) {
            NowFeedImageEntry imageEntry = new NowFeedImageEntry();
            // The deal image has its arrow shown, while the event image below has it hidden.
            imageEntry.setImageUrl(mOffer.makePreferredFullImageUrl(false));
            imageEntry.setIsArrowVisible(true);
            imageEntry.setOffer(mOffer);
            list.add(imageEntry);

            NowFeedDealOrEventEntry dealOrEventEntry = new NowFeedDealOrEventEntry();
            dealOrEventEntry.setDealDesc(mOffer.getShortDescription());
            // When the category name is empty the title is left unset rather than set to an empty
            // string.
            if (StringUtils.isNotEmpty(mOffer.getCategoryName())) {
                dealOrEventEntry.setDealtitle((mOffer.getCategoryName()).toUpperCase());
            }
            dealOrEventEntry.setDealVendorName(mOffer.getMerchantName());
            dealOrEventEntry.setIsTypeDeal(true);
            dealOrEventEntry.setOffer(mOffer);
            list.add(dealOrEventEntry);
        }

        /* Check for event feed and populate */
        if (mEvent != null && !AppStateManager.getInstance(getContext()).isGuestUser()) {
            NowFeedImageEntry imageEntry = new NowFeedImageEntry();
            imageEntry.setIsArrowVisible(false);
            imageEntry.setImageUrl(mEvent.getImageUrl());
            imageEntry.setEvent(mEvent);
            list.add(imageEntry);

            NowFeedDealOrEventEntry dealOrEventEntry = new NowFeedDealOrEventEntry();
            dealOrEventEntry.setDealDesc(mEvent.getEventTitle());
            if (CollectionUtils.isNotEmpty(mEvent.getCategoryTags())) {
                // Only the first category tag is used as the title.
                dealOrEventEntry.setDealtitle((mEvent.getCategoryTags().get(0)));
            }
            // The city and state are joined with a comma and space into the vendor line.
            dealOrEventEntry.setDealVendorName(mEvent.getCity() + ", " + mEvent.getState());
            // DateAndTimeUtility formats the start and end dates into one text for the row.
            dealOrEventEntry.setEventDate(DateAndTimeUtility.getEventTime(mEvent.getEventStartDate(), mEvent.getEventEndDate()));
            dealOrEventEntry.setIsTypeDeal(false);
            dealOrEventEntry.setEvent(mEvent);
            list.add(dealOrEventEntry);
        }
    }

    /**
     * Maps component data onto a video entity. When the data is null it returns an empty entity
     * with no video type set.
     */
    private NowFeedVideoEntity getNowFeedVideoObject(Data videoComponentData, NowFeedVideoEntity.VideoType videoType) {
        NowFeedVideoEntity videoEntity = new NowFeedVideoEntity();
        if (videoComponentData != null) {

            // News-minute videos use the video title and video id, and every other type uses the
            // title and video URL.
            videoEntity.setVideoHeadline(videoType == NowFeedVideoEntity.VideoType.NEWS_MINUTE ? videoComponentData.getVideoTitle() : videoComponentData.getTitle());
            videoEntity.setVideo(videoComponentData.getVideo());
            videoEntity.setOverrideVideo(videoComponentData.getOverrideVideo());
            videoEntity.setOverrideVideoTitle(videoComponentData.getOverrideVideoTitle());
            videoEntity.setSource(videoComponentData.getSource());
            videoEntity.setVideoId(videoType == NowFeedVideoEntity.VideoType.NEWS_MINUTE ? videoComponentData.getVideoId() : videoComponentData.getVideoUrl());
            // The same source value fills both setSource and setVideoSource.
            videoEntity.setVideoSource(videoComponentData.getSource());
            videoEntity.setCaption(videoComponentData.getVideoCaption());
            videoEntity.setLastModified(videoComponentData.getLastModified());
            videoEntity.setVideoType(videoType);
        }
        return videoEntity;
    }

    private void initView(View view) {
        // Makes the host toolbar visible if a listener was set before the view was created.
        if (intrAarpNowClickListener != null)
            intrAarpNowClickListener.setToolBarVisibilty(View.VISIBLE);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.now_feed_recycler_view);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // getDimension returns pixels as a float, and the cast cuts off the fraction.
        int offset = (int) getContext().getResources().getDimension(R.dimen.dp_120);
        mSwipeRefreshLayout.setDistanceToTriggerSync(offset);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Sixteen dp turned into pixels, which SpacingItemDecoration uses as its top margin.
        final PixelOffset decoration1 = new PixelOffset(ScreenUtility.dpToPx(16));
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(decoration1));

        HashMap<String, Object> attributeMap = new HashMap<String, Object>();

        attributeMap.put("my.siteSection", "Home");
        attributeMap.put("my.adImpression", "1");
        attributeMap.put("my.actionpagename", "Homepage");

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Shown first so the three checks below can hide it. The feed check attaches the adapter
        // when feed data is already cached.
        progressBar.setVisibility(View.VISIBLE);

        checkAndLoadFeedData();
        checkDealAndOfferData();
        checkEventdata();

        // Set up the listener for pull down to refresh
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullDownToRefresh();
            }
        });

        // The quick-return listener is given the negated measured height of the header as its
        // minimum translation. It is added both as the scroll listener and as the touch listener.
        if (mHeaderView != null) {
            ViewUtility.measureView(mHeaderView);
            int mScrollThreshold = mHeaderView.getMeasuredHeight();

            // First, initialize the scroll listener
            QuickReturnRecyclerViewOnScrollListener scrollListener = new QuickReturnRecyclerViewOnScrollListener.Builder()
                    .secondHeader(mHeaderView)
                    .minHeaderTranslation(-mScrollThreshold)
                    .build();

            // Finally, add it to the RecyclerView along with the
            // touch listener
            mRecyclerView.addOnScrollListener(scrollListener);
            mRecyclerView.setOnTouchListener(scrollListener);
        }
    }

    /**
     * Wraps a pixel count so one value can be handed to the item decoration.
     */
    private static class PixelOffset {

        final int offsetPx;

        private PixelOffset(int offset) {
            this.offsetPx = offset;
        }
    }

    /**
     * Adds a top margin only to rows of view type 2 that directly follow a row of view type 3. It
     * does nothing for any other adapter or for an empty list.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final PixelOffset offset;

        public SpacingItemDecoration(final PixelOffset offset) {
            this.offset = offset;
        }

        @Override
        public void getItemOffsets(
                @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {

            if (!(parent.getAdapter() instanceof AarpNowAdapter)) {
                return;
            }

            final AarpNowAdapter adapter = (AarpNowAdapter) parent.getAdapter();

            if (adapter.getFeedList().isEmpty()) {
                return;
            }

            final int position = parent.getChildAdapterPosition(view);
            final int viewType = adapter.getItemViewType(position);

            final int topMargin;
            final int upLineVisibility;
            int previousType = -1;

            // The first row keeps previousType at -1, so it never gets the margin.
            if (position > 0) {
                previousType = adapter.getItemViewType(position - 1);
            }

            // A header of view type 2 directly after a view of type 3 gets a top margin and hides its upper line
            switch (viewType) {
                case 2:
                    final boolean showTopMargin = (previousType == 3);
                    // Both branches set the margin and the line visibility, so a recycled row does
                    // not keep the state from its earlier position. A type 2 layout must contain
                    // line_up.
                    topMargin = (showTopMargin ? offset.offsetPx : 0);
                    upLineVisibility = (showTopMargin ? View.GONE : View.VISIBLE);
                    outRect.top = topMargin;
                    view.findViewById(R.id.line_up).setVisibility(upLineVisibility);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks again for events only when event location is available, the user is not a guest and the
     * network is up. It passes true to the loader.
     */
    private void loadEventListDataAgain() {
        if (LocationUtility.isLocationAvailableForEvents() && !AppStateManager.getInstance(AARPNowApplication.getInstance())
                .isGuestUser() && NetworkUtility.isNetworkAvailable(getContext())) {
            ApiFeedLoader.getEventListData(true);
        }
    }

    /**
     * The isAdded check skips the work once the fragment is detached. The first call creates the
     * adapter inside updateFeed and then attaches it.
     */
    private void onFeedDataAvailable() {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
            updateFeed();
            mRecyclerView.setAdapter(mAarpNowAdapter);
        }
    }

    /**
     * Rebuilds the whole list each time. The first call creates the adapter, which then stays
     * unattached until onFeedDataAvailable.
     */
    private void updateFeed() {
        ArrayList<Object> list = generateNowFeedList();
        if (mAarpNowAdapter != null) {
            mAarpNowAdapter.setAarpFeedList(list);
            mAarpNowAdapter.notifyDataSetChanged();
        } else {
            // The host context must implement DealOrEventClickListner and the activity must be a
            // UniversalRootActivity, or these casts throw.
            mAarpNowAdapter = new AarpNowAdapter(list, (NowFeedDealOrEventViewHolder.DealOrEventClickListner) getContext(), (UniversalRootActivity) getActivity());
        }
    }

    /**
     * Rebuilds from whatever data is cached, then stops the pull-to-refresh spinner.
     */
    private void onItemsLoadComplete() {
        updateFeed();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void pullDownToRefresh() {
        // Set before the request so the next feed broadcast takes the refresh branch. With no
        // network it ends straight away and the flag is cleared here.
        isNowFeedRefresh = true;
        if (NetworkUtility.isNetworkAvailable(getContext())) {
            ApiFeedLoader.getNowFeedData();
        } else {
            if (mOnNetworkFailureCallBack != null) {
                mOnNetworkFailureCallBack.onNetworkFailure();
            }
            onItemsLoadComplete();
            isNowFeedRefresh = false;
        }
        // Runs whether or not the feed request was sent, and has its own checks.
        loadEventListDataAgain();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement OnNetworkFailureCallBack. The rethrown exception names the
            // context in its message.
            mOnNetworkFailureCallBack = (OnNetworkFailureCallBack) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnNetworkFailureCallBack");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme depends on the "darkenColors" preference, and the inflater is cloned so that
        // only this layout uses it.
        boolean shouldDarkenColors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");
        int style = shouldDarkenColors ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
        LayoutInflater wrappedInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), style));
        View view = wrappedInflater.inflate(R.layout.layout_aarpnow_fragment, container, false);
        // Receivers are registered here and unregistered in onDestroyView. mLoginReceiver listens to
        // both the login and connect actions. Logout runs the same adapter update as login.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLoginReceiver, new IntentFilter("com.dormevel.app.login"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLogoutReceiver, new IntentFilter("com.dormevel.app.logout"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mNowFeedUpdatedReceiver, new IntentFilter("com.dormevel.app.nowFeedResponse"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mDealFeedUpdatedReceiver, new IntentFilter("com.dormevel.app.dealFeedResponse"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventFeedUpdatedReceiver, new IntentFilter("com.dormevel.app.eventsFeedResponse"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLoginReceiver, new IntentFilter("com.dormevel.app.connect"));
        // Set before initView, so the first onResume after the view is created records an
        // impression.
        isFragmentVisible = true;
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records an impression only while the fragment is marked visible, and starts the review
        // flow on every resume.
        if (isFragmentVisible) {
            trackImpressions();
        }
        AARPNowApplication.startReviewFlow(getActivity());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view is shown, so a hint given earlier clears the flag. A
        // visible hint also re-checks the cached feed.
        if (isVisibleToUser && isVisible()) {
            isFragmentVisible = true;
            trackImpressions();
            checkAndLoadFeedData();
        } else {
            isFragmentVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the receivers registered in onCreateView.
        super.onDestroyView();
        isAttached = false;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLogoutReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mNowFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventFeedUpdatedReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs a created view, because mRecyclerView is only set in initView, and assumes the
        // adapter is an AarpNowAdapter.
        AarpNowAdapter adapter = (AarpNowAdapter) mRecyclerView.getAdapter();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int idx = 0; idx < count; idx++) {
                // findViewHolderForAdapterPosition returns only holders that are laid out now, so
                // only ad holders on screen have their monitor stopped.
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(idx);
                if (holder instanceof AdFeedViewHolder) {
                    ((AdFeedViewHolder) holder).terminateBoltiveMonitor();
                }
            }
        }
    }

    @Override
    public void onDetach() {
        // Unregisters the same receivers that onDestroyView removes.
        super.onDetach();
        isAttached = false;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLogoutReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mNowFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventFeedUpdatedReceiver);
    }

    /**
     * The listener is read only in initView, so it has to be set before the view is created to
     * have an effect.
     */
    public void setAarpNowFragmentListener(IntrAarpNowClickListener listener) {
        this.intrAarpNowClickListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs when the fragment is shown again; the feed is not refreshed here.
        if (!hidden) {
            Logger.d("AARP NOW FRAG", "showing");
        }
    }

    @Override
    public String getToolbarTitle() {
        // The toolbar shows no title text, and the content description below is what describes it.
        return "";
    }

    @Override
    public String getToolbarContentDescription() {
        return getResources().getString(R.string.aarp_now_logo_description);
    }

    /**
     * Tags the landing event on every call, and tracks the screen only when a news video component
     * has been seen.
     */
    private void trackImpressions() {
        AppboyUtils.tagEvent("Now Landing");

        if (mVideoComponent != null) {
            AdobeAnalyticsUtils.trackScreen("Homepage", "Home");
        }
    }

    /**
     * The hosting context must implement this, as onAttach checks. It is called when
     * pull-to-refresh finds no network.
     */
    public interface OnNetworkFailureCallBack {

        public void onNetworkFailure();
    }

    /**
     * Lets the host show or hide its toolbar. initView calls it with View.VISIBLE.
     */
    public interface IntrAarpNowClickListener {

        void setToolBarVisibilty(int visibility);
    }
}
