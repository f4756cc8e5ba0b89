/*
 * Runs the events tab of the home screen: a swipe-to-refresh container, a filter bar, a location
 * label and a three-tab strip that all drive one child WeeklyEventsFragment placed in
 * fragment_container. Choosing a tab animates the container and then calls the matching
 * filterForToday, filterForThisWeek or filterForUpcoming on that child. reloadEvents applies the
 * same filter again from the selected tab and is called from onResume, filter actions and
 * broadcasts. Three local broadcast receivers registered in onActivityCreated update the list and
 * the location label; they are kept in mReceivers and unregistered in onDestroyView. Order
 * matters: onViewCreated runs initView, which sets tabs and eventsListFragment, before
 * onActivityCreated and onResume reach them through non-null assertions.
 */
package com.dormevel.app.fragment.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dormevel.app.R
import com.dormevel.app.activity.home.HomeActivity
import com.dormevel.app.activity.search.ChangeLocationActivity
import com.dormevel.app.activity.search.SearchActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.fragment.events.ByCategoryEventsFragment
import com.dormevel.app.fragment.events.WeeklyEventsFragment
import com.dormevel.app.fragment.home.listners.RecyclerViewScrollListner
import com.dormevel.app.helper.Delay
import com.dormevel.app.model.ApiFeedList
import com.dormevel.app.model.search.LocationForFeed
import com.dormevel.app.utility.ABTestingPreferences
import com.dormevel.app.utility.ApiFeedLoader
import com.dormevel.app.utility.LocationUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences
import com.google.android.material.tabs.TabLayout
import customview.FilterEventsLayout

class EventsFragment : DealsAndEventsBaseFragment(), RecyclerViewScrollListner {

    /**
     * Index of the last selected tab, starting at 0; each new selection is compared with it to
     * pick the slide direction.
     */
    var currentTabPosition = 0
    /**
     * The child shown in fragment_container, assigned in initView; later calls dereference it with
     * !!, so they throw if initView has not run yet.
     */
    var eventsListFragment: WeeklyEventsFragment? = null

    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var filterEventsLayout: FilterEventsLayout? = null
    private var tabs: TabLayout? = null
    private var mOnNetworkFailureCallBack: AarpNowFragment.OnNetworkFailureCallBack? = null
    /**
     * Holds every receiver registered in onActivityCreated so onDestroyView can unregister all of
     * them.
     */
    private val mReceivers = ArrayList<BroadcastReceiver>()


