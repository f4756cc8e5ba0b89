/*
 * Shows the list of event categories, built from the category data cached in the ApiFeedList
 * singleton and narrowed to the ids listed in WeeklyEventsFragment.mAvailableEventsCategoryList.
 * onResume either asks AppUtility for the categories or binds the cached data at once. Fresh data
 * then arrives through three local broadcast receivers, which are registered in onCreateView and
 * unregistered in onDestroyView and onDetach. Each receiver rebinds the list and shows or hides
 * the progress bar based on the two ApiFeedLoader feed states. Binding also handles any pending
 * "events_deeplink" extra on the host activity's intent.
 */
package com.dormevel.app.fragment.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.events.EventCategoryActivity;
import com.dormevel.app.adapter.CategoryListAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.home.EventsFragment;
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.QuickReturnRecyclerViewOnScrollListener;
import com.dormevel.app.utility.ViewUtility;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class ByCategoryEventsFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * Refresh listener given by the parent through setListener; it may stay null, so every use is
     * null-checked.
     */
    private RecyclerViewScrollListner mRecyclerViewScrollListner;
    /**
     * Assigned in initView, so it is null until onCreateView has run.
     */
    private ProgressBar progressBar;

    /**
     * Fires when the category feed arrives: it rebinds the list from the cached category data, if
     * present, and then updates the progress bar.
     */
    private final BroadcastReceiver mEventCategoryFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ApiFeedList.getInstance().getEventsCategoryListData() != null) {
                updateAdapter(ApiFeedList.getInstance().getEventsCategoryListData());
            }
            updateNetworkRequestPendingUI();
        }
    };

    /**
     * Fires while a request is in flight and only updates the progress bar; the list is left as it
     * is.
     */
    private final BroadcastReceiver mEventListFeedBeingUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            updateNetworkRequestPendingUI();
        }
    };

    /**
     * Fires when the event list feed arrives. The check is on the event data, but the list is
     * rebound from the category data. The refresh listener is told the refresh is over.
     */
    private final BroadcastReceiver mEventListFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (ApiFeedList.getInstance().getEventData() != null) {
                updateAdapter(ApiFeedList.getInstance().getEventsCategoryListData());
            }
            if (mRecyclerViewScrollListner != null) {
                mRecyclerViewScrollListner.onRefreshComplete();
            }
            updateNetworkRequestPendingUI();
        }
    };

    @Override
    public void fragmentBecameVisible() {
        super.fragmentBecameVisible();
        AdobeAnalyticsUtils.trackEventCategoriesScreen();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        View rootView;
        // The "darkenColors" preference picks the dark or the light orange theme for every view
        // inflated below.
        final boolean isDark = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // A new inflater is built from the themed context in place of the one passed in, so the
        // layout takes the chosen theme.
        LayoutInflater localInflater =
                LayoutInflater.from(new ContextThemeWrapper(getActivity(), isDark ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange));

        rootView = localInflater.inflate(R.layout.nearby_deals_layout, container, false);
        // initView must run before the receivers are registered, since their callbacks use
        // mRecyclerView and progressBar.
        initView(rootView);


        // Registered here and unregistered in onDestroyView. The action strings must match the ones the
        // broadcaster sends, or the list never refreshes.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventListFeedUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventsFeedResponse"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventListFeedBeingUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventsFeedResponsePending"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventCategoryFeedUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventCategoriesResponse"));


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventCategoryFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedBeingUpdatedReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventCategoryFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedBeingUpdatedReceiver);
    }

    @Override
    public void onResume() {

        super.onResume();

        // No cached categories means a network request; the list is then filled later by
        // mEventCategoryFeedUpdatedReceiver.
        if (ApiFeedList.getInstance().getEventsCategoryListData() == null) {
            callCategoryListApi();
        } else {
            // progressBar is only set once the view exists, and updateNetworkRequestPendingUI uses
            // it without a check.
            if (progressBar != null) {
                updateNetworkRequestPendingUI();
                if (mRecyclerViewScrollListner != null) {
                    mRecyclerViewScrollListner.onRefreshComplete();
                }
            }
            // Binding the cached data also processes any pending deep link.
            updateAdapter(ApiFeedList.getInstance().getEventsCategoryListData());
        }

    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView(final View rootView) {
        RelativeLayout parentLayout = (RelativeLayout) rootView.findViewById(R.id.nearby_deals_parent_layout);
        // The padding is cleared here, and the side and bottom padding goes on the RecyclerView
        // below.
        parentLayout.setPadding(0, 0, 0, 0);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.nearby_deals_recycler_view);
        final LinearLayoutManager verticalManager = new LinearLayoutManager(getActivity());
        verticalManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(verticalManager);

        // Paddings for events list
        int bottomPadding = ScreenUtility.dpToPx(82);
        int sidePadding = ScreenUtility.dpToPx(20);
        mRecyclerView.setPadding(sidePadding, 0, sidePadding, bottomPadding);

        // The same listener takes both scroll events and raw touch events.
        QuickReturnRecyclerViewOnScrollListener quickReturnRecyclerViewOnScrollListener =
                new QuickReturnRecyclerViewOnScrollListener.Builder().handleManualScrollOnly(false).build();
        mRecyclerView.addOnScrollListener(quickReturnRecyclerViewOnScrollListener);
        mRecyclerView.setOnTouchListener(quickReturnRecyclerViewOnScrollListener);

        // Only an EventsFragment parent is handled; a parent of any other type makes this cast
        // throw a ClassCastException.
        EventsFragment fragment = (EventsFragment) getParentFragment();
        if (fragment != null) {
            fragment.registerRecyclerForIntercept(mRecyclerView);
        }

        // This layout manager replaces the vertical one set above, and a LinearLayoutManager is
        // vertical by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
    }

    /**
     * A null argument does nothing at all, and the deep link is then not handled either. Otherwise
     * a new adapter is built on each call, with the same 2 given each time.
     */
    private void updateAdapter(final CategoryListData categoryList) {
        if (categoryList != null) {
            List<Category> filteredCategory = getFilteredCatergory(categoryList.getCategories());
            final CategoryListAdapter adapter = new CategoryListAdapter(filteredCategory, 2);

            if (mRecyclerView != null) {
                mRecyclerView.setAdapter(adapter);
            }

            handleDeepLink();
        }
    }

    /**
     * Keeps each category whose id matches an available id, ignoring case, in the order of
     * filterOn. For example, available ["MUSIC"] and category ids "music" and "arts" give only the
     * "music" category. If an id appears twice in the available list, its category is added twice.
     * If either list is empty, filterOn comes back as it was, null included.
     */
    private List<Category> getFilteredCatergory(List<Category> filterOn) {
        List<Category> filteredList = new ArrayList<>();
        // A static list shared with WeeklyEventsFragment, so its contents at call time decide the
        // result.
        final List<String> availableCat = WeeklyEventsFragment.mAvailableEventsCategoryList;

        if (CollectionUtils.isNotEmpty(availableCat) && CollectionUtils.isNotEmpty(filterOn)) {
            for (Category category : filterOn) {
                for (String av : availableCat) {
                    if (category.getId() != null && category.getId().equalsIgnoreCase(av)) {
                        filteredList.add(category);
                    }
                }
            }
            return filteredList;
        } else {
            return filterOn;
        }

    }

    /**
     * Reads a string array extra. Its first element must be "category" in any case. If more
     * elements follow, the last one is sent on to EventCategoryActivity. For example, ["Category",
     * "music"] opens the activity with "music", while ["category"] opens nothing.
     */
    private void handleDeepLink() {

        if (ApiFeedList.getInstance().getEventsCategoryListData() != null && getActivity() != null) {
            String[] deeplinks = getActivity().getIntent().getStringArrayExtra("events_deeplink");

            if (ArrayUtils.isEmpty(deeplinks)) {
                return;
            }
            if (!StringUtils.equals("category", deeplinks[0].toLowerCase())) {
                return;
            }
            if (deeplinks.length > 1) {

                Intent in = new Intent(getContext(), EventCategoryActivity.class);
                in.putExtra("events_deeplink", deeplinks[deeplinks.length - 1]);
                startActivity(in);
            }
            // The extra is cleared after use so later rebinds don't open the activity again. An
            // array whose first element isn't "category" returns above and stays on the intent.
            getActivity().getIntent().removeExtra("events_deeplink");

        }
    }

    private void updateNetworkRequestPendingUI() {

        // The bar is shown while either the event list or the category request is pending. It is
        // hidden only when neither is pending.
        if (ApiFeedLoader.getEventListStatus() == ApiFeedLoader.FeedState.Pending
                || ApiFeedLoader.getEventCategoriesStatus() == ApiFeedLoader.FeedState.Pending) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            if (mRecyclerViewScrollListner != null) {
                mRecyclerViewScrollListner.onRefreshComplete();
            }
        }
    }

    /**
     * Pull-to-refresh entry point. The bar is hidden first, since the refresh listener's own
     * indicator stands in for it. Without a network, the listener is told of the failure and no
     * request is made.
     */
    public void refreshItems() {
        progressBar.setVisibility(View.GONE);
        if (NetworkUtility.isNetworkAvailable(getContext())) {
            callCategoryListApi();
        } else {
            if (mRecyclerViewScrollListner != null) {
                mRecyclerViewScrollListner.onNetworkFailure();
            }
        }
    }

    /**
     * Only measures the header and logs its height; nothing is stored.
     */
    public void setHeaderView(View header) {
        if (header != null) {
            ViewUtility.measureView(header);
            Logger.d("TAG", "mHeaderHeight = " + header.getMeasuredHeight());
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mRecyclerView != null) {
            // nudge the list, then reset the scroll position to the top
            mRecyclerView.scrollTo(30, 30);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * The result is not returned here; it comes back through the "eventCategoriesResponse"
     * broadcast.
     */
    private void callCategoryListApi() {
        AppUtility.retrieveEventCategories();
    }

    public void setListener(RecyclerViewScrollListner mRecyclerViewScrollListner) {
        this.mRecyclerViewScrollListner = mRecyclerViewScrollListner;
    }
}
