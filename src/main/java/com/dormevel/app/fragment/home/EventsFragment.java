/*
 * Hosts the events screen as a two-tab pager, by week and by category, inside a swipe-to-refresh
 * layout. The view is found in initView, then onActivityCreated builds the adapter, wires the
 * tabs, registers pull-to-refresh and a local location-changed receiver, and restores the last tab
 * from the static currentViewTab. onResume applies an incoming deep link or by-category flag to
 * pick the tab. Refresh requests go to whichever child fragment sits at the current pager
 * position, and the receiver is unregistered in onDestroyView.
 */
package com.dormevel.app.fragment.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.activity.search.ChangeLocationActivity;
import com.dormevel.app.activity.search.SearchActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.common.FragmentVisibilityListener;
import com.dormevel.app.fragment.events.ByCategoryEventsFragment;
import com.dormevel.app.fragment.events.WeeklyEventsFragment;
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences;

import customview.SlidingTabLayout;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public class EventsFragment extends DealsAndEventsBaseFragment implements RecyclerViewScrollListner {

	/**
	 * Fixed page count returned by the adapter; the two index constants below double as the pager
	 * positions.
	 */
	private static final int NUMBER_OF_TABS = 2;
	private static final int WEEKLY_EVENTS_FRAGMENT = 0;
	private static final int BY_CATEGORY_EVENTS_FRAGMENT = 1;
	/**
	 * Static, so the last selected tab is shared by every instance and survives recreation of this
	 * fragment; onPageSelected writes it and onActivityCreated reads it back.
	 */
	private static int currentViewTab = WEEKLY_EVENTS_FRAGMENT;

	private ViewPager mViewPagerEventType;
	private EventsPageAdapter mEventsPageAdapter;
	private SlidingTabLayout mSlidingTabLayout;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private AarpNowFragment.OnNetworkFailureCallBack mOnNetworkFailureCallBack;
	private BroadcastReceiver mLocationChangedReceiver;

	public static EventsFragment create() {
		return new EventsFragment();
	}

	/**
	 * Scans the child fragment manager and returns the first child of this type, or null if none
	 * has been added yet.
	 */
	private ByCategoryEventsFragment getByCategoryEventsFragment() {
		for (Fragment frag : getChildFragmentManager().getFragments()) {
			if (frag instanceof ByCategoryEventsFragment) {
				return (ByCategoryEventsFragment) frag;
			}
		}
		return null;
	}

	/**
	 * Same scan as getByCategoryEventsFragment, for the weekly child; returns null when no such
	 * child exists.
	 */
	private WeeklyEventsFragment getWeeklyEventsFragment() {
		for (Fragment frag : getChildFragmentManager().getFragments()) {
			if (frag instanceof WeeklyEventsFragment) {
				return (WeeklyEventsFragment) frag;
			}
		}
		return null;
	}

	private void handleEventsDeepLink(String[] deeplinkPathItems) {
		// An empty path means no deep link, so the tab is left unchanged.
		if (deeplinkPathItems.length == 0) {
			return;
		}

		// Only the first path item is read; for example ["category", "x"] selects position 1 and
		// tracks the categories screen, while any other first item does nothing.
		switch (deeplinkPathItems[0]) {
			case "event":
				mViewPagerEventType.setCurrentItem(WEEKLY_EVENTS_FRAGMENT);
				AdobeAnalyticsUtils.trackEventsScreen();
				break;
			case "category":
				mViewPagerEventType.setCurrentItem(BY_CATEGORY_EVENTS_FRAGMENT);
				AdobeAnalyticsUtils.trackEventCategoriesScreen();
				break;
		}
	}

	/**
	 * forcedRefresh is true from the pull gesture and false from the location broadcast; if no
	 * child is found at the current position, nothing is refreshed.
	 */
	private void refresh(boolean forcedRefresh) {
		Fragment currentFragment = mEventsPageAdapter.getCurrentFragment(mViewPagerEventType.getCurrentItem());
		if (currentFragment instanceof WeeklyEventsFragment) {
			WeeklyEventsFragment fragment = ((WeeklyEventsFragment) currentFragment);
			fragment.refreshItems(forcedRefresh);
			fragment.resetCalenderViewPager();
		} else if (currentFragment instanceof ByCategoryEventsFragment) {
			ByCategoryEventsFragment fragment = ((ByCategoryEventsFragment) currentFragment);
			// The listener is set again before refreshing so the by-category child can report back
			// to this fragment.
			fragment.setListener(this);
			fragment.refreshItems();
		}
	}

	/**
	 * Updates only accessibility descriptions, marking which of tab titles 0 and 1 is selected.
	 */
	private void setSelectedTabTo(SelectedTab selectedTab) {

		final TextView byWeek = mSlidingTabLayout.getTabTitleByIndex(0);
		final TextView byCategory = mSlidingTabLayout.getTabTitleByIndex(1);

		switch (selectedTab) {
			case BY_WEEK: {
				byWeek.setContentDescription(getString(R.string.by_week_selected));
				byCategory.setContentDescription(getString(R.string.by_category));
				break;
			}
			case BY_CATEGORY: {
				byWeek.setContentDescription(getString(R.string.by_week));
				byCategory.setContentDescription(getString(R.string.by_category_selected));
				break;
			}
		}
	}

	@Override
	protected void initView(View view) {
		super.initView(view);
		mSlidingTabLayout = view.findViewById(R.id.sliding_tab_event);
		// Any index other than 0 counts as the by-category tab, so it tracks the category link and
		// sends target "B".
		mSlidingTabLayout.setTabClickedCallback(tabIndex -> {
			String adobeTrackerString = tabIndex == 0 ? "NOW-LNK-CLK-EVENTS-BY_WEEK" : "NOW-LNK-CLK-EVENTS-BY_CATEGORY";
			AdobeAnalyticsUtils.trackClickAction(adobeTrackerString);
			sendTargetTrackEvent(tabIndex == 0 ? "A" : "B");
		});
		mViewPagerEventType = view.findViewById(R.id.view_pager_event);
		mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
		// The dimension is truncated to whole pixels and sets how far the user must pull before a
		// refresh starts.
		mSwipeRefreshLayout.setDistanceToTriggerSync((int) getContext().getResources().getDimension(R.dimen.dp_90));
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		String[] mEventTypes = getResources().getStringArray(R.array.event_types);
		// The titles array is indexed by pager position in getPageTitle, so it needs at least
		// NUMBER_OF_TABS entries.
		mEventsPageAdapter = new EventsPageAdapter(getChildFragmentManager(), mEventTypes);
		mViewPagerEventType.setAdapter(mEventsPageAdapter);
		mSlidingTabLayout.setCustomTabView(R.layout.layout_tab_item, R.id.tab_title);
		mSlidingTabLayout.setViewPager(mViewPagerEventType);
		// Must follow setAdapter, otherwise there are no pages to select.
		mViewPagerEventType.setCurrentItem(currentViewTab);

		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh(true);
			}
		});

		// Returning true blocks the pull-to-refresh gesture; with no child view the gesture is
		// always allowed.
		mSwipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
			@Override
			public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
				if (child == null) {
					return false;
				}
				if (mTouchRouter.lastScrollWasUp()) {
					return true;
				}
				// Otherwise refresh is only allowed once the host activity's search bar is fully
				// collapsed; the cast requires the host to be a HomeActivity.
				return !((HomeActivity) getActivity()).searchBarIsFullyCollapsed();
			}
		});

		mLocationChangedReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				refresh(false);
			}
		};
		// Registered here and unregistered in onDestroyView, so each creation pairs with one
		// removal.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLocationChangedReceiver, new IntentFilter("com.dormevel.app.locationChanged"));

		mViewPagerEventType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(final int tab) {
				// instantiateItem returns the page the adapter already holds for this position, or
				// creates it through getItem.
				FragmentVisibilityListener frag = (FragmentVisibilityListener) mEventsPageAdapter.instantiateItem(mViewPagerEventType, tab);

				// The visibility callback fires only while this fragment itself is marked visible
				// to the user.
				if (frag != null && getUserVisibleHint()) {
					frag.fragmentBecameVisible();
				}

				if (tab == WEEKLY_EVENTS_FRAGMENT) {
					setSelectedTabTo(SelectedTab.BY_WEEK);
				} else {
					setSelectedTabTo(SelectedTab.BY_CATEGORY);
				}
				currentViewTab = tab;
			}
		});

		// Syncs the tab descriptions on first setup, because onPageSelected does not run for the
		// restored tab.
		setSelectedTabTo(currentViewTab == WEEKLY_EVENTS_FRAGMENT ? SelectedTab.BY_WEEK : SelectedTab.BY_CATEGORY);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// The host context must implement the network-failure callback; otherwise attaching
			// fails with a ClassCastException naming the context.
			mOnNetworkFailureCallBack = (AarpNowFragment.OnNetworkFailureCallBack) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context + " must implement OnNetworkFailureCallBack");
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mStatesNames = R.array.event_state_names;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The "darkenColors" preference selects the dark or light orange theme, and the cloned
		// inflater applies it to this layout only.
		Context contextThemeWrapper =
						new ContextThemeWrapper(
										getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange);
		LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
		return localInflater.inflate(R.layout.fragment_events, container, false);
	}

	@Override
	public void onDestroyView() {
		// Nulling the field after unregistering keeps a second onDestroyView from unregistering
		// the receiver again.
		if (mLocationChangedReceiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLocationChangedReceiver);
			mLocationChangedReceiver = null;
		}
		super.onDestroyView();
	}

	@Override
	protected void onLocationIconClick() {
		AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-LOCATION");
		startActivity(new Intent(getActivity(), ChangeLocationActivity.class));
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

	@SuppressLint("RestrictedApi")
	@Override
	public void onResume() {
		super.onResume();
		mPreferences = EventsDefaultViewABTestingPreferences.Companion.getInstance(getContext());

		// The preferences above are fetched first, so they exist even when the fragment has no
		// activity.
		if (getActivity() == null) {
			return;
		}

		String[] deeplink = getActivity().getIntent().getStringArrayExtra("events_deeplink");
		// A missing or empty extra becomes an empty array, so the length checks and the deep-link
		// switch below never see null.
		if (ArrayUtils.isEmpty(deeplink)) {
			deeplink = new String[0];
		}

		// Screen tracking here runs only without a deep link, because handleEventsDeepLink does
		// its own tracking for links it recognises.
		if (deeplink.length == 0 && isMenuVisible()) {
			if (getWeeklyEventsFragment() != null && getWeeklyEventsFragment().isMenuVisible()) {
				AdobeAnalyticsUtils.trackEventsScreen();
			} else if (getByCategoryEventsFragment() != null && getByCategoryEventsFragment().isMenuVisible()) {
				AdobeAnalyticsUtils.trackEventCategoriesScreen();
			}
		}

		handleEventsDeepLink(deeplink);

		// Open the by-category tab if the intent flag is set or the A/B test chose it
		if (getActivity().getIntent().getBooleanExtra("ViewEventByCategory", false) || mPreferences.isTargetB()) {
			// Runs after the deep link, so this flag or the B test group wins over a deep link to
			// the weekly tab.
			mViewPagerEventType.setCurrentItem(BY_CATEGORY_EVENTS_FRAGMENT);
		}

		ViewUtility.expand(mSlidingTabLayout);
	}

	@Override
	protected void onRightIconClick() {
		AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-SEARCH");
		// open search only if feed is loaded!
		if (ApiFeedLoader.getEventListStatus() == ApiFeedLoader.FeedState.Loaded) {
			startActivity(SearchActivity.makeIntent(getActivity(), SearchActivity.SearchType.Events));
		}
	}

	@Override
	public void onScrollDown(int y) {
		// do nothing
	}

	@Override
	public void onScrollUp() {
		// do nothing
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
	}

	@Override
	public void setUserVisibleHint(boolean visibility) {
		super.setUserVisibleHint(visibility);

		if (visibility) {
			// This can run before the view exists, so the pager is checked first; any page that is
			// not weekly is treated as by category.
			if (mViewPagerEventType != null) {

				Fragment fragment = mEventsPageAdapter.getItem(mViewPagerEventType.getCurrentItem());

				if (fragment instanceof WeeklyEventsFragment) {
					((WeeklyEventsFragment) fragment).resetCalenderViewPager();
					sendTargetTrackEvent("A");
					AdobeAnalyticsUtils.trackEventsScreen();
				} else {
					sendTargetTrackEvent("B");
					AdobeAnalyticsUtils.trackEventCategoriesScreen();
				}
			}

			// Tagged on every change to visible, even when the pager is not yet set up.
			AppboyUtils.tagEvent("Event Landing");
		}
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
	public boolean isSearchable() {
		return true;
	}

	enum SelectedTab {
		BY_WEEK, BY_CATEGORY
	}

	/**
	 * Pages are reused: getItem returns an existing child of the right type before creating a new
	 * one, so recreated pagers do not stack up duplicate children.
	 */
	public class EventsPageAdapter extends FragmentStatePagerAdapter {

		private final String[] titles;

		public EventsPageAdapter(FragmentManager fm, String[] titles) {
			super(fm);
			this.titles = titles;
		}

		/**
		 * Takes the child fragment of the type shown at the pager position. Returns null when
		 * there is no activity or that fragment has not been added yet.
		 */
		public Fragment getCurrentFragment(final int position) {
			// Looks up the child by type rather than by the adapter's own page list, so the result
			// depends only on what the child fragment manager currently holds.
			if (getActivity() == null || getChildFragmentManager() == null) {
				return null;
			}

			return position == WEEKLY_EVENTS_FRAGMENT ? getWeeklyEventsFragment() : getByCategoryEventsFragment();
		}

		@Override
		public Fragment getItem(int position) {
			switch (position) {
				case WEEKLY_EVENTS_FRAGMENT: {
					WeeklyEventsFragment fragment = getWeeklyEventsFragment();
					// A new weekly page is created with false and two null arguments.
					return (fragment != null) ? fragment : WeeklyEventsFragment.create(false, null, null);
				}
				case BY_CATEGORY_EVENTS_FRAGMENT: {
					final ByCategoryEventsFragment fragment = getByCategoryEventsFragment();
					final ByCategoryEventsFragment result = (fragment != null ? fragment : new ByCategoryEventsFragment());

					final EventsFragment eventsFragment = EventsFragment.this;
					// Both new and reused category fragments get this fragment as listener and
					// header view, so a reused child is rebound after recreation.
					result.setListener(eventsFragment);
					result.setHeaderView(eventsFragment.mSlidingContainer);
					return result;
				}
				default: {
					// Positions outside the two tabs return null, although getCount never asks for
					// them.
					return null;
				}
			}
		}

		@Override
		public int getCount() {
			return NUMBER_OF_TABS;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Falls back to the superclass title when no titles array was passed.
			return titles == null ? super.getPageTitle(position) : titles[position];
		}
	}
}
