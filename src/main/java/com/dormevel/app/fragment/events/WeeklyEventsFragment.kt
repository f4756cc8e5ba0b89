/*
 * Shows the events list as day-header rows mixed with event rows, built from the event feed held
 * in the ApiFeedList singleton. Data arrives through two local broadcasts: the category response
 * fills a category icon and title map, and the feed response is mapped by UiDataMapper into the
 * list shared with EventListRecyclerAdapter. Scrolling reads the day header of the visible row,
 * maps it to one of four week pages and reports week changes to Adobe analytics. Date clicks
 * scroll the list to that day. The today, this-week and upcoming filters cut the list to a day
 * window and then pass it through FilterUtils. A deep link in the host activity's intent can open
 * one event once the feed is present.
 */
package com.dormevel.app.fragment.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dormevel.app.R
import com.dormevel.app.activity.home.HomeActivity
import com.dormevel.app.adapter.EventListRecyclerAdapter
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter
import com.dormevel.app.adapter.viewmodel.BaseEventListViewModel
import com.dormevel.app.adapter.viewmodel.EventListHeaderViewModel
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.AlertError
import com.dormevel.app.fragment.ApiRequestBaseFragment
import com.dormevel.app.fragment.home.EventsFragment
import com.dormevel.app.model.ApiFeedList
import com.dormevel.app.model.deals.categories.CategoryListData
import com.dormevel.app.network.apicommunication.UiDataMapper
import com.dormevel.app.network.apicommunication.model.ApiEvent
import com.dormevel.app.utility.ApiFeedLoader
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.DateAndTimeUtility
import com.dormevel.app.utility.EventsUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.NetworkUtility
import com.dormevel.app.utility.ScreenUtility
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.ViewHelper.EventsQuickReturnRecyclerViewOnScrollListener
import com.dormevel.app.utility.ViewHelper.WeeklyCalendarViewHelper
import com.dormevel.app.utility.events.FilterUtils
import customview.BaseTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils

/**
 * Hosts the list and also acts as the click listener for the weekly calendar pages, which call
 * back into onDateClick with the chosen day.
 */
