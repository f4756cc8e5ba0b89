/*
 * Hosts a two-page deals screen: a pager whose page 0 is the nearby list and page 1 the
 * by-category list, with a sliding tab strip, a pull-to-refresh wrapper and a disclaimer the user
 * can close. The chosen page is kept in a static field, so a recreated view reopens on the last
 * page. Page changes update the tabs' accessibility text and analytics. Deep-link segments and
 * boolean extras on the hosting activity's intent pick the page on resume and when the fragment
 * becomes visible, and a local broadcast forces the first page. Pull-to-refresh is passed to
 * whichever child is current, and onRefreshComplete stops the spinner.
 */
package com.dormevel.app.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.home.BottomTab;
import com.dormevel.app.activity.home.OnBottomTabChangeAware;
import com.dormevel.app.activity.search.ChangeLocationActivity;
import com.dormevel.app.activity.search.SearchActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.fragment.deals.navigationaldeal.ByCategoryDealsFragment;
import com.dormevel.app.fragment.deals.navigationaldeal.NearByDealsFragment;
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner;
import com.dormevel.app.fragment.userentry.dialog.LocationPermissionDialog;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.benefits.BenefitsFeedIVDTestPreferences;
import com.appsflyer.AppsFlyerLib;

import customview.SlidingTabLayout;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * It is set as the listener of both child pages, and it is bottom-tab aware so the nearby page
 * learns when the benefits tab is shown.
 */
public class DealsFragment extends DealsAndEventsBaseFragment implements RecyclerViewScrollListner, OnBottomTabChangeAware {

    /**
     * Pager positions; these are also the values stored in currentViewTab and compared against tab
     * index 0 in the click and tracking code.
     */
    private final static int BY_CATEGORY_DEALS_FRAGMENT = 1;

    private final static int NEARBY_DEALS_FRAGMENT = 0;

    /**
     * Fixed page count returned by the adapter; the tab-title array and setSelectedTabTo assume
     * exactly these two pages.
     */
    private final static int NUMBER_OF_TABS = 2;

    /**
     * Static, so it outlives the fragment instance and its view: onCreateView reopens the pager at
     * this position, and onResume and setUserVisibleHint use it for tracking. It starts at 0, the
     * nearby page.
     */
    private static int currentViewTab;

    private SlidingTabLayout mSlidingTabLayout;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ViewPager viewPager;

    private AarpNowFragment.OnNetworkFailureCallBack mOnNetworkFailureCallBack;

    private DealsPageAdapter mDealsPageAdapter;

    /**
     * Which tab accessibility services read as selected; it is mapped from the pager position in
     * onPageSelected and onCreateView.
     */
    enum SelectedTab {
        VIEW_ALL,
        BY_CATEGORY
    }

