/*
 * Shows upcoming events in a list grouped under day headers, next to a four-page week calendar
 * pager, and keeps the two in step. Event and category data come from the shared ApiFeedList
 * singleton. Local broadcasts for the events feed and the category feed make the list rebuild,
 * filtered by the search query or category passed to create when one is set. Scrolling the list
 * moves the calendar to the week and day of the visible header, and tapping a calendar date
 * scrolls the list to that day's header. After each rebuild, a pending "events_deeplink" intent
 * extra can open a matching event in the host activity.
 */
package com.dormevel.app.fragment.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.adapter.EventListRecyclerAdapter;
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter.IRecyclerViewType;
import com.dormevel.app.adapter.viewmodel.BaseEventListViewModel;
import com.dormevel.app.adapter.viewmodel.EventListHeaderViewModel;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.AlertError;
import com.dormevel.app.fragment.ApiRequestBaseFragment;
import com.dormevel.app.fragment.home.EventsFragment;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.model.deals.categories.CategoryListData;
import com.dormevel.app.network.apicommunication.UiDataMapper;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.EventsQuickReturnRecyclerViewOnScrollListener;
import com.dormevel.app.utility.ViewHelper.WeeklyCalendarViewHelper;
import com.jay.widget.StickyHeadersLinearLayoutManager;