class WeeklyEventsFragment : ApiRequestBaseFragment(), View.OnClickListener,
    WeeklyCalendarViewHelper.WeeklyCalenderItemClickListener {

    /**
     * Assigned in initView, called from onCreateView, so any access before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mEventRecyclerView: RecyclerView

    private var mMissingSearchResults: View? = null
    private var mProgressBar: ProgressBar? = null
    private var mNoOfResultsTextView: TextView? = null

    /**
     * Search text taken from the arguments; when it is non-empty, both loading and list building
     * take the search branches.
     */
    private var mSearchQueryParametersString: String? = null
    private var mCategoryParametersString: String? = null
    private var mIsFromCategory: Boolean = false
    /**
     * Created in onCreate and handed to the adapter as its backing list, so it is cleared and
     * refilled in place rather than replaced, and the adapter keeps seeing the same instance.
     */
    private var mEventList: MutableList<BaseRecyclerAdapter.IRecyclerViewType>? = null
    private var mEventListRecyclerAdapter: EventListRecyclerAdapter? = null
    /**
     * Keys are "icon" or "title" joined to a category id, filled by setCategoryMap and passed to
     * the adapter's sort.
     */
    private var mFeedList: HashMap<String, String>? = null
    private var mQuickReturnRecyclerViewOnScrollListener: EventsQuickReturnRecyclerViewOnScrollListener? = null

    private var mLayoutManager: LinearLayoutManager? = null

    // These two variables are used to track if Adobe reported the current focus week page to avoid repeated tracking
    private var mLastDisplayedTimeStamp: Long = 0
    /**
     * Zero-based week page, 0 to 3, last sent to analytics, so scrolling inside the same week page
     * sends nothing new.
     */
    private var mLastWeekPosition: Long = 0
    /**
     * Set by getEventListData and cleared by the feed receiver, so only the first broadcast after
     * a request takes the refresh-complete path.
     */
    private var isEventRefreshTriggered = false
    /**
     * Result of the last date-window filter; filter() reads it, so one of the filterFor methods
     * must run before filter() shows anything.
     */
    private var currentEvents: List<BaseRecyclerAdapter.IRecyclerViewType>? = null

    /**
     * Adapter position still to be aligned with the top of the list; -1 means nothing is pending.
     * It starts at 0, so the first scroll event aligns row 0.
     */
    private var lastPosition = 0

    /**
     * Runs on each event feed broadcast while the view is registered.
     */
    private val mEventListFeedUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isEventRefreshTriggered) {
                // Ends the parent's pull-to-refresh state only when the parent really is an
                // EventsFragment.
                if (parentFragment is EventsFragment) {
                    (parentFragment as EventsFragment).onRefreshComplete()
                }
                // Cleared before the list is rebuilt, so the next broadcast falls through to
                // fetchAndSetAdapterData.
                isEventRefreshTriggered = false
                if (ApiFeedList.getInstance().eventData != null) {
                    val items = UiDataMapper.mapEventListUiData(
                        ApiFeedList.getInstance().eventData?.events,
                        this@WeeklyEventsFragment.context
                    )
                    onEventDataListFetched(items)
                }
            } else {
                // A broadcast that was not asked for by this fragment rebuilds from the cache, or
                // starts a new load when a search query is set.
                fetchAndSetAdapterData()
            }
        }
    }
    /**
     * The category map must exist before the list is built, because the adapter sort reads it; the
     * deep link is then retried now that data may be ready.
     */
    private val mEventCategoryFeedUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ApiFeedList.getInstance().eventsCategoryListData?.let {
                setCategoryMap(ApiFeedList.getInstance().eventsCategoryListData)
            }
            fetchAndSetAdapterData()
            handleDeepLink()
        }
    }

    /**
     * Appends one header per distinct day, in the order each day first appears. For example,
     * events at 9:00 and 18:00 on one day plus one on the next day give two headers. Event rows
     * are added by the caller afterwards, and ordering is left to the adapter sort.
     */
    private fun addHeadersToEventList(allEvents: List<ApiEvent.Response.Event>) {
        val headerDatesArray: MutableList<Long> = ArrayList()
        for (event in allEvents) {
            val timeStamp = DateAndTimeUtility.getTimeInMiillisecondsOfDay(event.eventStartDate)
            if (!headerDatesArray.contains(timeStamp)) {
                headerDatesArray.add(timeStamp)
            }
        }
        val headerViewModelList: MutableList<BaseRecyclerAdapter.IRecyclerViewType> = mutableListOf()
        for (time in headerDatesArray) {
            val eventListHeaderViewModel: BaseEventListViewModel =
                EventListHeaderViewModel()
            eventListHeaderViewModel.mTimeInMilliSecond = time
            headerViewModelList.add(eventListHeaderViewModel)
        }
        mEventList!!.addAll(headerViewModelList)
    }

    /**
     * Does nothing while no feed is cached. With a search query it requests a fresh load;
     * otherwise it maps the cached events at once.
     */
    private fun fetchAndSetAdapterData() {
        if (ApiFeedList.getInstance().eventData != null) {
            if (ApiFeedList.getInstance().eventData == null || !TextUtils.isEmpty(
                    mSearchQueryParametersString
                )
            ) {
                getEventListData(false)
            } else {
                val items = UiDataMapper.mapEventListUiData(
                    ApiFeedList.getInstance().eventData?.events,
                    context
                )
                onEventDataListFetched(items)
            }
        }
    }

    /**
     * Walks the 28 days from today, week by week, and returns the week index of the day whose
     * value matches. A day 10 days ahead matches at i = 1, j = 3, giving page 1. Days outside the
     * window, past days included, return 0 like the current week.
     */
    private fun getCalendarPage(time: Long): Int {
        for (i in 0..3) {
            for (j in 0..6) {
                val cal =
                    Calendar.getInstance()
                cal.add(Calendar.DATE, i * 7 + j)
                val timeStamp = DateAndTimeUtility.getTimeInMiillisecondsOfDay(cal.timeInMillis)
                if (timeStamp == time) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * The progress bar shows only for loads that are not pull-to-refresh, since the parent shows
     * its own indicator then. The results count is hidden until an error brings it back.
     */
    private fun getEventListData(fromPullToRefresh: Boolean) {
        isEventRefreshTriggered = true
        mNoOfResultsTextView!!.visibility = View.GONE
        mProgressBar!!.visibility = if (!fromPullToRefresh) View.VISIBLE else View.GONE
        ApiFeedLoader.getEventListData(fromPullToRefresh)
    }

    /**
     * Keeps events that have a tag equal to the category argument, ignoring case. A null event
     * list gives an empty result.
     */
    private fun getFilteredSavedList(allEvents: List<ApiEvent.Response.Event>?): ArrayList<ApiEvent.Response.Event> {
        val eventList: ArrayList<ApiEvent.Response.Event> = ArrayList()
        if (allEvents != null) {
            for (event in allEvents) {
                if (event.categoryTags != null && event.categoryTags.size > 0) {
                    for (cat in event.categoryTags) {
                        if (cat.equals(mCategoryParametersString, ignoreCase = true)) {
                            eventList.add(event)
                        }
                    }
                }
            }
        }
        return eventList
    }

    /**
     * The recycler must be set up before the results text and progress bar are looked up. The
     * empty view is prepared first.
     */
    private fun initView(view: View) {
        prepareNoMatchingEventsView(view)
        mEventRecyclerView = view.findViewById(R.id.event_recycler)
        mEventRecyclerView.addItemDecoration(EventsItemDecoration())
        mEventRecyclerView.setHasFixedSize(false)
        mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mEventRecyclerView.layoutManager = mLayoutManager
        mEventRecyclerView.adapter = mEventListRecyclerAdapter
        // Adds 82 dp of bottom padding below the last row.
        val pad = ScreenUtility.dpToPx(82)
        mEventRecyclerView.setPadding(0, 0, 0, pad)
        // A parent of another non-null type throws ClassCastException here; a null parent only
        // skips the registration.
        val eventsFragment = parentFragment as EventsFragment?
        eventsFragment?.registerRecyclerForIntercept(mEventRecyclerView)
        // This listener reacts only to manual scrolls; the extra listener registered on it below
        // is driven through it.
        mQuickReturnRecyclerViewOnScrollListener =
            EventsQuickReturnRecyclerViewOnScrollListener.Builder().handleManualScrollOnly(true).build()
        mEventRecyclerView.addOnScrollListener(
            mQuickReturnRecyclerViewOnScrollListener!!
        )

        // onDateClick only brings the chosen row into view, often at the bottom. On the next
        // scroll event this moves it up by its top offset so it sits at the top. lastPosition is
        // reset first, so the alignment happens once.
        mEventRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (lastPosition != -1) { // align the item picked in onDateClick with the top once it is laid out
                    val pos = lastPosition
                    lastPosition = -1
                    if (mLayoutManager!!.findViewByPosition(pos) != null) {
                        val rv = mLayoutManager!!.findViewByPosition(pos)
                        recyclerView.scrollBy(0, rv!!.top)
                    }
                }
            }
        })
        // Picks the top fully visible row when the last scroll went up and the bottom one when it
        // went down, so the row on the side toward which the list is moving drives the week
        // tracking.
        mQuickReturnRecyclerViewOnScrollListener?.registerExtraOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkIfListScrolledToEnd()
                val firstVisibleItemPosition: Int =
                    if (mQuickReturnRecyclerViewOnScrollListener!!.lastScrollUp) {
                        mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    } else {
                        mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    }
                updateUIForNewCurrentScrollPosition(firstVisibleItemPosition)
            }

            // Re-checks the position once scrolling settles, so a fling that ends on a new week is
            // still tracked.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition: Int =
                        if (mQuickReturnRecyclerViewOnScrollListener!!.lastScrollUp) {
                            mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                        } else {
                            mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                        }
                    updateUIForNewCurrentScrollPosition(firstVisibleItemPosition)
                }
            }
        })
        mNoOfResultsTextView = view.findViewById(R.id.txt_results_data)
        mProgressBar = view.findViewById(R.id.progress_bar)
    }

    /**
     * Rebuilds the shared list from the cached feed. The search branch uses the mapped items
     * passed in. The category branch maps only events carrying the category tag. The default
     * branch maps every event. Afterwards it refreshes the category names, sorts, asks the parent
     * to reload and retries the deep link. A null cached feed throws at the !! below.
     */
    private fun onEventDataListFetched(
        uiDataList: List<BaseRecyclerAdapter.IRecyclerViewType>
    ) {
        mNoOfResultsTextView!!.visibility = View.GONE
        mProgressBar!!.visibility = View.GONE
        mEventList!!.clear()
        val allEvents: List<ApiEvent.Response.Event>? =
            ApiFeedList.getInstance().eventData!!.events
        if (!TextUtils.isEmpty(mSearchQueryParametersString)) {
            addHeadersToEventList(allEvents!!)
            mEventList!!.addAll(uiDataList)
        } else if (mIsFromCategory && mCategoryParametersString != null) {
            val filteredEventList = getFilteredSavedList(allEvents)
            addHeadersToEventList(filteredEventList)
            val items =
                UiDataMapper.mapEventListUiData(filteredEventList, context)
            mEventList!!.addAll(items)
        } else {
            addHeadersToEventList(allEvents!!)
            val items = UiDataMapper.mapEventListUiData(allEvents, context)
            mEventList!!.addAll(items)
        }
        // Overwrites the companion's list, so the last instance to load decides its contents. It
        // also rewrites tags on the cached events.
        mAvailableEventsCategoryList = collectCategoryNames(allEvents)
        mEventListRecyclerAdapter!!.sortEventList(mFeedList)
        // Only an EventsFragment parent is reloaded; a parent of another type throws
        // ClassCastException, which is caught and printed.
        try {
            (parentFragment as EventsFragment).reloadEvents()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        handleDeepLink()
    }

    /**
     * Sets the prompt text for the empty view and hides its try button.
     */
    private fun prepareNoMatchingEventsView(view: View) {
        mMissingSearchResults = view.findViewById(R.id.missing_search_results)
        val tryMessageText: TextView =
            view.findViewById(R.id.try_search_phrase)
        tryMessageText.setText(R.string.try_view_events_category)
        val tryButton: BaseTextView =
            view.findViewById(R.id.try_search)
        tryButton.visibility = View.GONE
    }

    /**
     * Builds a new map each time, so stale categories drop out. A category with id 12 gives keys
     * icon12 and title12. A null list, or null categories, leaves the map empty.
     */
    private fun setCategoryMap(categoryListData: CategoryListData?) {
        mFeedList = HashMap()
        if (categoryListData != null && categoryListData.categories != null) {
            for (category in categoryListData.categories) {
                mFeedList!!["icon" + category.id] = category.icon
                mFeedList!!["title" + category.id] = category.name
            }
        }
    }

    /**
     * When there are no results, the empty view is raised above siblings and the list is hidden,
     * and the reverse when there are.
     */
    private fun setNoEventsViewVisibility(visible: Boolean) {
        if (visible) {
            mMissingSearchResults!!.visibility = View.VISIBLE
            mMissingSearchResults!!.bringToFront()
            mEventRecyclerView.visibility = View.GONE
        } else {
            mMissingSearchResults!!.visibility = View.GONE
            mEventRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Use to do all UI that need to process behavior on scrolling
     *
     * @param firstPosition The currently on top item
     */
    private fun updateUIForNewCurrentScrollPosition(firstPosition: Int) {
        // Calls from setUserVisibleHint and resetCalenderViewPager can come before onCreate has
        // built the adapter.
        if (mEventListRecyclerAdapter == null) {
            return
        }

        // Update cur selected week
        val currentTimeStampInList = mEventListRecyclerAdapter!!.getHeaderId(firstPosition)

        if (currentTimeStampInList != mLastDisplayedTimeStamp &&
            // There is no date record on this position
            currentTimeStampInList != 0L) {
            // For page 1 this sends the label ending WEEK_1_OF_4. The count is zero-based, so the
            // labels run from 0 to 3.
            val calendarPage = getCalendarPage(currentTimeStampInList)
            if (calendarPage.toLong() != mLastWeekPosition) {
                mLastWeekPosition = calendarPage.toLong()
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-WEEK_" + calendarPage + "_OF_4")
            }
            // Stored even when the week did not change, so moving to another day inside one week
            // sends nothing.
            mLastDisplayedTimeStamp = currentTimeStampInList
        }
    }

    /**
     * Has an empty body; both scroll listeners still call it on every scroll.
     */
    private fun checkIfListScrolledToEnd() {}
    /**
     * Shows a result count of zero in place of the list.
     */
    override fun handleCommonError(errorResourceId: Int) {
        mNoOfResultsTextView!!.visibility = View.VISIBLE
        mNoOfResultsTextView!!.text = getString(R.string.results, 0)
    }

    /**
     * Lets the base class handle the error first, then shows a zero result count.
     */
    override fun <T> handleError(alertError: AlertError<Any>, statusCode: Int) {
        super.handleError<T>(alertError, statusCode)
        mNoOfResultsTextView!!.visibility = View.VISIBLE
        mNoOfResultsTextView!!.text = getString(R.string.results, 0)
    }

    /**
     * Reads a string array extra. The first element, lowercased, must be "event" and the second is
     * a federatedId. For ["EVENT", "x1"] it finds the event whose federatedId is "x1" and opens it
     * through HomeActivity with type 2. The extra is removed whenever the first element is
     * "event", matched or not, so a link is handled at most once.
     */
    fun handleDeepLink() {
        ApiFeedList.getInstance().eventData ?: return
        val eventList = ApiFeedList.getInstance().eventData?.events
        if (eventList != null) {
            // Returns quietly while the fragment is detached, since the intent lives on the host
            // activity.
            activity ?: return
            val intent = requireActivity().intent
            val deepLinkPath = intent.getStringArrayExtra("events_deeplink")
            if (ArrayUtils.isEmpty(deepLinkPath)) {
                return
            }
            val deepLinkIdentifier = deepLinkPath!![0].lowercase(Locale.getDefault())
            if (StringUtils.equals("event", deepLinkIdentifier)) {
                if (deepLinkPath.size > 1) {
                    val deepLinkQueryValue = deepLinkPath[1]
                    var eventToNavigate: ApiEvent.Response.Event? = null
                    for (event in eventList) {
                        if (StringUtils.equals(event.federatedId, deepLinkQueryValue)) {
                            eventToNavigate = event
                            break
                        }
                    }
                    if (eventToNavigate != null) {
                        (activity as HomeActivity?)!!.onDealOrEventItemClick(
                            2,
                            eventToNavigate
                        )
                    }
                }
                requireActivity().intent.removeExtra("events_deeplink")
            }
        }
    }

    /**
     * Arguments are read before the adapter is built, because the adapter takes mIsFromCategory in
     * its constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSearchQueryParametersString = requireArguments().getString(QUERY_PARAM)
            mCategoryParametersString = requireArguments().getString(CATEGORY_STRING)
            mIsFromCategory = requireArguments().getBoolean(IS_FROM_CATEGORY)
        }

        // Initial capacity 1; the list grows as the feed is loaded.
        mEventList = ArrayList(1)
        // The cast holds because the list was created just above as an ArrayList.
        mEventListRecyclerAdapter = EventListRecyclerAdapter(
            (mEventList as ArrayList<BaseRecyclerAdapter.IRecyclerViewType>?)!!,
            mIsFromCategory, activity, context
        )
        // A blank or null category leaves the adapter with no query string.
        if (!TextUtils.isEmpty(mCategoryParametersString)) {
            mEventListRecyclerAdapter!!.queryString = mCategoryParametersString
        } else {
            mEventListRecyclerAdapter!!.queryString = null
        }
    }

    /**
     * Inflates through a cloned inflater so the layout takes the dark or light theme chosen by the
     * "darkenColors" preference.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        val t: ContextThemeWrapper = if (SharedPreferencesUtility.getBoolean(
                context,
                "darkenColors"
            )
        ) {
            ContextThemeWrapper(activity, R.style.AARPTheme_Dark)
        } else {
            ContextThemeWrapper(activity, R.style.AARPTheme_Light)
        }
        val localInflater = inflater.cloneInContext(t)
        view = localInflater.inflate(R.layout.layout_events_fragment, container, false)
        initView(view)
        // Without categories, only a category request is sent here, and the category receiver
        // builds the list when the response arrives. Otherwise the map and list are built right
        // away.
        if (ApiFeedList.getInstance().eventsCategoryListData == null) {
            AppUtility.retrieveEventCategories()
        } else {
            setCategoryMap(ApiFeedList.getInstance().eventsCategoryListData)
            fetchAndSetAdapterData()
        }
        // Both receivers are registered here and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                mEventListFeedUpdatedReceiver,
                IntentFilter("com.dormevel.app.eventsFeedResponse")
            )
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                mEventCategoryFeedUpdatedReceiver,
                IntentFilter("com.dormevel.app.eventCategoriesResponse")
            )
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View) {
        // no op
    }

    /**
     * Unregisters both receivers registered in onCreateView, so broadcasts stop reaching a
     * fragment that has no view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mEventListFeedUpdatedReceiver)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mEventCategoryFeedUpdatedReceiver)
    }

    /**
     * An instance created for a search asks ApiFeedLoader for the event list again, with the
     * pull-to-refresh flag set, as it goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mSearchQueryParametersString != null && mSearchQueryParametersString!!.isNotEmpty()) {
            ApiFeedLoader.getEventListData(true)
        }
    }

    /**
     * Unregisters the same two receivers a second time when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mEventListFeedUpdatedReceiver)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(mEventCategoryFeedUpdatedReceiver)
    }

    /**
     * Skips the request when there is no network. The forced flag is passed on as the
     * pull-to-refresh flag, which also hides the progress bar.
     */
    fun refreshItems(forced: Boolean) {
        if (NetworkUtility.isNetworkAvailable(context)) {
            getEventListData(forced)
        }
    }

    /**
     * Clears the adapter's static detail-click flag and re-runs week tracking for position 0.
     */
    fun resetCalenderViewPager() {
        EventListRecyclerAdapter.isEventDetailClicked = false
        if (mEventListRecyclerAdapter != null) {
            updateUIForNewCurrentScrollPosition(0)
        }
    }

    /**
     * Sends the screen view only when visible to the user and already on screen, then re-checks
     * week tracking at the top row.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Logger.d("TAG", "setUserVisibleHint ")
        if (isVisibleToUser && isVisible) {
            AdobeAnalyticsUtils.trackEventsScreen()
        }
        if (mEventListRecyclerAdapter != null) {
            updateUIForNewCurrentScrollPosition(0)
        }
    }

    /**
     * Pager for four week pages. Each page is a SevenDaysCalenderFragment that reports date clicks
     * back to this fragment. Live pages are kept by position and removed in destroyItem, so
     * getCurrentFragment returns null for a page that is not alive.
     */
    inner class CalenderScrollAdapter constructor(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        private val fragments =
            SparseArray<SevenDaysCalenderFragment?>()

        override fun getItem(position: Int): Fragment {
            val calendarFragment: SevenDaysCalenderFragment =
                SevenDaysCalenderFragment.create(calendarConfig.supportedDaysInWeek, position)
            calendarFragment.setWeeklyCalenderItemClickListener(this@WeeklyEventsFragment)
            fragments.put(position, calendarFragment)
            return calendarFragment
        }

        override fun getCount(): Int {
            return 4 // Weeks
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            fragments.remove(position)
            super.destroyItem(container, position, item)
        }

        fun getCurrentFragment(currentItem: Int): SevenDaysCalenderFragment? {
            return fragments[currentItem]
        }
    }

    /**
     * Does the same work as mEventListFeedUpdatedReceiver, reaching the fragment through an
     * explicit reference instead of the inner object's capture.
     */
    private class EventListFeedReceiver(private val fragment: WeeklyEventsFragment) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (fragment.isEventRefreshTriggered) {
                if (fragment.parentFragment is EventsFragment) {
                    (fragment.parentFragment as EventsFragment).onRefreshComplete()
                }
                fragment.isEventRefreshTriggered = false
                if (ApiFeedList.getInstance().eventData != null) {
                    val items =
                        UiDataMapper.mapEventListUiData(
                            ApiFeedList.getInstance().eventData!!.events,
                            fragment.context
                        )
                    fragment.onEventDataListFetched(items)
                }
            } else {
                fragment.fetchAndSetAdapterData()
            }
        }
    }

    /**
     * Does the same work as mEventCategoryFeedUpdatedReceiver through an explicit fragment
     * reference.
     */
    private class CategoryFeedReceiver(private val fragment: WeeklyEventsFragment) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ApiFeedList.getInstance().eventsCategoryListData?.let {
                fragment.setCategoryMap(ApiFeedList.getInstance().eventsCategoryListData)
            }
            fragment.fetchAndSetAdapterData()
            fragment.handleDeepLink()
        }
    }

    /**
     * Every callback has an empty body, so attaching it changes nothing on page changes.
     */
    private class PageChangeListener internal constructor(private val fragment: WeeklyEventsFragment) :
        ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            // no op
        }
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // no op
        }
    }

    /**
     * Repeats the direction-based week tracking of the extra listener set up in initView.
     */
    private class QuickReturnScrollListener internal constructor(private val fragment: WeeklyEventsFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            fragment.checkIfListScrolledToEnd()
            val firstVisibleItemPosition: Int =
                if (fragment.mQuickReturnRecyclerViewOnScrollListener!!.lastScrollUp) {
                    fragment.mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                } else {
                    fragment.mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                }
            fragment.updateUIForNewCurrentScrollPosition(firstVisibleItemPosition)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleItemPosition: Int =
                    if (fragment.mQuickReturnRecyclerViewOnScrollListener!!.lastScrollUp) {
                        fragment.mLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    } else {
                        fragment.mLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    }
                fragment.updateUIForNewCurrentScrollPosition(firstVisibleItemPosition)
            }
        }
    }

    /**
     * Repeats the one-shot top alignment of the row chosen in onDateClick.
     */
    private class RestorePositionScrollListener internal constructor(private val fragment: WeeklyEventsFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (fragment.lastPosition != -1) { // align the item picked in onDateClick with the top once it is laid out
                val pos = fragment.lastPosition
                fragment.lastPosition = -1
                if (fragment.mLayoutManager!!.findViewByPosition(pos) != null) {
                    val rv: View? =
                        fragment.mLayoutManager!!.findViewByPosition(pos)
                    recyclerView.scrollBy(0, rv!!.top)
                }
            }
        }
    }

    /**
     * Clears the adapter's query string, replacing the category value set in onCreate.
     */
    override fun fragmentBecameVisible() {
        if (mEventListRecyclerAdapter != null) {
            mEventListRecyclerAdapter!!.setQueryString(null)
        }
    }

    /**
     * Tracks the click with the day formatted as yyyy-MM-dd in Locale.US, so the label does not
     * depend on the device locale.
     */
    override fun onDateClick(timeStamp: Long) {
        val format =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val ts = format.format(Date(timeStamp))
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-BY_WEEK-FILTER-$ts")

        // scroll to the first time went for the timeStamp
        val pos = mEventListRecyclerAdapter!!.getViewItemPosition(timeStamp)
        // Stored even when it is -1, which cancels any alignment still pending from an earlier
        // click.
        lastPosition = pos
        if (pos != -1) {
            mEventRecyclerView.scrollToPosition(pos)
        }
    }

    /**
     * Keeps rows whose timestamp falls on today according to DateUtils.isToday, headers included.
     * Every row is cast to BaseEventListViewModel, so the list may hold only that type.
     */
    fun filterForToday() {
        currentEvents = mEventList!!.filter {
            DateUtils.isToday((it as BaseEventListViewModel).mTimeInMilliSecond)
        }
        mEventListRecyclerAdapter!!.setEvents(currentEvents)
        mEventRecyclerView.scrollToPosition(0)
        filter(false)
    }

    /**
     * Adding 0 days leaves the calendar at now, so the window starts at today's day value.
     */
    fun filterForThisWeek() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 0)
        val timeStampEnd = DateAndTimeUtility.getTimeInMiillisecondsOfDay(
            calendar.timeInMillis
        )
        calendar.add(Calendar.DATE, 7)
        val afterTimeStampEnd = DateAndTimeUtility.getTimeInMiillisecondsOfDay(
            calendar.timeInMillis
        )

        // Items from the start of today, inclusive, and before the start of the day 7 days ahead.
        currentEvents = mEventList!!.filter {
            (it as BaseEventListViewModel).mTimeInMilliSecond < afterTimeStampEnd &&
                    it.mTimeInMilliSecond >= timeStampEnd
        }.sortedWith(Comparator { o1, o2 ->
            Date((o1 as BaseEventListViewModel).mTimeInMilliSecond)
                .compareTo(Date((o2 as BaseEventListViewModel).mTimeInMilliSecond))
        })
        // The adapter briefly gets the unfiltered window before filter replaces it with the
        // FilterUtils result.
        mEventListRecyclerAdapter!!.setEvents(currentEvents)
        mEventRecyclerView.scrollToPosition(0)
        filter(false)
    }

    fun filterForUpcoming() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 7)
        // The window runs from the start of day 7, inclusive, to the start of day 26, exclusive,
        // since 7 + 19 = 26. It begins where filterForThisWeek ends.
        val timeStampEnd = DateAndTimeUtility.getTimeInMiillisecondsOfDay(
            calendar.timeInMillis
        )
        calendar.add(Calendar.DATE, 19)
        val afterTimeStampEnd = DateAndTimeUtility.getTimeInMiillisecondsOfDay(
            calendar.timeInMillis
        )

        // Sorted by ascending timestamp; comparing Date objects gives the same order as comparing
        // the longs.
        currentEvents = mEventList!!.filter {
            (it as BaseEventListViewModel).mTimeInMilliSecond < afterTimeStampEnd &&
                    it.mTimeInMilliSecond >= timeStampEnd
        }.sortedWith(Comparator { o1, o2 ->
            Date((o1 as BaseEventListViewModel).mTimeInMilliSecond)
                .compareTo(Date((o2 as BaseEventListViewModel).mTimeInMilliSecond))
        })
        mEventListRecyclerAdapter!!.setEvents(currentEvents)
        mEventRecyclerView.scrollToPosition(0)
        filter(false)
    }

    /**
     * Runs the current window through FilterUtils with the force flag, shows the empty view when
     * nothing is left, and returns to the top.
     */
    fun filter(force: Boolean){
        val events = FilterUtils.filterEventsViews(force, currentEvents)
        mEventListRecyclerAdapter!!.setEvents(events)
        setNoEventsViewVisibility(CollectionUtils.isEmpty(events))
        mEventRecyclerView.scrollToPosition(0)
    }

    companion object {
        private const val HIDE_DATE_PICKER = "hideDatePicker"
        private const val QUERY_PARAM = "queryParameterString"
        private const val CATEGORY_STRING = "category_string"
        private const val IS_FROM_CATEGORY = "isFromCategory"
        /**
         * Shared by every instance and readable from Java as a static field. It holds the distinct
         * tag values from the last load.
         */
        @JvmField
        var mAvailableEventsCategoryList: List<String>? = null

        /**
         * Stores the three values under the companion keys; onCreate reads the query and category
         * back from them.
         */
        @JvmStatic
        fun create(
            hideDatePicker: Boolean, queryParameterString: String?,
            categoryString: String?
        ): WeeklyEventsFragment {
            val fragment = WeeklyEventsFragment()
            val args = Bundle()
            args.putBoolean(HIDE_DATE_PICKER, hideDatePicker)
            args.putString(QUERY_PARAM, queryParameterString)
            args.putString(CATEGORY_STRING, categoryString)
            fragment.arguments = args
            return fragment
        }

        /**
         * For every category with a subcategory whose id equals cat, ignoring case, it replaces
         * the tags of the event at index count with that category's id alone. If tags are ["jazz"]
         * and category "music" lists subcategory "jazz", the tags become ["music"]. When several
         * categories match, the last one wins.
         */
        private fun assignCategoryTags(
            eventList: List<ApiEvent.Response.Event>,
            cat: String,
            count: Int
        ) {
            if (ApiFeedList.getInstance().eventsCategoryListData != null) {
                for (category in ApiFeedList.getInstance().eventsCategoryListData!!.categories) {
                    val subcategories = category.subcategories
                    if (subcategories != null && subcategories.size > 0) {
                        val subSize = subcategories.size
                        for (ss in 0 until subSize) {
                            val subCategory = subcategories[ss]
                            if (cat.equals(subCategory!!.id, ignoreCase = true)) {
                                val list: MutableList<String> = ArrayList()
                                list.add(category.id)
                                eventList[count].categoryTags = list
                            }
                        }
                    }
                }
            }
        }

        /**
         * Collects every tag except "other" and "Miscellaneous", compared ignoring case, then
         * removes duplicates. Each tag is added as read, before assignCategoryTags remaps that
         * event's tags. The running loop already holds an iterator over the old tag list, so
         * replacing the property does not disturb it.
         */
        private fun collectCategoryNames(allEvents: List<ApiEvent.Response.Event>?): List<String> {
            val categories: MutableList<String> = ArrayList()
            if (allEvents != null) {
                var count = 0
                for (event in allEvents) {
                    if (event.categoryTags != null && event.categoryTags.size > 0) {
                        for (cat in event.categoryTags) {
                            if (!cat.equals("other", ignoreCase = true) && !cat.equals(
                                    "Miscellaneous",
                                    ignoreCase = true
                                )
                            ) {
                                categories.add(cat)
                                assignCategoryTags(allEvents, cat, count)
                            }
                        }
                    }
                    // Counted for every event, tagged or not, so count always equals the event's
                    // index in allEvents.
                    count++
                }
            }
            return EventsUtility.removeDups(categories)
        }
    }
}