    final ViewPager.OnPageChangeListener mDealPositionChanged = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Recorded before the switch so that any later recreation reopens on this page; with
            // two pages, only positions 0 and 1 arrive here.
            currentViewTab = position;
            switch (position) {
                case NEARBY_DEALS_FRAGMENT:
                    AdobeAnalyticsUtils.dealsFeaturedTapped();
                    setSelectedTabTo(SelectedTab.VIEW_ALL);
                    break;
                case BY_CATEGORY_DEALS_FRAGMENT:
                    AdobeAnalyticsUtils.dealsByCategoryTapped();
                    setSelectedTabTo(SelectedTab.BY_CATEGORY);
                    break;
            }
            // Tracking runs on every selection, including page changes made in code with
            // setCurrentItem, but only when the position actually changes.
            AdobeAnalyticsUtils.trackDealsScreen(getStateNameForTracking(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Finds the child by type among the child fragment manager's fragments, not by position. It
     * returns the first match, or null when the pager isn't built or this fragment is not added.
     */
    private ByCategoryDealsFragment getByCategoryDealsFragment() {
        if (viewPager != null && isAdded()) {
            List<Fragment> fragments =
                    getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ByCategoryDealsFragment) {
                    return (ByCategoryDealsFragment) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Same type-based lookup for the nearby child, with the same null cases.
     */
    private NearByDealsFragment getNearByDealsFragment() {
        if (viewPager != null && isAdded()) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof NearByDealsFragment) {
                    return (NearByDealsFragment) fragment;
                }
            }
        }

        return null;
    }

    /**
     * Only the first segment matters. For example, ["category", "x"] selects page 1 and ["deal"]
     * selects page 0; any other first segment, or an empty array, leaves the page as it is. Both
     * callers turn a null array into an empty one first.
     */
    private void handleDealsDeepLink(String[] deepLinkPathSegments) {
        if (deepLinkPathSegments.length == 0) {
            return;
        }

        switch (deepLinkPathSegments[0]) {
            case "deal":
                AdobeAnalyticsUtils.trackDealsScreen("Deals Landing");
                viewPager.setCurrentItem(NEARBY_DEALS_FRAGMENT);
                break;
            case "category":
                AdobeAnalyticsUtils.trackDealsScreen("Deals by Category");
                viewPager.setCurrentItem(BY_CATEGORY_DEALS_FRAGMENT);
                break;
        }
    }

    private void refresh() {
        // The child is looked up by type for the current pager page; without one the spinner is
        // stopped.
        int currentItem = viewPager.getCurrentItem();
        // Only the child for the current page is looked up, so at most one of these two references
        // is non-null.
        NearByDealsFragment nearByDealsFragment = currentItem == NEARBY_DEALS_FRAGMENT ? getNearByDealsFragment() : null;
        ByCategoryDealsFragment byCategoryDealsFragment = currentItem == BY_CATEGORY_DEALS_FRAGMENT ? getByCategoryDealsFragment() : null;
        if (nearByDealsFragment != null) {
            nearByDealsFragment.refreshItems(true);
        } else if (byCategoryDealsFragment != null) {
            byCategoryDealsFragment.refreshItems(true);
        } else {
            onRefreshComplete();
        }
    }

    /**
     * Assumes the strip already holds two tab views, so it must run after setViewPager has built
     * them. Only content descriptions change, not the visible titles.
     */
    private void setSelectedTabTo(SelectedTab tab) {
        TextView firstTab = mSlidingTabLayout.getTabTitleByIndex(0);
        TextView secondTab = mSlidingTabLayout.getTabTitleByIndex(1);

        switch (tab) {
            case VIEW_ALL:
                firstTab.setContentDescription(getString(R.string.view_all_selected));
                secondTab.setContentDescription(getString(R.string.by_category));
                break;
            case BY_CATEGORY:
                firstTab.setContentDescription(getString(R.string.view_all));
                secondTab.setContentDescription(getString(R.string.by_category_selected));
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Base setup runs first; the fields assigned below are then used by onCreateView, which
        // calls this before touching the tab strip or pager.
        super.initView(view);
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_auction);
        // Tab clicks are tracked separately from page selection; a click on index 0 also sends
        // target event "A".
        mSlidingTabLayout.setTabClickedCallback(tabIndex -> {
            AdobeAnalyticsUtils.trackClickAction(tabIndex == 0 ? "NOW-LNK-CLK-BENEFITS-VIEW_ALL" : "NOW-LNK-CLK-BENEFITS-BY_CATEGORY");
            if (tabIndex == 0) {
                this.sendTargetTrackEvent("A");
            }
        });
        viewPager = (ViewPager) view.findViewById(R.id.view_pager_auction);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        RelativeLayout disclaimerLL = (RelativeLayout) view.findViewById(R.id.deal_disclaimer_text_layout);
        disclaimerLL.setOnClickListener(view1 -> AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-DISCLAIMER"));
        // The pull distance comes from a dimension resource, converted to pixels and truncated to
        // an int.
        int swipeDistance = (int) getContext().getResources().getDimension(R.dimen.dp_120);
        mSwipeRefreshLayout.setDistanceToTriggerSync(swipeDistance);

        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());

        // Visibility follows a flag kept in the shared feed-list singleton, so once the disclaimer
        // is closed, later views that read the same flag keep it hidden.
        if (!ApiFeedList.getInstance().isDealDisclaimerClosed()) {
            disclaimerLL.setVisibility(View.VISIBLE);
        } else {
            disclaimerLL.setVisibility(View.GONE);
        }

        ImageButton closeBtn = (ImageButton) view.findViewById(R.id.close_btn);
        // Under the dark preference the close icon is swapped for the white one, matching the dark
        // theme chosen in onCreateView.
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        if (darkenColors) {
            closeBtn.setImageDrawable(getContext().getDrawable(R.drawable.x_close_white));
        }


        closeBtn.setOnClickListener(view12 -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-DISCLAIMER_CLOSE");
            disclaimerLL.setVisibility(View.GONE);
            ApiFeedList.getInstance().setDealDisclaimerClosed(true);
            // The disclaimer's measured height is still its pre-hide value, because no layout pass
            // has run since setVisibility. The new maximum offset is the tab strip's height minus
            // it: for example, 300px minus 80px gives 220px.
            int targetOffset = getViewForDeterminingMaxLayoutOffset().getMeasuredHeight() - disclaimerLL.getMeasuredHeight();
            initializeTouchRouterWithMaxOffset(targetOffset);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Paired with the unregister call in onDetach, so the receiver stays registered for the
        // whole attached lifetime, not just while the page is visible.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mViewAllMemberBenefitsReceiver,
                new IntentFilter("com.dormevel.app.activity.myaarp.savedDealsActivity.finddeal"));
        try {
            // The host activity must implement the failure callback; otherwise attaching fails
            // with a ClassCastException that names the context.
            mOnNetworkFailureCallBack = (AarpNowFragment.OnNetworkFailureCallBack) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context
                    + " must implement OnNetworkFailureCallBack");
        }
    }

