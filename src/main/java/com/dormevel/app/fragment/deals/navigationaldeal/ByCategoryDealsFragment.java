/*
 * Shows the deals category list in a vertical RecyclerView, and opens a category screen when the
 * hosting activity was started with a category deep link. The list comes from the shared
 * ApiFeedList singleton. It is shown at view creation if already loaded, and redrawn whenever the
 * deal-categories local broadcast arrives, which also re-checks the deep link. refreshItems starts
 * a reload, and the optional scroll listener is told when a refresh ends or the network is
 * missing. The broadcast receiver is registered when the view is built and unregistered when it is
 * destroyed.
 */
package com.dormevel.app.fragment.deals.navigationaldeal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.deals.DealsCategorySubListActivity;
import com.dormevel.app.adapter.CategoryListAdapter;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.home.DealsAndEventsBaseFragment;
import com.dormevel.app.fragment.home.DealsFragment;
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Displays deals grouped by category
 */
public class ByCategoryDealsFragment extends BaseFragment {
    /**
     * Assigned in initView before the receiver is registered, so updateAdapter always finds it set
     * when a broadcast arrives.
     */
    private RecyclerView mRecyclerView;
    /**
     * Optional and set through setListener; every use is null-checked, so the fragment works
     * without one.
     */
    private RecyclerViewScrollListner mRecyclerViewScrollListener;
    /**
     * A receiver to get an update about the deals feed
     */
    private final BroadcastReceiver mFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; the current data is always read from the
            // singleton.
            updateAdapter(ApiFeedList.getInstance().getDealsCategoryListData());
        }
    };

    /**
     * Initializes Views of the fragment
     *
     * @param parentView Parent view needs for findViewById
     */
    private void initView(final View parentView) {
        RelativeLayout mParentLayoutContainer = parentView.findViewById(R.id.nearby_deals_parent_layout);
        // Padding on the root container is zeroed in code, overriding whatever the nearby-deals
        // layout declares.
        mParentLayoutContainer.setPadding(0, 0, 0, 0);

        mRecyclerView = parentView.findViewById(R.id.nearby_deals_recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Register recycler view for intercept
        final DealsAndEventsBaseFragment parentFragment = (DealsFragment) getParentFragment();
        if (null != parentFragment) {
            parentFragment.registerRecyclerForIntercept(mRecyclerView);
        }

        // The receiver is registered each time the view is created and unregistered when the
        // view is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
            mFeedUpdatedReceiver, new IntentFilter("com.dormevel.app.dealCategoriesResponse"));

        // show deals immediately if they were already loaded
        if (ApiFeedList.getInstance().getDealsCategoryListData() != null) {
            // The receiver is already registered at this point, so data loaded earlier is applied
            // here and any later load arrives through the broadcast.
            updateAdapter(ApiFeedList.getInstance().getDealsCategoryListData());
        }
    }

    /**
     * Index 1 of the deep link array holds the category id. The left part of the looked-up pair
     * decides whether anything opens at all. The right part, when present, supplies the header
     * name.
     */
    private void openCategory(final String[] dealDeeplinkData) {
        final Pair<Category, Category> categoryPair = ApiFeedList.getInstance().getCategoryById(dealDeeplinkData[1]);
        final Category subcategory = categoryPair.getLeft();
        final Category categoryThatWeWereLookingFor = categoryPair.getRight();
        if (subcategory != null) {
            Intent intent = new Intent(getContext(), DealsCategorySubListActivity.class);
            intent.putExtra("subcategory_list", subcategory);

            // The header shows the found category's name, or the subcategory's name if there is none.
            final String headerName;
            if (categoryThatWeWereLookingFor == null) {
                headerName = subcategory.getName();
            } else {
                headerName = categoryThatWeWereLookingFor.getName();
            }

            // Joins the id and the header name with a slash; for example, id "42" with a found
            // category named Food gives "42/Food".
            intent.putExtra(
                "deal_category", dealDeeplinkData[1] + "/" + headerName
            );
            // True only when no separate category came back, so the opened screen treats the
            // subcategory as a parent.
            intent.putExtra("is-parent_category", categoryThatWeWereLookingFor == null);
            intent.putExtra("IS_FROM_ITEM_CATEGORY", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a new adapter on every update, while null data empties the list instead. The deep
     * link is checked after data arrives, so a link that was waiting for categories can open. The
     * scroll listener's refresh is ended in both cases.
     */
    private void updateAdapter(CategoryListData items) {
        if (items != null) {
            List<Category> categories = items.getCategories();
            CategoryListAdapter adapter = new CategoryListAdapter(categories, 1);
            mRecyclerView.setAdapter(adapter);
            handleDeepLink();
        } else {
            mRecyclerView.setAdapter(null);
        }
        if (null != mRecyclerViewScrollListener) {
            mRecyclerViewScrollListener.onRefreshComplete();
        }
    }

    /**
     * Called from onResume and after each data update. It reads the hosting activity's intent, so
     * it does nothing while detached. The extra is removed at the end so that later resumes or
     * feed updates do not reopen the same category.
     */
    public void handleDeepLink() {
        if (getActivity() == null) return;
        final String[] dealDeeplinkData =  getActivity().getIntent().getStringArrayExtra("deals_deeplink");
        if (ArrayUtils.isEmpty(dealDeeplinkData)) {
            // no deeplink
            return;
        }
        // The type is matched by lowercasing it, so {"Category", "42"} passes and leads to opening
        // id "42".
        if (!StringUtils.equals("category", dealDeeplinkData[0].toLowerCase())) {
            // This is a deeplink, but not for this fragment.
            return;
        }
        // A link with only a type, such as {"category"}, opens nothing but is still consumed
        // below.
        if (dealDeeplinkData.length > 1) {
            // When categories are not loaded yet, opening waits for the loader's callback. The
            // callback keeps its own reference to the array, so removing the extra below does not
            // affect it.
            if (ApiFeedList.getDealsCategoryListData() == null) {
                // category list load might not have finished yet. Load and continue
                ApiFeedLoader.loadDealsListData(
                        false,
                        () -> openCategory(dealDeeplinkData)
                );
            } else {
                // we have already loaded the categories
                openCategory(dealDeeplinkData);
            }
        }
        // we don't need this extra anymore
        getActivity().getIntent().removeExtra("deals_deeplink");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context contextThemeWrapper;
        // The darkenColors preference selects the dark or light green theme. Inflating through a
        // themed inflater applies it only to this fragment's views.
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Dark_Green);
        } else {
            contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Light_Green);
        }
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        View fragmentView = localInflater.inflate(R.layout.nearby_deals_layout, container, false);
        // initView registers the broadcast receiver, so every view creation is paired with the
        // unregister in onDestroyView.
        initView(fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in initView, so a feed update never reaches a view that has
        // been torn down.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFeedUpdatedReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFeedUpdatedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the activity intent each time the fragment resumes, in case it arrived
        // carrying a deep link.
        handleDeepLink();
    }

    public void refreshItems(boolean pullToRefresh) {
        // Without a network no load starts, and the listener, if set, reports the failure instead
        // of a refresh end.
        if (NetworkUtility.isNetworkAvailable(getContext())) {
            ApiFeedLoader.loadDealsCategoryList(pullToRefresh);
        } else {
            if (null != mRecyclerViewScrollListener) {
                mRecyclerViewScrollListener.onNetworkFailure();
            }
        }
    }

    public void setListener(RecyclerViewScrollListner mRecyclerViewScrollListener) {
        this.mRecyclerViewScrollListener = mRecyclerViewScrollListener;
    }
}
