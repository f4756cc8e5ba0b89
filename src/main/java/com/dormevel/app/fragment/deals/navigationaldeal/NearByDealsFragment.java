/*
 * Shows a vertical list of deal offers loaded through a feed promise, either as a category listing
 * or as a general list, and keeps a result count, an empty-state view and a location bar in step
 * with it. onCreate copies the arguments into fields. onCreateView builds the list and starts a
 * load through getDealsListData. On success that load passes the adapter to setAdapter and then
 * runs handleDeepLink. Two local broadcast receivers, registered for each created view, redraw one
 * row when an offer's status changes and reload the feed when the feed location changes. A host
 * can attach a RecyclerViewScrollListner to hear of finished loads and network failures, and calls
 * onBenefitTabBecomeActive to let ads load.
 */
package com.dormevel.app.fragment.deals.navigationaldeal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.deals.DealsCategorySubListActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.activity.search.ChangeLocationActivity;
import com.dormevel.app.adapter.DealsDataAdapter;
import com.dormevel.app.adapter.viewholder.AdFeedViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.home.DealsAndEventsBaseFragment;
import com.dormevel.app.fragment.home.DealsFragment;
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.categories.AllowedAdCategoryType;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OffersBlender;
import com.dormevel.app.model.deals.offers.OffersList;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.MissingSearchResultsView;