    @Override
    public void onBottomTabSelected(BottomTab tab) {
        // Other bottom tabs are ignored; for the benefits tab, only the first nearby child found,
        // if any, is told that it became active.
        final boolean isVisible = tab == BottomTab.Benefits;
        if (!isVisible) {
            return;
        }

        getChildFragmentManager().getFragments()
                .stream()
                .filter(fragment -> fragment instanceof NearByDealsFragment)
                .map(fragment -> (NearByDealsFragment) fragment)
                .findFirst()
                .ifPresent(NearByDealsFragment::onBenefitTabBecomeActive);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base class's state-names resource to the deals array before any view is built.
        mStatesNames = R.array.deal_state_names;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through a themed clone of the inflater, so the dark or light
        // green attributes follow the stored preference without changing the fragment's own
        // context.
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        int themeID = R.style.AARPTheme_Light_Green;
        if (darkenColors) {
            themeID = R.style.AARPTheme_Dark_Green;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getActivity(), themeID);
        LayoutInflater menuInflater = inflater.cloneInContext(contextThemeWrapper);
        View rootView = menuInflater.inflate(R.layout.layout_deals_fragment, container, false);
        // Must run before the lines below, which use the tab strip and pager that it looks up.
        initView(rootView);

        String[] tabTitles = getResources().getStringArray(R.array.deal_types);

        // The custom tab view is set before setViewPager, which builds the tab views from the
        // adapter's titles.
        mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);

        mDealsPageAdapter = new DealsPageAdapter(getChildFragmentManager(), tabTitles);
        viewPager.setAdapter(mDealsPageAdapter);
        viewPager.addOnPageChangeListener(mDealPositionChanged);
        mSlidingTabLayout.setViewPager(viewPager);