    /**
     * Read again on each access: scans the child fragments and returns the first
     * WeeklyEventsFragment found, or null when none is attached.
     */
    private val weeklyEventsFragment: WeeklyEventsFragment?
        get() {
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is WeeklyEventsFragment) {
                    return fragment
                }
            }
            return null
        }

    /**
     * Same scan as weeklyEventsFragment, but for the first ByCategoryEventsFragment.
     */
    private val byCategoryEventsFragment: ByCategoryEventsFragment?
        get() {
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is ByCategoryEventsFragment) {
                    return fragment
                }
            }
            return null
        }

    private fun onChangeLocationClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-LOCATION")
        startActivity(Intent(activity, ChangeLocationActivity::class.java))
    }

    /**
     * forced is passed straight to refreshItems: swipe-to-refresh passes true and the location
     * broadcast passes false; the calendar pager is reset in both cases.
     */
    private fun refresh(forced: Boolean) {
        eventsListFragment!!.refreshItems(forced)
        eventsListFragment!!.resetCalenderViewPager()
    }

    override fun initView(view: View) {
        super.initView(view)

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // The pull distance needed to start a refresh is the dp_90 dimension converted to pixels
        // and truncated to an Int.
        mSwipeRefreshLayout!!.apply {
            setDistanceToTriggerSync(
                requireContext().resources.getDimension(R.dimen.dp_90).toInt()
            )
        }
        filterEventsLayout = view.findViewById(R.id.filters_layout)
        changeLocationView.setOnClickListener {
            onChangeLocationClick()
        }

        tabs = view.findViewById(R.id.tabs)
        tabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // The container and both animations are loaded once, when the listener is created, and
            // are reused on every tab change.
            var container = view.findViewById<View>(R.id.fragment_container)

            var animationRightToLeft =
                AnimationUtils.loadAnimation(context, R.anim.events_right_to_left_swipe)
            var animationLeftToRight =
                AnimationUtils.loadAnimation(context, R.anim.events_left_to_right_swipe)
            // The filter call waits this many milliseconds after the container animation starts,
            // so the list content changes while the slide is running.
            val animationHalfDuration = 500L

            override fun onTabSelected(tab: TabLayout.Tab) {

                var animation: Animation
                // Direction comes from comparing positions: going from 0 to 2 picks right-to-left,
                // going from 2 to 1 picks left-to-right, and equal positions also pick
                // left-to-right.
                if (currentTabPosition < tab.position) {
                    animation = animationRightToLeft
                } else {
                    animation = animationLeftToRight
                }
                // Stored before the when so that the branch and the next selection both use the
                // new position.
                currentTabPosition = tab.position

                // Every position other than 0 and 1 falls into the else branch and is treated as
                // Upcoming.
                when (currentTabPosition) {

                    0 -> {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-TODAY")
                        container.startAnimation(animation)
                        Delay.delayUIChanges(animationHalfDuration, Delay.DelayCallback {
                            eventsListFragment!!.filterForToday()
                        }, activity)
                    }
                    1 -> {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-THIS_WEEK")
                        container.startAnimation(animation)
                        Delay.delayUIChanges(animationHalfDuration, Delay.DelayCallback {
                            eventsListFragment!!.filterForThisWeek()
                        }, activity)
                    }

                    else -> {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-UPCOMING")
                        container.startAnimation(animation)
                        Delay.delayUIChanges(animationHalfDuration, Delay.DelayCallback {
                            eventsListFragment!!.filterForUpcoming()
                        }, activity)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // An existing child WeeklyEventsFragment is reused when the child manager already holds
        // one; otherwise a new one is created. In both cases the replace below puts it into the
        // container.
        eventsListFragment = weeklyEventsFragment
        if (eventsListFragment == null) {
            eventsListFragment =
                WeeklyEventsFragment.create(
                    false,
                    null,
                    null
                )
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, eventsListFragment!!)
            .commit()
        // A filter action runs filter(true) on the child and then applies the selected tab's date
        // filter again through reloadEvents.
        val actionListener: FilterEventsLayout.ActionListener =
            object : FilterEventsLayout.ActionListener {
                override fun onAction() {
                    eventsListFragment!!.filter(true)
                    reloadEvents()
                }
            }
        // context!! throws when the fragment is not attached.
        filterEventsLayout!!.setupLayout(parentFragmentManager, actionListener, context!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSwipeRefreshLayout!!.let { refreshView ->
            refreshView.setOnRefreshListener {
                // A pull forces a full reload and reads the location label again.
                refresh(true)
                changeLocationView.text = LocationUtility.getLocationForFeedAsString()
            }
            // Returning true tells SwipeRefreshLayout that the child can still scroll up, which
            // blocks the pull gesture. A null view returns false, so the pull is allowed. The
            // HomeActivity cast throws under any other host activity.
            refreshView.setOnChildScrollUpCallback { _, view ->
                view?.let {
                    // if the last scroll was up or the header bar is not fully collapsed, don't refresh
                    return@setOnChildScrollUpCallback mTouchRouter.lastScrollWasUp() || !(activity as HomeActivity).searchBarIsFullyCollapsed()
                }
                return@setOnChildScrollUpCallback false
            }
        }
        // On locationChanged the list is always refreshed without forcing. The label and
        // ApiFeedList are updated only when the flag extra is true or missing and a
        // LocationForFeed extra is present.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    refresh(false)
                    if (intent.getBooleanExtra("update_feeds_with_new_location", true)) {
                        val location =
                            intent.getSerializableExtra("location_parceable_extra") as LocationForFeed?
                        if (location != null) {
                            changeLocationView.text = LocationUtility.getLocationForFeedAsString()
                            ApiFeedList.getInstance().setLocationForFeed(location)
                        }
                    }
                }
            }.also { mReceivers.add(it) },
            IntentFilter("com.dormevel.app.locationChanged")
        )
        // Any eventWasChanged broadcast applies the selected tab's filter again.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    reloadEvents()
                }
            }.also { mReceivers.add(it) },
            IntentFilter("com.dormevel.app.eventWasChanged")
        )
        // The label is filled at once here; the locationLoaded receiver below keeps it current
        // afterwards.
        changeLocationView.text = LocationUtility.getLocationForFeedAsString()
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    changeLocationView.text = LocationUtility.getLocationForFeedAsString()
                }
            }.also { mReceivers.add(it) },
            IntentFilter("com.dormevel.app.locationLoaded")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement OnNetworkFailureCallBack fails here, with a message
            // naming the context.
            mOnNetworkFailureCallBack = context as AarpNowFragment.OnNetworkFailureCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnNetworkFailureCallBack")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points the base class's mStatesNames at the event state names array resource.
        mStatesNames = R.array.event_state_names
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The darkenColors preference chooses the theme, and the cloned inflater applies it to
        // this layout whatever theme the activity has.
        val theme =
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
                R.style.AARPTheme_Dark
            else
                R.style.AARPTheme_Light

        return inflater
            .cloneInContext(ContextThemeWrapper(activity, theme))
            .inflate(
                R.layout.fragment_events,
                container,
                false
            )
    }

    override fun onNetworkFailure() {
        mOnNetworkFailureCallBack?.onNetworkFailure()
    }

    /**
     * Stops the refresh spinner; nothing happens when the layout has not been found yet.
     */
    override fun onRefreshComplete() {
        mSwipeRefreshLayout?.isRefreshing = false
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // The A/B testing preferences are replaced on every resume.
        mPreferences =
            EventsDefaultViewABTestingPreferences.getInstance(requireActivity()) as ABTestingPreferences
        if (activity == null) {
            return
        }
        // A missing deeplink extra counts as an empty array.
        val extras = requireActivity().intent.getStringArrayExtra("events_deeplink")
            ?: arrayOf()
        // With no deeplink and this fragment visible, a visible weekly child tracks the events
        // screen, reloads and returns. A visible category child is only tracked. All other paths
        // reach the reload at the end, so reloadEvents runs exactly once on each path that gets
        // past the activity check.
        if (extras.isEmpty() && isMenuVisible) {
            weeklyEventsFragment?.let {
                if (it.isMenuVisible) {
                    AdobeAnalyticsUtils.trackEventsScreen()
                    reloadEvents()
                    return
                }
            }
            byCategoryEventsFragment?.let {
                if (it.isMenuVisible) {
                    AdobeAnalyticsUtils.trackEventCategoriesScreen()
                }
            }
        }
        reloadEvents()
    }

    override fun onRightIconClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-SEARCH")

        // Search opens only once the event feed state is Loaded; otherwise the attempt is only
        // logged.
        if (ApiFeedLoader.getEventListStatus() === ApiFeedLoader.FeedState.Loaded) {
            startActivity(
                SearchActivity.makeIntent(
                    activity,
                    SearchActivity.SearchType.Events
                )
            )
        } else {
            Logger.e(
                "Error",
                "Failed to start SearchActivity - events list is not loaded"
            )
        }
    }

    override fun onScrollDown(y: Int) {
    }

    override fun onScrollUp() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun reloadEvents() {
        // Positions outside 0 to 2, including -1 when no tab is selected, leave the list
        // unchanged.
        when (tabs!!.selectedTabPosition) {
            0 -> eventsListFragment!!.filterForToday()
            1 -> eventsListFragment!!.filterForThisWeek()
            2 -> eventsListFragment!!.filterForUpcoming()
        }
    }

    enum class SelectedTab {
        BY_WEEK,
        BY_CATEGORY

    }

    /**
     * A two-page adapter that reuses child fragments already attached to this fragment instead of
     * always creating new ones.
     */
    inner class EventsPageAdapter(
        fragmentManager: FragmentManager,
        private val titles: Array<String>?
    ) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Position 0 returns the attached weekly fragment or a new one. Position 1 returns the
         * category fragment, wired to this fragment as listener and to mSlidingContainer as
         * header. Any other position gives null.
         */
        override fun getItem(position: Int): Fragment? {
            return when (position) {
                0 -> {
                    val fragment = weeklyEventsFragment ?: WeeklyEventsFragment.create(
                        false,
                        null,
                        null
                    )
                    fragment
                }
                1 -> {
                    var categoryFragment = byCategoryEventsFragment
                    if (categoryFragment == null) {
                        categoryFragment = ByCategoryEventsFragment()
                    }
                    categoryFragment.setListener(this@EventsFragment)
                    categoryFragment.setHeaderView(mSlidingContainer)
                    categoryFragment
                }
                else -> null
            }
        }

        /**
         * Indexes the child manager's fragment list directly, not the getItem mapping, and returns
         * null when there is no activity or the index is past the list's end.
         */
        fun getCurrentFragment(position: Int): Fragment? {
            if (activity != null && childFragmentManager != null) {
                val fragments = childFragmentManager.fragments
                if (fragments != null && fragments.size > position) {
                    return fragments[position]
                }
            }
            return null
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * Supplied titles take priority; a position beyond the array's length throws, and a null
         * array falls back to super.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return titles?.let { titles -> titles[position] }
                ?: super.getPageTitle(position)
        }
    }

    companion object {

        @JvmStatic
        fun create(): EventsFragment {
            val eventsFragment = EventsFragment()
            return eventsFragment
        }
    }

    override fun getToolbarBackGroundColor(): Int {
        // Returns a theme attribute id, not a resolved color.
        return R.attr.themeGray_67_Reverse
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun getToolbarContentDescription(): String {
        return ""
    }

    override fun isSearchable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // Receivers are unregistered before super, and the list is cleared so the next view's
        // registrations start from an empty list.
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        for (receiver in mReceivers) {
            broadcastManager.unregisterReceiver(receiver)
        }
        mReceivers.clear()
        super.onDestroyView()
    }
}