import java.util.HashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class NearByDealsFragment extends BaseFragment {
    private final static String TAG = "NearByDealsFragment";

    /**
     * Number of rows from the end that the first visible row must reach before
     * checkIfListScrolledToEnd treats the list as near its end.
     */
    private static final int NEXT_FETCH_LIMIT = 10;

    private RecyclerView mRecyclerView;
    private RecyclerViewScrollListner mRecyclerViewScrollListener;
    private LinearLayoutManager mLinearLayoutManager;

    private String mMainCategoryId;
    private String mParentCategoryTitle;
    private String mOriginCategoryTitle;
    private String mCategoryTitle;
    private TextView mNoOfResultsTextView;
    private MissingSearchResultsView mNoDealsView;
    private boolean mIsFromCategory;
    private boolean mIsFromAllDeals;
    private AllowedAdCategoryType mAllowedAdCategoryType;
    private String mCategoryParametersString;
    /**
     * Paging state advanced by checkIfListScrolledToEnd; while mLoading is true, no further
     * advance happens.
     */
    private int mOffset = 0;
    private boolean mLoading = false;
    /**
     * Seeded from the is_ad_loading_allowed argument and passed to each new adapter in setAdapter;
     * onBenefitTabBecomeActive sets it to true, which it does at most once.
     */
    private boolean isAdLoadingAlreadyAllowed = false;

    /**
     * Redraws only the row for the offer id in the "id" extra. Intents without that extra, and ids
     * the adapter returns no position for, are ignored, so the list is never fully rebound here.
     */
    private final BroadcastReceiver mDealStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("id")) {
                String updatedOfferId = intent.getStringExtra("id");
                DealsDataAdapter dealsDataAdapter = (DealsDataAdapter) mRecyclerView.getAdapter();
                if (dealsDataAdapter != null) {
                    Integer position = dealsDataAdapter.getPositionForOfferId(updatedOfferId);

                    if (position != null) {
                        dealsDataAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    };

    /**
     * Runs on every scroll event. Example: with 30 items and the first visible row at 20, 30 - 10
     * <= 20 holds, so mLoading becomes true and mOffset grows by 20; with the first visible row at
     * 19 nothing changes.
     */
    private void checkIfListScrolledToEnd() {

        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (!mLoading && (totalItemCount - NEXT_FETCH_LIMIT <= (firstVisibleItem))) {
            mLoading = true;
            mOffset += 20;
        }
    }

    /**
     * Reloads without forcing a refresh, and only when the broadcast carries
     * update_feeds_with_new_location set to true.
     */
    private final BroadcastReceiver mLocationForFeedUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("update_feeds_with_new_location", false)) {
                getDealsListData(false);
            }
        }
    };

    /**
     * Stores categoryName under category_string, which onCreate reads as
     * mCategoryParametersString.
     */
    public static NearByDealsFragment create(String categoryIds, String categoryName) {
        NearByDealsFragment fragment = new NearByDealsFragment();
        Bundle args = new Bundle();
        args.putString("queryParameterString", categoryIds);
        args.putString("category_string", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the feed location into the host activity's location text, or the unknown-location
     * string when it is empty. Under the darkenColors preference the icon switches to its white
     * variant. The cast throws unless the host is a DealsCategorySubListActivity.
     */
    private void displayLocation() {
        TextView changeLocation = ((DealsCategorySubListActivity)getActivity()).findViewById(R.id.location);
        boolean isTwilightNowOn = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        if (isTwilightNowOn) {
            changeLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_icon_white, 0, 0, 0);
        }
        if (!TextUtils.isEmpty(LocationUtility.getLocationForFeedAsString())) {
            changeLocation.setText(LocationUtility.getLocationForFeedAsString());
        } else {
            changeLocation.setText(getString(R.string.unknown_location));
        }
    }

    /**
     * Category screens build the blender from the category fields, and other screens use the
     * default blender. On success the adapter is installed before the deep link is handled, so a
     * linked offer opens over a filled list. On failure setAdapter(null) empties the list and
     * shows the zero-result state.
     */
    private void getDealsListData(boolean forceRefresh) {
        OffersBlender blender = mIsFromCategory
                ? new OffersBlender(mCategoryParametersString, mIsFromAllDeals, mOriginCategoryTitle, mParentCategoryTitle, mAllowedAdCategoryType)
                : new OffersBlender();

        ApiFeedLoader.dealsFeedDataPromise(forceRefresh, blender).done(deals -> {
            Logger.d("OFFERS_LOADING", "adapter promise finished in deals fragment!");
            setAdapter(deals);

            handleDeepLink(ApiFeedList.getInstance().getOffersListForFeed());
            for (Offer offer : ApiFeedList.getInstance().getOffersListForFeed().getOffers()) {
                new StringBuilder().append("dbr offer id: ").append(offer.getDbrOfferId());
                new StringBuilder().append("analytics offer id: ").append(offer.getAnalyticsOfferId());
            }
        }).fail(res -> {
            setAdapter(null);
            Logger.d("OFFERS_LOADING", "all are efforts are gargantic failurz!!!");
        });
    }

    /**
     * Reads a deals_deeplink array shaped like ["deal", ..., id], matches its last element against
     * the published, valid offers by dbr offer id, and opens the first match through the host
     * HomeActivity. Example: ["deal", "123"] opens offer 123, while ["deal"] opens nothing but
     * still clears the extra.
     */
    private void handleDeepLink(final OffersList offersList) {
        if (getActivity() != null && offersList != null) {
            String[] splitUrl = getActivity().getIntent().getStringArrayExtra("deals_deeplink");
            // These early returns leave the extra in place, so only links whose first part is
            // "deal" are consumed.
            if (ArrayUtils.isEmpty(splitUrl)) {
                return;
            }

            if (!StringUtils.equals(splitUrl[0], "deal")) {
                return;
            }
            if (splitUrl.length > 1) {
                String dealsId = splitUrl[splitUrl.length - 1];
                Offer offer = null;
                for (Offer value : offersList.getPublishedAndValidOfferList()) {
                    if (StringUtils.equals(value.getDbrOfferId(), dealsId)) {
                        offer = value;
                        break;
                    }
                }

                if (offer != null) {
                    HomeActivity activity = (HomeActivity) getActivity();
                    if (mIsFromCategory) {
                        // Joins the full title with the title stripped of "All ", so "All Travel"
                        // gives "All Travel:Travel".
                        offer.setCategoryPagePath(mOriginCategoryTitle + ":" + mCategoryTitle);
                    } else if (getArguments() != null) {
                        offer.setCategoryPagePath(getArguments().getString("category_title"));
                    }
                    activity.onDealOrEventItemClick(1, offer);
                }
            }
            // Removing the extra keeps onResume and later loads from opening the same offer again.
            getActivity().getIntent().removeExtra("deals_deeplink");
        }
    }

    private void initView(View rootView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mLinearLayoutManager.findFirstVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll movement re-runs the near-end check.
                checkIfListScrolledToEnd();
            }
        });

        mNoOfResultsTextView = rootView.findViewById(R.id.txt_results_data);
        mNoDealsView = rootView.findViewById(R.id.no_deals_view);

        // The cast assumes any parent fragment is a DealsFragment; the parent is handed the list
        // so it can intercept its touch handling.
        DealsAndEventsBaseFragment parentFragment = (DealsFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.registerRecyclerForIntercept(mRecyclerView);
        }

        mNoOfResultsTextView = rootView.findViewById(R.id.txt_results_data);
    }

    /**
     * True only for the category strings finance and healthcare; for these, onCreateView runs an
     * extra network-checked load ahead of the regular one.
     */
    private boolean isFromSearchOrSpecialCategory() {
        return !TextUtils.isEmpty(mCategoryParametersString)
            && (mCategoryParametersString.equals("finance") || mCategoryParametersString.equals("healthcare"));
    }

    private void setAdapter(@Nullable DealsDataAdapter dealsDataAdapter) {
        // The feed may answer after the user has left the screen.
        if (getActivity() == null) {
            return;
        }

        //As it is initially null, when no items available, this call will throw nullpointer exception
        if (dealsDataAdapter != null) {
            // Applied before the adapter is attached, so the first bind already knows whether ads
            // may load.
            dealsDataAdapter.setAdLoadingAllowed(isAdLoadingAlreadyAllowed);
        }
        mRecyclerView.setAdapter(dealsDataAdapter);
        if (dealsDataAdapter != null) {
            dealsDataAdapter.setActivity((UniversalRootActivity) getActivity());
            dealsDataAdapter.setCategoryTitleOverride(mCategoryTitle);
        }

        View locationBar = ((DealsCategorySubListActivity)getActivity()).findViewById(R.id.location_bar);

        // The member-offer row is left out of the count, so 11 items including a member offer show
        // 10 results.
        int length = 0;
        if (dealsDataAdapter != null) {
            // noinspection ConstantConditions
            length = dealsDataAdapter.containsMemberOffer() ? dealsDataAdapter.getItemCount() - 1 : dealsDataAdapter.getItemCount();
        }
        if (mNoOfResultsTextView != null) {
            // Category screens show the empty view plus a location bar with a change-location link
            // when there are zero results, and otherwise show the count. Non-category screens hide
            // the location bar and show the count text only when it is zero.
            if (mIsFromCategory) {
                if (length == 0) {
                    mNoOfResultsTextView.setVisibility(View.GONE);
                    locationBar.setVisibility(View.VISIBLE);
                    locationBar.findViewById(R.id.change_location).setOnClickListener(v -> this.changeLocation());
                    mNoDealsView.setVisibility(View.VISIBLE);
                    mNoDealsView.setCategorySearchState(mCategoryTitle);
                    displayLocation();
                } else {
                    mNoDealsView.setVisibility(View.GONE);
                    locationBar.setVisibility(View.GONE);
                    mNoOfResultsTextView.setVisibility(View.VISIBLE);
                    mNoOfResultsTextView.setText(getString(R.string.results, length + ""));
                }
            } else {
                locationBar.setVisibility(View.GONE);
                if (length == 0) {
                    mNoOfResultsTextView.setVisibility(View.VISIBLE);
                    mNoOfResultsTextView.setText(getString(R.string.results, length + ""));
                } else {
                    mNoOfResultsTextView.setVisibility(View.GONE);
                }
            }
        }
        // Reached after both successful and failed loads, so the host always hears that the load
        // finished, as long as the fragment still has an activity.
        if (mRecyclerViewScrollListener != null) {
            mRecyclerViewScrollListener.onRefreshComplete();
        }
    }

    /**
     * Records the click for analytics, then opens ChangeLocationActivity.
     */
    public void changeLocation() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-SEARCH-CHANGE_LOCATION");
        Intent intent = new Intent(getActivity(), ChangeLocationActivity.class);
        startActivity(intent);
    }

    /**
     * Returns without effect when ads are already allowed or no DealsDataAdapter is installed yet.
     * In the second case the flag stays false, so it can still take effect on a later call. The
     * full data-set change rebinds the visible rows so they see the new setting.
     */
    public void onBenefitTabBecomeActive() {
        if (isAdLoadingAlreadyAllowed) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();

        if (adapter == null) {
            return;
        }

        if (!(adapter instanceof DealsDataAdapter)) {
            return;
        }

        DealsDataAdapter dealsDataAdapter = (DealsDataAdapter)adapter;

        dealsDataAdapter.setAdLoadingAllowed(true);
        dealsDataAdapter.notifyDataSetChanged();
        isAdLoadingAlreadyAllowed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both title fields come from category_title; mCategoryTitle has every "All " removed.
            mMainCategoryId = getArguments().getString("category_id");
            mParentCategoryTitle = getArguments().getString("origin_category_name");
            mOriginCategoryTitle = getArguments().getString("category_title");
            mCategoryTitle = StringUtils.remove(getArguments().getString("category_title"), "All ");
            mIsFromCategory = getArguments().getBoolean("isFromCategory");
            mIsFromAllDeals = getArguments().getBoolean("is_alldeals");
            mCategoryParametersString = getArguments().getString("category_string");
            isAdLoadingAlreadyAllowed = getArguments().getBoolean("is_ad_loading_allowed", false);
        }
        // Called even when there are no arguments, in which case the id passed is null.
        mAllowedAdCategoryType = AllowedAdCategoryType.fromId(mMainCategoryId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isTwilightNowOn = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        // The darkenColors preference picks the theme, and the inflater is cloned so the inflated
        // layout uses that theme.
        int themeId = isTwilightNowOn ? R.style.AARPTheme_Dark_Green : R.style.AARPTheme_Light_Green;
        LayoutInflater contextThemedInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeId));

        final View view = contextThemedInflater.inflate(R.layout.nearby_deals_layout, container, false);

        mRecyclerView = view.findViewById(R.id.nearby_deals_recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is the vertical orientation value.
        mLinearLayoutManager.setOrientation(1);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        HashMap<String, Object> context = new HashMap<>();
        context.put("my.siteSection", "Deals");
        context.put("my.adImpression", "1");
        context.put("my.actionpagename", "Deals");

        if (isFromSearchOrSpecialCategory()) {
            refreshItems(false);
        }

        initView(view);

        // The receivers below are registered after this load starts, so broadcasts sent before
        // this point are not received.
        getDealsListData(false);

        // Registered on each view creation and unregistered when the view is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mDealStatusChangeReceiver,
                new IntentFilter("com.dormevel.app.offerStatusChange"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLocationForFeedUpdateReceiver,
                new IntentFilter("com.dormevel.app.locationChanged"));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so a recreated view does
        // not leave a second registration behind.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealStatusChangeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocationForFeedUpdateReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only positions with a currently bound holder return non-null, so only ad holders still
        // on screen have their monitor terminated.
        DealsDataAdapter adapter = (DealsDataAdapter)mRecyclerView.getAdapter();

        if (adapter != null) {
            int adapterSize = adapter.getItemCount();

            for (int i = 0; i < adapterSize; i++) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);

                if (viewHolder instanceof AdFeedViewHolder) {
                    AdFeedViewHolder adFeedViewHolder = (AdFeedViewHolder)viewHolder;
                    adFeedViewHolder.terminateBoltiveMonitor();
                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mDealStatusChangeReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocationForFeedUpdateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending deal deep link triggers a reload, and the reload's success path then opens the
        // linked offer.
        if (getActivity() != null && getActivity().getIntent() != null) {
            String[] splitUrl = getActivity().getIntent().getStringArrayExtra("deals_deeplink");
            boolean isDeepLink = ArrayUtils.isNotEmpty(splitUrl)
                    && StringUtils.equals(splitUrl[0], "deal");
            if (isDeepLink) {
                refreshItems(false);
            }
        }
    }

    /**
     * When offline, no load is started and the listener is told of the network failure instead.
     */
    public void refreshItems(boolean forceRefresh) {
        if (NetworkUtility.isNetworkAvailable(getContext())) {
            getDealsListData(forceRefresh);
        } else {
            if (mRecyclerViewScrollListener != null) {
                mRecyclerViewScrollListener.onNetworkFailure();
            }
        }
    }

    /**
     * May stay null; setAdapter and refreshItems both check before using it.
     */
    public void setListener(RecyclerViewScrollListner listener) {
        this.mRecyclerViewScrollListener = listener;
    }
}