        // Reopens the static page. setSelectedTabTo is called directly because setCurrentItem does
        // not fire onPageSelected when the position is unchanged, as on first creation at 0.
        viewPager.setCurrentItem(currentViewTab);
        setSelectedTabTo(currentViewTab == BY_CATEGORY_DEALS_FRAGMENT ? SelectedTab.BY_CATEGORY : SelectedTab.VIEW_ALL);

        // After a state restore the pager can reattach children that were not created through
        // getItem, so their listener is set again here.
        if (getActivity() != null && savedInstanceState != null) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();

            for (Fragment aFragment : fragments) {
                if (aFragment instanceof NearByDealsFragment) {
                    ((NearByDealsFragment) aFragment).setListener(this);
                } else if (aFragment instanceof ByCategoryDealsFragment) {
                    ((ByCategoryDealsFragment) aFragment).setListener(this);
                }
            }
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mViewAllMemberBenefitsReceiver);
    }

    @Override
    public int getToolbarBackGroundColor() {
        return R.attr.themeGray_67_Reverse;
    }

    @Override
    public String getToolbarContentDescription() {
        return "";
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    protected void onLocationIconClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-LOCATION");
        Intent intent = new Intent(getActivity(), ChangeLocationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onNetworkFailure() {
        if (mOnNetworkFailureCallBack != null) {
            mOnNetworkFailureCallBack.onNetworkFailure();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched again on every resume and stored in a base-class field.
        mPreferences = BenefitsFeedIVDTestPreferences.Companion.getInstance(getContext());

        // Deep-link segments come from the hosting activity's intent. A null or empty array
        // becomes a new empty array, so the length check and handleDealsDeepLink always get a
        // non-null value.
        String[] deepLinkPathSegments = getActivity().getIntent().getStringArrayExtra("deals_deeplink");
        if (ArrayUtils.isEmpty(deepLinkPathSegments)) {
            deepLinkPathSegments = new String[0];
        }
        // Without a deep link, the current page is tracked here only while the menu is visible;
        // with one, handleDealsDeepLink does its own tracking.
        if (deepLinkPathSegments.length == 0 && isMenuVisible()) {
            AdobeAnalyticsUtils.trackDealsScreen(getStateNameForTracking(currentViewTab));
        }
        handleDealsDeepLink(deepLinkPathSegments);

        // Applied after the deep link, so these extras win. A "deal" link plus ViewDealByCategory
        // true ends on page 1, and by-category wins when both extras are true.
        boolean showByCategory = getActivity().getIntent().getBooleanExtra("ViewDealByCategory", false);
        boolean showViewAll = getActivity().getIntent().getBooleanExtra("ViewAllDeals", false);
        if (showByCategory) {
            viewPager.setCurrentItem(BY_CATEGORY_DEALS_FRAGMENT);
        } else if (showViewAll) {
            viewPager.setCurrentItem(NEARBY_DEALS_FRAGMENT);
        }
    }

    @Override
    protected View getViewForDeterminingMaxLayoutOffset() {
        // The tab strip's height is the base for the maximum layout offset; the disclaimer's close
        // handler subtracts the disclaimer's height from it.
        return mSlidingTabLayout;
    }

    @Override
    protected void onRightIconClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-SEARCH");
        startActivity(SearchActivity.makeIntent(getActivity(), SearchActivity.SearchType.Deals));
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public void onScrollDown(int scrollOffsetValue) {

    }

    @Override
    public void onScrollUp() {

    }

    // Switches back to the "view all" tab when asked to find a deal
    private final BroadcastReceiver mViewAllMemberBenefitsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewPager.setCurrentItem(NEARBY_DEALS_FRAGMENT);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, hence the null checks. The hint reaches the nearby
        // child only when it is the current page.
        if (mDealsPageAdapter != null && viewPager != null) {
            Fragment fragment = viewPager.getCurrentItem() == NEARBY_DEALS_FRAGMENT ? getNearByDealsFragment() : null;
            if (fragment instanceof NearByDealsFragment) {
                ((NearByDealsFragment)fragment).setUserVisibleHint(isVisibleToUser);
            }
        }

        if (isVisibleToUser) {
            if (viewPager != null) {
                // Tab-strip display, tracking and the target event need the pager; for example,
                // page 1 sends event "B".
                mSlidingTabLayout.setVisibility(View.VISIBLE);
                AdobeAnalyticsUtils.trackDealsScreen(getStateNameForTracking(currentViewTab));
                this.sendTargetTrackEvent(currentViewTab == 0 ? "A" : "B");
            }

            AppboyUtils.tagEvent("Deal Landing");
            AppsFlyerLib.getInstance().logEvent(AARPNowApplication.getInstance(), "Deals Feed Landing", null);

            FragmentActivity activity = getActivity();
            if (null != activity) {
                String[] deepLinkPathSegments = getActivity().getIntent().getStringArrayExtra("deals_deeplink");
                if (ArrayUtils.isEmpty(deepLinkPathSegments)) {
                    deepLinkPathSegments = new String[0];

                    // A location prompt is offered only when there is no deep link and the
                    // onboarding location preference is unset. The custom dialog shows for that
                    // prompt type when the app state allows a request, the system request runs for
                    // the OS type, and any other type shows nothing.
                    if (OnboardingUtility.isOnboardingLocationPreferenceNotSet()) {
                        if (OnboardingUtility.getLocationPermissionPromptType() == OnboardingUtility.PermissionPrompt.JUST_IN_TIME_CUSTOM
                                && AppStateManager.getInstance(activity).shouldRequestLocationPermission()) {
                            LocationPermissionDialog mDialogFragment = new LocationPermissionDialog();
                            mDialogFragment.show(getActivity().getSupportFragmentManager(), LocationPermissionDialog.class.getSimpleName());
                        } else if (OnboardingUtility.getLocationPermissionPromptType() == OnboardingUtility.PermissionPrompt.JUST_IN_TIME_OS) {
                            OnboardingUtility.requestOSLocationPermissionIfNeeded(getActivity(), null,
                                    AdobeAnalyticsUtils.PageType.DEAL);
                        }
                    }
                }
                // Runs even with the empty array, which changes nothing.
                if (viewPager != null) {
                    handleDealsDeepLink(deepLinkPathSegments);
                }
            }
        }
    }

    /**
     * State-saving adapter with exactly two pages. getItem reuses an existing child of the right
     * type before creating one, and either way sets this fragment as its listener.
     */
    public class DealsPageAdapter extends FragmentStatePagerAdapter {

        private final String[] pageTitles;

        public DealsPageAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.pageTitles = titles;
        }

        /**
         * Indexes the child manager's fragment list directly rather than by pager position; it
         * returns null when detached or when the index is past the end of the list.
         */
        public @Nullable Fragment getCurrentFragment(int index) {
            if (getActivity() == null) {
                return null;
            }
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > index) {
                return fragments.get(index);
            }

            return null;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case NEARBY_DEALS_FRAGMENT:
                    NearByDealsFragment nearByDealsFragment = getNearByDealsFragment();
                    if (nearByDealsFragment == null) {
                        // Created with two null arguments when no nearby child exists yet.
                        nearByDealsFragment = NearByDealsFragment.create(null, null);
                    }
                    nearByDealsFragment.setListener(DealsFragment.this);
                    return nearByDealsFragment;
                case BY_CATEGORY_DEALS_FRAGMENT:
                    ByCategoryDealsFragment byCategoryDealsFragment = getByCategoryDealsFragment();
                    if (byCategoryDealsFragment == null) {
                        byCategoryDealsFragment = new ByCategoryDealsFragment();
                    }
                    byCategoryDealsFragment.setListener(DealsFragment.this);
                    return byCategoryDealsFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Without titles the default page title is used; otherwise the title array is indexed
            // by position, so it needs at least two entries.
            if (pageTitles == null)
                return super.getPageTitle(position);
            return pageTitles[position];
        }
    }
}