import customview.BaseTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class WeeklyEventsFragment extends ApiRequestBaseFragment implements View.OnClickListener, WeeklyCalendarViewHelper.WeeklyCalenderItemClickListener {


    private static final String TAG = WeeklyEventsFragment.class.getSimpleName();

    private EventsQuickReturnRecyclerViewOnScrollListener mQuickReturnRecyclerViewOnScrollListener;

    private View mMissingSearchResults;

    /**
     * Set by getEventListData when this fragment starts a load. The events-feed receiver checks it
     * to tell its own request's answer from any other feed update.
     */
    private boolean isEventRefreshTriggered = false;

    private TextView mNoOfResultsTextView;

    private RecyclerView mEventRecyclerView;
    private StickyHeadersLinearLayoutManager mLayoutManager;
    private EventListRecyclerAdapter mEventListRecyclerAdapter;

    private ViewPager mCalenderViewPager;
    private CalenderScrollAdapter mCalenderScrollAdapter;

    /**
     * The same list object is handed to the adapter in onCreate. The fragment clears and refills
     * it in place and never replaces it, so this reference and the one given to the adapter stay
     * the same object.
     */
    private List<IRecyclerViewType> mEventList;

    private ProgressBar mProgressBar;

    /**
     * Adapter position chosen by onDateClick that still needs its top aligned once layout has run;
     * -1 means no adjustment is pending.
     */
    private int lastPosition;

    public static final String CALENDER_POSITION = "calender_position";

    private static final String HIDE_DATE_PICKER = "hideDatePicker";
    private String mSearchQueryParametersString;

    /**
     * Static, so every instance shares it. It is rewritten on each list rebuild with the distinct
     * category tags found in the feed.
     */
    public static List<String> mAvailableEventsCategoryList;
    private String mCategoryParametersString;
    private boolean mIsFromCategory;
    /**
     * Day timestamp of the header the calendar last highlighted; 0 means none yet. It stops
     * repeated scroll callbacks from redoing pager and highlight work for the same day.
     */
    private long mLastDisplayedTimeStamp = 0L;
    /**
     * Calendar page (0 to 3) last reported to analytics. It starts at 0, so scrolling within the
     * first week sends no week event.
     */
    private long mLastWeekPosition = 0L;
    /**
     * Category icon and title lookup built by setCategoryMap and passed to the adapter's
     * sortEventList.
     */
    private HashMap<String, String> mFeedList;

    /**
     * Fires when event categories arrive, for example after onCreateView requested them. It builds
     * the category map first, so the list rebuilt next can use it, and then retries the deep link.
     */
    private final BroadcastReceiver mEventCategoryFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != ApiFeedList.getInstance().getEventsCategoryListData()) {
                setCategoryMap(ApiFeedList.getInstance().getEventsCategoryListData());
            }
            fetchAndSetAdapterData();
            handleDeepLink();
        }
    };

    /**
     * Pager adapter with one SevenDaysCalenderFragment per week, counted from today. It records
     * live pages so the outer fragment can reach the helper of the week on screen.
     */
    public class CalenderScrollAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds only pages the pager currently has instantiated; destroyItem drops entries so a
         * destroyed page is never returned.
         */
        private final SparseArray<SevenDaysCalenderFragment> fragmentsByPosition;

        public CalenderScrollAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentsByPosition = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentsByPosition.remove(position);
            super.destroyItem(container, position, object);
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            // The supported days come from the event list adapter, so a new CalenderScrollAdapter
            // is built after each list rebuild to reflect the current data.
            SevenDaysCalenderFragment sevenDaysCalenderFragment = SevenDaysCalenderFragment.create(mEventListRecyclerAdapter.getSupportedDaysInWeek(), position);
            sevenDaysCalenderFragment.setWeeklyCalenderItemClickListener(WeeklyEventsFragment.this);
            fragmentsByPosition.put(position, sevenDaysCalenderFragment);
            return sevenDaysCalenderFragment;
        }

        /**
         * Returns null for a page that was never created or has been destroyed, so callers check
         * for null before use.
         */
        public SevenDaysCalenderFragment getCurrentFragment(int currentPosition) {
            return fragmentsByPosition.get(currentPosition);
        }

    }

    /**
     * A broadcast answering this fragment's own request (flag set) ends the parent's refresh state
     * and maps the new response. Any other update goes through fetchAndSetAdapterData, which may
     * itself start a request when a search query is set.
     */
    private final BroadcastReceiver mEventListFeedUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (isEventRefreshTriggered) {
                if (getParentFragment() instanceof EventsFragment) {
                    ((EventsFragment) getParentFragment()).onRefreshComplete();
                }
                // Cleared before mapping, so the next broadcast is treated as a foreign update
                // unless another request is started.
                isEventRefreshTriggered = false;

                final ApiEvent.Response eventListResponse =
                        ApiFeedList.getInstance().getEventData();

                if (eventListResponse != null) {
                    onEventDataListFetched(UiDataMapper
                            .mapEventListUiData(eventListResponse.getEvents(),
                                    getContext()));
                }
            } else {
                fetchAndSetAdapterData();
            }
        }
    };

    /**
     * With feed data and no search query, the cached feed is shown directly. With a search query,
     * a new request is started, and its answer comes back through the receiver's flagged branch.
     * Nothing happens while the feed is still null.
     */
    private void fetchAndSetAdapterData() {
        final ApiEvent.Response eventListResponse = ApiFeedList.getInstance().getEventData();
        if (eventListResponse != null) {
            if (ApiFeedList.getInstance().getEventData() != null && TextUtils.isEmpty(mSearchQueryParametersString)) {
                onEventDataListFetched(UiDataMapper.mapEventListUiData(ApiFeedList.getInstance().getEventData().getEvents(),getContext()));
            } else {
                getEventListData(false);
            }
        }
    }

    /**
     * Adds one header view model per distinct day, in order of first appearance. For example,
     * events starting Monday 10:00, Monday 15:00 and Tuesday 09:00 give two headers, for the start
     * of Monday and of Tuesday. Event rows are appended by the caller, and the adapter's
     * sortEventList places them.
     */
    private void addHeadersToEventList(List<ApiEvent.Response.Event> dataArray) {
        List<Long> headerTimeStampList = new ArrayList<>();
        for (ApiEvent.Response.Event eventObject : dataArray) {
            // Reduces the start time to the start-of-day value, so events on the same day share
            // one header.
            Long dateOfEvent = DateAndTimeUtility.getTimeInMiillisecondsOfDay(eventObject.getEventStartDate());
            if (!headerTimeStampList.contains(dateOfEvent)) {
                headerTimeStampList.add(dateOfEvent);
            }
        }

        List<BaseEventListViewModel> headerViewItemList = new ArrayList<>();
        for (Long timeStamp : headerTimeStampList) {
            BaseEventListViewModel baseEventListViewModel = new EventListHeaderViewModel();
            baseEventListViewModel.mTimeInMilliSecond = timeStamp;
            headerViewItemList.add(baseEventListViewModel);
        }
        mEventList.addAll(headerViewItemList);
    }

    /**
     * Argument keys must match the ones read in onCreate; "isFromCategory" is not set here and
     * reads as false when absent.
     */
    public static WeeklyEventsFragment create(boolean hideDatePicker, String queryParameterString, String mCategoryParametersString) {
        WeeklyEventsFragment fragment = new WeeklyEventsFragment();
        Bundle args = new Bundle();
        args.putBoolean(HIDE_DATE_PICKER, hideDatePicker);
        args.putString("queryParameterString", queryParameterString);
        args.putString("category_string", mCategoryParametersString);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finds views and wires listeners only. The calendar pager gets its adapter later, in
     * onEventDataListFetched, after data has loaded.
     */
    private void initView(final View rootView) {
        mMissingSearchResults = rootView.findViewById(R.id.missing_search_results);
        // In the dark theme, the empty-state icon is swapped for a white one to stay visible.
        if (SharedPreferencesUtility.getBoolean(getContext(),
                "darkenColors")){
            ImageView view = (ImageView) mMissingSearchResults.findViewById(R.id.magnifying_glass);
            view.setImageDrawable(getContext().getDrawable(R.drawable.magnifyingglass_white));
        }

        TextView noMatchingDealsTextView =
                (TextView) rootView.findViewById(R.id.no_matching_deals);
        noMatchingDealsTextView.setText(R.string.no_matching_events);
        TextView tryChangingLocationTextView =
                (TextView) rootView.findViewById(R.id.try_changing_location);
        tryChangingLocationTextView.setText(R.string.try_view_events_category);

        ((BaseTextView) rootView.findViewById(R.id.btn_see_deals_by_category)).setOnClickListener(v -> {
            AppUtility.startHomeActivityWithBooleanExtra("ViewEventByCategory");
        });

        mEventRecyclerView = ((RecyclerView) rootView.findViewById(R.id.event_recycler));
        mEventRecyclerView.setHasFixedSize(false);
        mLayoutManager = new StickyHeadersLinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mEventRecyclerView.setLayoutManager(mLayoutManager);
        mEventRecyclerView.setAdapter(mEventListRecyclerAdapter);
        mCalenderViewPager = (ViewPager) rootView.findViewById(R.id.callender_scroll);
        // Bottom padding of 82dp keeps the last rows scrollable above whatever overlaps the bottom
        // of the screen.
        final int recyclerBottomPadding = ScreenUtility.dpToPx(82);
        mEventRecyclerView.setPadding(0, 0, 0, recyclerBottomPadding);

        // The parent is told about the recycler so it can handle touch interception for it; this
        // is skipped when there is no parent fragment.
        EventsFragment eventsFragment = ((EventsFragment) getParentFragment());
        if (eventsFragment != null) {
            eventsFragment.registerRecyclerForIntercept(mEventRecyclerView);
        }

        mCalenderViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }

            // When the user swipes to another week, that week's first date is clicked
            // programmatically, so the list follows the pager.
            @Override
            public void onPageSelected(int position) {
                SevenDaysCalenderFragment currentFragment = mCalenderScrollAdapter.getCurrentFragment(mCalenderViewPager.getCurrentItem());
                if (currentFragment != null && currentFragment.getWeeklyCalendarViewHelper() != null)
                    currentFragment.getWeeklyCalendarViewHelper().triggerFirstDateClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //do nothing
            }

        });

        // Only manual scrolls are handled, so programmatic scrolls from date clicks are left out
        // of the quick-return behaviour.
        mQuickReturnRecyclerViewOnScrollListener =
                new EventsQuickReturnRecyclerViewOnScrollListener.Builder()
                        .handleManualScrollOnly(true)
                        .build();

        mEventRecyclerView.addOnScrollListener(mQuickReturnRecyclerViewOnScrollListener);

        // scrollToPosition only brings the row into view. This one-shot correction scrolls by the
        // row's top offset so the chosen day's header lands at the top. lastPosition is reset
        // first, so the correcting scroll does not trigger another correction.
        mEventRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (lastPosition != -1) {
                    int invalidItemPosition = lastPosition;
                    lastPosition = -1;
                    if (mLayoutManager.findViewByPosition(invalidItemPosition) != null) {
                        recyclerView.scrollBy(0, mLayoutManager.findViewByPosition(invalidItemPosition).getTop());
                    }
                }
            }
        });


        // Registered through the quick-return listener, so these callbacks only run for the
        // scrolls it handles.
        mQuickReturnRecyclerViewOnScrollListener.registerExtraOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    //scrolling of list is stopped.
                    final int upperMostVisibleItemPosition =
                            mQuickReturnRecyclerViewOnScrollListener.getLastScrollUp() ?
                                    mLayoutManager.findFirstCompletelyVisibleItemPosition() :
                                    mLayoutManager.findLastCompletelyVisibleItemPosition();

                    updateUIForNewCurrentScrollPosition(upperMostVisibleItemPosition);
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkIfListScrolledToEnd();
                final int upperMostVisibleItemPosition =
                        mQuickReturnRecyclerViewOnScrollListener.getLastScrollUp() ?
                                mLayoutManager.findFirstCompletelyVisibleItemPosition() :
                                mLayoutManager.findLastCompletelyVisibleItemPosition();


                updateUIForNewCurrentScrollPosition(upperMostVisibleItemPosition);
            }


        });

        mNoOfResultsTextView = (TextView) rootView.findViewById(R.id.txt_results_data);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without create has no arguments, and then the search and category
        // strings stay null.
        if (this.getArguments() != null) {
            mSearchQueryParametersString = this.getArguments().getString("queryParameterString");
            mCategoryParametersString = this.getArguments().getString("category_string");
            mIsFromCategory = this.getArguments().getBoolean("isFromCategory");
        }
        mEventList = new ArrayList<>(1);

        // The cast holds because mEventList was created as an ArrayList on the line above.
        mEventListRecyclerAdapter = new EventListRecyclerAdapter((ArrayList<IRecyclerViewType>) mEventList,mIsFromCategory);

        // A category string turns on the adapter's query mode; otherwise it is cleared with null.
        if(!TextUtils.isEmpty(mCategoryParametersString)){
            mEventListRecyclerAdapter.setQueryString(mCategoryParametersString);
        } else {
            mEventListRecyclerAdapter.setQueryString(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a dark or light theme chosen from the "darkenColors"
        // preference, so themed attributes resolve to match the app's colour mode.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(),
                "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        View rootView = localInflater.inflate(R.layout.layout_events_fragment, container, false);
        initView(rootView);


        // Without categories, the list is not built here; the category receiver builds it once
        // categories arrive. With categories cached, the map is set before fetching so sorting can
        // use it.
        if (null == ApiFeedList.getInstance().getEventsCategoryListData()) {
            //pull categories
            AppUtility.retrieveEventCategories();
        } else {
            setCategoryMap(ApiFeedList.getInstance().getEventsCategoryListData());
            fetchAndSetAdapterData();
        }

        // Registered here and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventListFeedUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventsFeedResponse"));
        // Both receivers are unregistered in onDestroyView and again in onDetach.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mEventCategoryFeedUpdatedReceiver,
                new IntentFilter("com.dormevel.app.eventCategoriesResponse"));

        return rootView;
    }

    private void checkIfListScrolledToEnd() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventCategoryFeedUpdatedReceiver);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventListFeedUpdatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mEventCategoryFeedUpdatedReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only fragments created with a non-empty search query load the shared event feed again
        // when destroyed. The argument is the same flag used for pull-to-refresh.
        if (mSearchQueryParametersString != null && !mSearchQueryParametersString.isEmpty()) {
            ApiFeedLoader.getEventListData(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * For each subcategory whose id matches the tag (ignoring case), the event at the given
     * position gets its tags replaced by a new list holding only the parent category's id. Nothing
     * happens while category data is missing.
     */
    private static void filterEvents(List<ApiEvent.Response.Event> attendData, String category, int position) {
        if (null != ApiFeedList.getInstance().getEventsCategoryListData()) {
            for (Category eventCategoryItem : ApiFeedList.getInstance().getEventsCategoryListData().getEventCategories()) {

                if (eventCategoryItem.getSubcategories() != null && eventCategoryItem.getSubcategories().size() > 0) {
                    for (int index = 0; index < eventCategoryItem.getSubcategories().size(); index++) {
                        if (category.equalsIgnoreCase(eventCategoryItem.getSubcategories().get(index).getId())) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(eventCategoryItem.getId());
                            attendData.get(position).setCategoryTags(list);
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the event's tags except "other" and "Miscellaneous" (ignoring case), mapping each
     * event's subcategory tags to parent ids along the way. Duplicates are removed before return,
     * and null input gives an empty result.
     */
    private static List<String> getAvailableCategories(List<ApiEvent.Response.Event> attendData) {

        List<String> availableEventsCategoryTextList = new ArrayList<>();
        if (attendData != null) {
            // Index kept in step with the loop, so filterEvents can update the event being
            // visited.
            int i = 0;
            for (ApiEvent.Response.Event event : attendData) {
                if (event.getCategoryTags() != null && (event.getCategoryTags().size() > 0)) {
                    for (String category : event.getCategoryTags()) {
                        if (!category.equalsIgnoreCase("other") && !category.equalsIgnoreCase("Miscellaneous")) {
                            availableEventsCategoryTextList.add(category);
                            filterEvents(attendData, category, i);
                        }
                    }
                }
                i++;
            }
        }
        return EventsUtility.removeDups(availableEventsCategoryTextList);
    }


    /**
     * Finds the week page of a day timestamp by checking the start of each of the next 28 days,
     * counted from today. For example, a day 9 days ahead matches at i = 1, j = 2 and gives page
     * 1. Any day outside that range, including 0, gives page 0.
     */
    private int getCalendarPage(final long timeStampSelected) {
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 7; j++) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 7 * i + j);
                if (DateAndTimeUtility.getTimeInMiillisecondsOfDay(cal.getTimeInMillis()) == timeStampSelected) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Moves the pager to the week of the header at the given row and highlights its day. It does
     * nothing when the header is unchanged or is 0.
     */
    private void updateUIForNewCurrentScrollPosition(final int itemPosition) {
        if (mEventListRecyclerAdapter == null) {
            return;
        }
        final long headerId = mEventListRecyclerAdapter.getHeaderId(itemPosition);
        if (headerId != mLastDisplayedTimeStamp && headerId != 0) {
            final int selectedCalendarPage = getCalendarPage(headerId);
            if (selectedCalendarPage != mLastWeekPosition) {
                mLastWeekPosition = selectedCalendarPage;
                // Analytics fires only when the week page changes, not for each new day within a
                // week.
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-WEEK_" + selectedCalendarPage + "_OF_4");
            }
            mCalenderViewPager.setCurrentItem(selectedCalendarPage);
            mLastDisplayedTimeStamp = headerId;
            // The fragment is looked up after setCurrentItem, so it belongs to the page just
            // selected; it is null if the pager has not created that page yet.
            final SevenDaysCalenderFragment sevenDaysCalenderFragment =
                    mCalenderScrollAdapter.getCurrentFragment(mCalenderViewPager.getCurrentItem());

            if (sevenDaysCalenderFragment != null && sevenDaysCalenderFragment.getWeeklyCalendarViewHelper() != null) {
                sevenDaysCalenderFragment.getWeeklyCalendarViewHelper()
                        .changeBackGroundColorToOrange(headerId);
            }
        }
    }


    @Override
    public void onDateClick(final long timeStampOfTheClickedDate) {
        // The date is formatted with Locale.US, so the analytics label keeps ASCII digits in every
        // locale.
        final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new
                Date(timeStampOfTheClickedDate));
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-" + date);
        int position;
        // -1 means the list has no header for that date, and then no scrolling happens.
        position = mEventListRecyclerAdapter.getViewItemPosition(timeStampOfTheClickedDate);


        // Stored even when -1, which also cancels any pending alignment from an earlier click.
        lastPosition = position;
        if (position != -1) {
            mEventRecyclerView.scrollToPosition(position);

        }
    }

    /**
     * Without a network, no request is made and isEventRefreshTriggered stays as it was.
     */
    public void refreshItems(final boolean isPullToRefresh) {
        if (NetworkUtility.isNetworkAvailable(getContext())) {
            getEventListData(isPullToRefresh);
        }
    }

    /**
     * Clears the adapter's query string each time the fragment becomes visible, overriding the
     * category string set in onCreate.
     */
    @Override
    public void fragmentBecameVisible() {
        if (mEventListRecyclerAdapter != null) {
            mEventListRecyclerAdapter.setQueryString(null);
        }

    }

    @Override
    public void onClick(View view) {


    }

    /**
     * The flag is set before the request, so the broadcast answering it is routed to the flagged
     * branch. Pull-to-refresh keeps the spinner hidden; the parent learns that it finished through
     * onRefreshComplete.
     */
    private void getEventListData(boolean isPullToRefresh) {
        isEventRefreshTriggered = true;
        mNoOfResultsTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(isPullToRefresh ? View.GONE : View.VISIBLE);
        ApiFeedLoader.getEventListData(isPullToRefresh);
    }

    /**
     * Callers only reach this when ApiFeedList has event data, which the events lookup below
     * relies on. The passed list is used only in the search branch; the other branches map events
     * from the feed themselves.
     */
    private void onEventDataListFetched(
            final List<IRecyclerViewType> eventListDataForAdapter) {

        mNoOfResultsTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        // Cleared first, so each rebuild replaces the old contents rather than adding to them.
        mEventList.clear();
        final List<ApiEvent.Response.Event> entries = ApiFeedList.getInstance().getEventData().getEvents();

        if (!TextUtils.isEmpty(mSearchQueryParametersString)) {

            //set header
            addHeadersToEventList(entries);

            mEventList.addAll(eventListDataForAdapter);

        } else if (mIsFromCategory && mCategoryParametersString != null) {
            ArrayList<ApiEvent.Response.Event> eventList = getFilteredSavedList(entries);
            addHeadersToEventList(eventList);
            mEventList.addAll(UiDataMapper
                    .mapEventListUiData(eventList,
                            getContext()));
        } else {
            addHeadersToEventList(entries);

            mEventList.addAll(UiDataMapper
                    .mapEventListUiData(entries,
                            getContext()));
        }

        // Categories are taken from all feed events, not just the ones shown, and filterEvents may
        // rewrite their tags here.
        mAvailableEventsCategoryList = getAvailableCategories(entries);
        mEventListRecyclerAdapter.sortEventList(mFeedList);
        // getChildFragmentManager needs the fragment to be attached; when detached, the calendar
        // keeps its previous adapter.
        if (isAdded()) {
            mCalenderScrollAdapter = new CalenderScrollAdapter(getChildFragmentManager());
            mCalenderViewPager.setAdapter(mCalenderScrollAdapter);
        }

        // Headers count as items, so the empty view shows only when the feed gave no events for
        // this view.
        if (mEventList.isEmpty()) {
            mMissingSearchResults.setVisibility(View.VISIBLE);
            mMissingSearchResults.bringToFront();
        } else {
            mMissingSearchResults.setVisibility(View.GONE);
        }
        handleDeepLink();
    }

    /**
     * Both error paths show a zero count in place of the list count.
     */
    @Override
    public <T> void handleError(AlertError<Object> error, int statusCode) {
        super.handleError(error, statusCode);
        mNoOfResultsTextView.setVisibility(View.VISIBLE);
        mNoOfResultsTextView.setText(getString(R.string.results, 0));
    }

    @Override
    public void handleCommonError(int statusCode) {
        mNoOfResultsTextView.setVisibility(View.VISIBLE);
        mNoOfResultsTextView.setText(getString(R.string.results, 0));
    }

    /**
     * Clears the adapter's static detail-click flag, then realigns the calendar to the week of the
     * first visible row, if the view exists.
     */
    public void resetCalenderViewPager() {
        EventListRecyclerAdapter.isEventDetailClicked = false;
        if (mCalenderViewPager != null) {
            setCalenderToEventPresentDates();
        }
    }

    private void setCalenderToEventPresentDates() {
        if (mLayoutManager != null && mEventListRecyclerAdapter != null) {
            final int itemPosition = mLayoutManager.findFirstVisibleItemPosition();
            final int selectedCalendarPage = getCalendarPage(mEventListRecyclerAdapter.getHeaderId(itemPosition));
            mCalenderViewPager.setCurrentItem(selectedCalendarPage);
        }
    }

    /**
     * Screen analytics fire only when the fragment is both user-visible and shown. Row 0's header
     * is then pushed to the calendar, which the timestamp check skips if already displayed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Logger.d("TAG", "setUserVisibleHint ");

        if (isVisibleToUser && isVisible()) {
            AdobeAnalyticsUtils.trackEventsScreen();
        }

        if (mEventListRecyclerAdapter != null) {
            updateUIForNewCurrentScrollPosition(0);
        }

    }

    /**
     * Keeps events with a tag equal to the category string, ignoring case. An event gets added
     * once per matching tag, so two matching tags add it twice. Null input gives an empty list.
     */
    private ArrayList<ApiEvent.Response.Event> getFilteredSavedList(List<ApiEvent.Response.Event> InEvents) {
        ArrayList<ApiEvent.Response.Event> list = new ArrayList<>();
        if (InEvents != null) {
            for (ApiEvent.Response.Event Event : InEvents) {
                if (Event.getCategoryTags() != null && (Event.getCategoryTags().size() > 0)) {
                    for (String category : Event.getCategoryTags()) {
                        if (category.equalsIgnoreCase(mCategoryParametersString)) {
                            list.add(Event);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Builds keys from each category id, so id "12" gives "icon12" and "title12". A fresh map is
     * made on every call, and null data leaves it empty.
     */
    private void setCategoryMap(final CategoryListData categoryListData) {
        mFeedList = new HashMap<>();
        if (categoryListData != null && categoryListData.getEventCategories() != null) {
            for (Category category : categoryListData.getEventCategories()) {
                mFeedList.put("icon" + category.getId(), category.getIcon());
                mFeedList.put("title" + category.getId(), category.getName());
            }
        }
    }

    /**
     * Runs after each list rebuild and category update. It returns early while event data, the
     * activity or the extra is missing, so a link can wait for a later call.
     */
    public void handleDeepLink() {
        if (ApiFeedList.getInstance().getEventData() == null) {
            return;
        }

        List<ApiEvent.Response.Event> events = ApiFeedList.getInstance().getEventData().getEvents();
        if (events != null && getActivity() != null) {

            Intent myIntent = getActivity().getIntent();
            String[] intentData = myIntent.getStringArrayExtra("events_deeplink");

            if (ArrayUtils.isEmpty(intentData)) {
                return;
            }

            // The first element is compared in lower case, so "Event" and "EVENT" are accepted
            // too; any other type leaves the extra in place.
            if (!StringUtils.equals("event", intentData[0].toLowerCase())) {
                return;
            }

            if (intentData.length > 1) {
                // The second element is matched against each event's federated id; the first match
                // wins.
                final String dealId = intentData[1];
                ApiEvent.Response.Event eventObject = null;
                for (ApiEvent.Response.Event event : events) {
                    if (StringUtils.equals(event.getFederatedId(), dealId)) {
                        eventObject = event;
                        break;
                    }
                }
                if (eventObject != null) {
                    ((HomeActivity) getActivity()).onDealOrEventItemClick(2, eventObject);
                }
            }

            // The extra is removed once its type is "event", even with no id or no matching event,
            // so the same link is not handled again.
            getActivity().getIntent().removeExtra("events_deeplink");
        }
    }
}
