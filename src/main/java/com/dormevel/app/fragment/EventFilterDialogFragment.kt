/*
 * Shows a bottom-sheet dialog where event filters for venue, proximity, hosting and category are
 * chosen, then saves the choices through FilterUtils. Every click builds a template filter that
 * FiltersAccumulator matches by id and toggles, then updateFiltersViews copies the accumulator's
 * selected and activated flags back onto the views. Picking a venue disables the opposite venue,
 * and picking Online also clears and hides the location filters. Category chips appear once
 * ApiFeedList holds category data, either at once or after a local broadcast. Clear, Show Results
 * and Done each log an analytics click, and the last two save the choices and dismiss.
 */
package com.dormevel.app.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.model.ApiFeedList
import com.dormevel.app.model.deals.categories.Category
import com.dormevel.app.utility.events.FilterUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import customview.BaseTextView
import customview.CheckableTextView
import kotlin.math.floor

/**
 * Pending choices live only in filtersAccumulator until a Show Results or Done click saves them;
 * dismissing the sheet any other way saves nothing.
 */
class EventFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Seeded from FilterUtils on first access, so the sheet opens with the saved filters already
     * selected.
     */
    private val filtersAccumulator: FiltersAccumulator by lazy {
        FiltersAccumulator.initFromFiltersUtils()
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it only runs while the
     * fragment view exists and the recycler can be set up.
     */
    private val eventCategoriesLoadedListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setupCategoriesRecycler()
        }
    }

    /**
     * Replaces the categories loading text with the server error message; requireView means it
     * must only fire while the view exists, which the register and unregister calls in
     * onViewCreated and onDestroyView ensure.
     */
    private val eventCategoriesLoadingFailedListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val categoriesLoadingView: BaseTextView =
                requireView().findViewById(R.id.textCatecoriesLoading)
            categoriesLoadingView.text = resources.getString(R.string.server_error)
        }
    }

    companion object {
        const val TAG = "EventFilterDialogFragment"

        fun logD(message: String) {
        }

        fun newInstance(): EventFilterDialogFragment {
            return EventFilterDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here in
        // onCreate rather than after onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it as BottomSheetDialog
            // The show listener runs after the bottom sheet has been laid out, when both the
            // dialog's container frame and the fragment view can be found.
            it.setOnShowListener { dialog ->
                dialog as BottomSheetDialog
                val container = dialog.findViewById<View>(R.id.container) as FrameLayout
                // The submit bar is moved out of the fragment layout into the dialog's container
                // frame, being added last means it draws above the sheet, and it must be removed
                // from its old parent first because a view can have only one parent.
                val submitButtonContainer: FrameLayout =
                    requireView().findViewById(R.id.submitButtonContainer)

                (submitButtonContainer.parent as ViewGroup).removeView(submitButtonContainer)
                container.addView(submitButtonContainer, container.childCount)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a copy of the inflater bound to this fragment's context rather than the
        // one passed in.
        val contextInflater = inflater.cloneInContext(this.context)
        // Hides the focused view behind the sheet, with its descendants, from accessibility
        // services while the sheet is shown.
        container?.focusedChild?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        return contextInflater.inflate(R.layout.fragment_event_filters, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both receivers are paired with unregisterReceiver in onDestroyView, and the actions must
        // match the ones the category loader broadcasts.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            eventCategoriesLoadedListener, IntentFilter("com.dormevel.app.eventCategoriesResponse")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            eventCategoriesLoadingFailedListener, IntentFilter("com.dormevel.app.eventCategoriesFailure")
        )

        // The order matters: the filter views get click handlers and activation first, then the
        // venue rule is applied, and only after that are the views synced from the accumulator.
        initDialog()
        initFilters()
        // Re-apply the currently selected venue filter
        filtersAccumulator.filters.filterIsInstance<EventFilter.VenueFilter>().firstOrNull { it.isSelected }?.let {
            // Running the venue rule again restores the disabled opposite venue and, when Online
            // is selected, the hidden location views, because those view states come from the rule
            // and are not saved with the filters.
            onVenueFilterSelectionChanged(it)
        }
        updateFiltersViews()
        requireView().findViewById<BaseTextView>(R.id.clearFilterBtn).apply {
            isSelected = filtersAccumulator.hasSelectedFilter
        }
        requireView().findViewById<BaseTextView>(R.id.clearFilterBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-FILTER-CLEAR_FILTERS")
            // Selections are cleared and every filter is made active again, so both venues and the
            // location filters can be picked once more.
            filtersAccumulator.apply {
                clearFiltersSelection()
                restoreFiltersActivation()
            }

            requireView().findViewById<BaseTextView>(R.id.clearFilterBtn).apply {
                isSelected = false
            }
            updateFiltersViews()
            // The location rows may have been hidden by an Online selection, so clearing shows
            // them again.
            listOf<View>(
                requireView().findViewById(R.id.locationLabelView),
                requireView().findViewById<LinearLayout>(
                    R.id.filtersLocalStateContainer
                ),
                requireView().findViewById(
                    R.id.filtersNationwideContainer
                )
            ).forEach {
                it.visibility = View.VISIBLE
            }
            // Clearing also wipes the saved filters right away, while the sheet stays open.
            context?.let { FilterUtils.clearFilters(it) }
        }

        requireView().findViewById<BaseTextView>(R.id.showResultsBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-FILTER-SHOW_RESULTS")
            applyAccumulatedFilters()
        }

        requireView().findViewById<BaseTextView>(R.id.doneBtn).setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-FILTER-DONE")
            applyAccumulatedFilters()
        }
    }

    /**
     * Each filter type becomes a set of the filterName values of its selected entries, so
     * duplicates collapse; an empty set means nothing was picked for that type.
     */
    private fun applyAccumulatedFilters() {
        logD("applyAccumulatedFilters()")
        context?.let { context ->
            FilterUtils.setFilters(
                filtersAccumulator.filters.filterIsInstance<EventFilter.VenueFilter>()
                    .filter { it.isSelected }
                    .map { it.filterName }
                    .toSet(),
                filtersAccumulator.filters.filterIsInstance<EventFilter.LocationFilter>()
                    .filter { it.isSelected }
                    .map { it.filterName }
                    .toSet(),
                filtersAccumulator.filters.filterIsInstance<EventFilter.HostedByAarpFilter>()
                    .filter { it.isSelected }
                    .map { it.filterName }
                    .toSet(),
                filtersAccumulator.filters.filterIsInstance<EventFilter.CategoryFilter>()
                    .filter { it.isSelected }
                    .map { it.filterName }
                    .toSet(),
                context
            )
            // Dismiss runs only inside the context block, so with no attached context neither the
            // save nor the dismiss happens.
            dismiss()
        }
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(eventCategoriesLoadedListener)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(eventCategoriesLoadingFailedListener)
        super.onDestroyView()
    }

    private fun handleFilterClicked(filter: EventFilter) {
        logD("handleFilterClicked() filterClass == ${filter.javaClass}")
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-FILTER-SELECT_FILTER-${filter.filterName}")

        // Each type goes to its own handler, and only the venue handler does more than toggle the
        // selection in the accumulator.
        when (filter) {
            is EventFilter.VenueFilter -> onVenueFilterClicked(filter)
            is EventFilter.LocationFilter -> onLocationFilterClicked(filter)
            is EventFilter.HostedByAarpFilter -> onHostedByAarpFilterClicked(filter)
            is EventFilter.CategoryFilter -> onCategoryFilterClicked(filter)
        }

        // The views are refreshed after every click, so a view's selected and activated flags
        // always match the accumulator.
        updateFiltersViews()
    }

    private fun initFilters() {
        // Each pair maps a view id to a handler that builds a fresh template filter; the
        // accumulator resolves it to its stored filter by associated id, so these instances only
        // act as keys.
        listOf<Pair<Int, (View) -> Unit>>(
            R.id.filterOnline to {
                handleFilterClicked(EventFilter.VenueFilter(EventVenueType.Online))
            },
            R.id.filterInPerson to {
                handleFilterClicked(EventFilter.VenueFilter(EventVenueType.InPerson))
            },

            R.id.filterLocal to {
                handleFilterClicked(EventFilter.LocationFilter(EventProximityType.Local))
            },
            R.id.filterState to {
                handleFilterClicked(EventFilter.LocationFilter(EventProximityType.State))
            },
            R.id.filterNational to {
                handleFilterClicked(EventFilter.LocationFilter(EventProximityType.Nationwide))
            },

            R.id.filterAARP to {
                handleFilterClicked(EventFilter.HostedByAarpFilter)
            }
        )
            .map { (filterViewRes, clickHandler) ->
                requireView().findViewById<CheckableTextView>(filterViewRes).apply {
                    setOnClickListener(clickHandler)
                    // Every fixed filter view starts out active; the venue rule can turn one off
                    // afterwards.
                    isActivated = true
                }
            }

        // Category filters are initialized last, after the other filter views.
        initCategoryFilters()
    }

    private fun onLocationFilterClicked(filter: EventFilter.LocationFilter) {
        logD("onLocationFilterClicked filter == ${filter.eventProximityType}")

        filtersAccumulator.toggleFilterSelection(filter)
    }

    private fun onHostedByAarpFilterClicked(filter: EventFilter.HostedByAarpFilter) {
        logD("onHostedByAarpFilterClicked")
        filtersAccumulator.toggleFilterSelection(filter)
    }

    private fun onCategoryFilterClicked(filter: EventFilter.CategoryFilter) {
        logD("onCategoryFilterClicked filter == [${filter.category.id}]")
        filtersAccumulator.toggleFilterSelection(filter)
    }

    private fun onVenueFilterClicked(filter: EventFilter.VenueFilter) {
        logD("onLocationFilterClicked filter == ${filter.venueType}")

        // The returned filter is the accumulator's updated one, not the template, and a newly
        // selected venue is forced active even if the other venue's selection had disabled it.
        val chagedFilter = filtersAccumulator.toggleFilterSelection(filter)
        if (chagedFilter.isSelected) {
            chagedFilter.isActivated = true
        }

        // The cast relies on toggleFilterSelection returning a filter of the same type it was
        // given.
        onVenueFilterSelectionChanged(chagedFilter as EventFilter.VenueFilter)
    }

    private fun onVenueFilterSelectionChanged(affectedFilter: EventFilter.VenueFilter) {
        // Toggle between online and in person venue
        affectedFilter.let { selectedFilter ->
            if (selectedFilter.isSelected) {
                // The two venues exclude each other: selecting Online deselects and disables In
                // Person, and the reverse, with the changed filter written back through
                // reapplyFilter.
                val filterToDeactivate = selectedFilter.getOppositeFilter()
                filterToDeactivate.isSelected = false
                filterToDeactivate.isActivated = false
                filtersAccumulator.reapplyFilter(filterToDeactivate)
            } else {
                // Deselecting a venue only makes the other venue available again; it stays
                // unselected, and nothing happens if the accumulator has no filter with that id.
                val filterToActivate = selectedFilter.getOppositeFilter()
                filtersAccumulator.findFilterWithId(filterToActivate.associatedId)?.let {
                    it.isActivated = true
                    filtersAccumulator.reapplyFilter(it)
                }

            }
        }

        // If online and selected
        val onlineFilterSelected =
            affectedFilter.venueType == EventVenueType.Online && affectedFilter.isSelected
        // For example, selecting Online clears any chosen Local, State or Nationwide filter, and
        // the location rows below are hidden; deselecting Online shows them again without
        // restoring what was cleared.
        if (onlineFilterSelected) {
            // Online selected: clear the location filters
            arrayOf(
                EventFilter.LocationFilter(EventProximityType.Local),
                EventFilter.LocationFilter(EventProximityType.State),
                EventFilter.LocationFilter(EventProximityType.Nationwide)
            ).mapNotNull { location ->
                filtersAccumulator.findFilterWithId(location.associatedId)
            }.map {
                it.clearSelection()
            }.forEach { clearSelectionFilter ->
                filtersAccumulator.reapplyFilter(clearSelectionFilter)
            }
        }

        listOf(
            requireView().findViewById<BaseTextView>(R.id.locationLabelView),
            requireView().findViewById<LinearLayout>(R.id.filtersLocalStateContainer),
            requireView().findViewById<LinearLayout>(R.id.filtersNationwideContainer)
        ).forEach {
            // The label and both location rows share one visibility, tied to whether Online is
            // selected.
            it.visibility = if (onlineFilterSelected) View.GONE else View.VISIBLE
        }
    }

    private fun initDialog() {
        // With no window there is nothing to style, so the status bar setup is skipped.
        val window = requireDialog().window ?: return

        // The translucent flag together with a transparent color lets the sheet's dimmed backdrop
        // show under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //make fully Android Transparent Status bar

        window.statusBarColor = requireContext().getColor(android.R.color.transparent)
    }

    private fun initCategoryFilters() {
        // There are three cases: data present builds the chips now; loading finished without data
        // shows the error; loading still running leaves the loading text and waits for a
        // broadcast.
        val apiFeedList = ApiFeedList.getInstance()
        if (apiFeedList.eventsCategoryListData != null) {
            setupCategoriesRecycler()
        } else {
            if (apiFeedList.isEventsCategoriesListLoadingDone) {
                val categoriesLoadingView: BaseTextView =
                    requireView().findViewById(R.id.textCatecoriesLoading)
                categoriesLoadingView.text = resources.getString(R.string.server_error)
            }
        }
    }

    private fun setupCategoriesRecycler() {
        try {
            // Each category becomes an active CategoryFilter; its selected state is filled in by
            // the updateFiltersViews call below.
            val categoriesData = ApiFeedList.getInstance().eventsCategoryListData.categories

            val categoryFilters = categoriesData.map {
                EventFilter.CategoryFilter(it).apply {
                    isActivated = true
                }
            }

            // FlexboxLayoutManager wraps the chips onto rows with SPACE_BETWEEN spacing, and chip
            // clicks take the same handleFilterClicked path as the fixed filters.
            view!!.findViewById<RecyclerView>(R.id.eventCrategoriesRecycler)
                .apply {
                    layoutManager = FlexboxLayoutManager(context).apply {
                        justifyContent = JustifyContent.SPACE_BETWEEN
                    }

                    adapter = CategoryFilterAdapter(
                        categoryFilters
                    ) { category ->
                        handleFilterClicked(category)
                    }
                }

            view!!.findViewById<BaseTextView>(R.id.textCatecoriesLoading).visibility =
                View.GONE
            // This passes the accumulator's saved category selections to the new adapter and hides
            // the loading text.
            updateFiltersViews()
        } catch (exc: NullPointerException) {

        }
    }

    private inner class CategoriesAdapter :
        RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

        /**
         * 20dp in pixels: for example 40px at a density of 2.0.
         */
        val columnsMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        )

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val current = ApiFeedList.getInstance().eventsCategoryListData.categories[position]
            holder.bind(current)

            // Notify once the last category item is bound
            if (position == itemCount - 1) {
                // The last bound position stands for the whole list having been bound once.
                onCategoriesReady()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(
                R.layout.layout_deals_detail_information_section,
                parent,
                false
            )

            // The item width gives two columns: with a parent 1000px wide and a 40px margin,
            // floor((1000 - 40) / 2) = 480px per item.
            view.layoutParams.apply {

                // Remove margin so size estimations do not get shifted
                width = floor((parent.measuredWidth - columnsMargin) / 2).toInt()

            }

            // Every created item view is appended; += on an array allocates a new, longer array
            // each time.
            filterViewsCategory += view
            return CategoryViewHolder(view)
        }

        override fun getItemCount(): Int =
            ApiFeedList.getInstance().eventsCategoryListData.categories.size


        private inner class CategoryViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            fun bind(category: Category) {
                // The tag holds the category id and the text its name; the cast requires the
                // inflated layout's root to be a TextView.
                itemView.tag = category.id
                (itemView as TextView).text = category.name
            }
        }
    }

    private fun onCategoriesReady() {
    }

    /**
     * Filled by CategoriesAdapter.onCreateViewHolder, one entry per created item view.
     */
    private var filterViewsCategory = arrayOf<View>()


    private fun updateFiltersViews() {
        listOf(
            EventFilter.VenueFilter(EventVenueType.Online)
                    to requireView().findViewById<CheckableTextView>(R.id.filterOnline),

            EventFilter.VenueFilter(EventVenueType.InPerson)
                    to requireView().findViewById<CheckableTextView>(R.id.filterInPerson),
            EventFilter.LocationFilter(EventProximityType.Local)
                    to requireView().findViewById<CheckableTextView>(R.id.filterLocal),
            EventFilter.LocationFilter(EventProximityType.State)
                    to requireView().findViewById<CheckableTextView>(R.id.filterState),
            EventFilter.LocationFilter(EventProximityType.Nationwide)
                    to requireView().findViewById<CheckableTextView>(R.id.filterNational),
            EventFilter.HostedByAarpFilter to requireView().findViewById<CheckableTextView>(R.id.filterAARP)
        ).forEach { (filter, view) ->
            applyFilterStateForView(filter, view)
        }

        // The adapter is missing until the category recycler is set up, so the safe cast skips the
        // category update until then.
        val categoryFilters = filtersAccumulator.filters.filterIsInstance<EventFilter.CategoryFilter>()
        (requireView().findViewById<RecyclerView>(R.id.eventCrategoriesRecycler).adapter
                as? CategoryFilterAdapter)
            ?.onCategoryFiltersUpdated(categoryFilters)

        requireView().findViewById<BaseTextView>(R.id.clearFilterBtn).apply {
            isSelected = filtersAccumulator.hasSelectedFilter
        }

    }

    private fun applyFilterStateForView(filter: EventFilter, view: View) {
        // Templates the accumulator does not contain leave their view unchanged, and otherwise
        // both the selected and the activated flags are copied onto the view.
        filtersAccumulator.findFilterWithId(filter.associatedId)?.let {
            view.apply {
                isSelected = it.isSelected
                isActivated = it.isActivated
            }
        }
    }
}
