package com.dormevel.app.utility.events

import android.content.Context
import com.dormevel.app.AARPNowApplication
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter
import com.dormevel.app.adapter.viewmodel.EventListViewModel
import com.dormevel.app.fragment.EventFilter
import com.dormevel.app.fragment.EventProximityType
import com.dormevel.app.fragment.EventVenueType
import com.dormevel.app.network.apicommunication.model.ApiEvent
import com.dormevel.app.utility.SharedPreferencesUtility

/**
 * The events filters the user chose in the filter sheet, saved per type as the names of the
 * selected filters. An empty type lets every event through.
 */
class FilterUtils {
    companion object {
        private const val VENUES = "events_filter_venues"
        private const val LOCATIONS = "events_filter_locations"
        private const val HOSTED_BY = "events_filter_hosted_by"
        private const val CATEGORIES = "events_filter_categories"

        private var venues: Set<String> = emptySet()
        private var locations: Set<String> = emptySet()
        private var hostedBy: Set<String> = emptySet()
        private var categories: Set<String> = emptySet()
        private var loaded = false

        @JvmStatic
        fun setFilters(venues: Set<String>, locations: Set<String>, hostedBy: Set<String>, categories: Set<String>, context: Context) {
            this.venues = venues
            this.locations = locations
            this.hostedBy = hostedBy
            this.categories = categories
            loaded = true
            SharedPreferencesUtility.setStringSet(context, VENUES, venues.toList())
            SharedPreferencesUtility.setStringSet(context, LOCATIONS, locations.toList())
            SharedPreferencesUtility.setStringSet(context, HOSTED_BY, hostedBy.toList())
            SharedPreferencesUtility.setStringSet(context, CATEGORIES, categories.toList())
        }

        @JvmStatic
        fun clearFilters(context: Context) = setFilters(emptySet(), emptySet(), emptySet(), emptySet(), context)

        /**
         * force reads the saved filters again before filtering.
         */
        private fun load(force: Boolean) {
            if (loaded && !force) return
            val context = AARPNowApplication.getInstance() ?: return
            venues = SharedPreferencesUtility.getStringSet(context, VENUES) ?: emptySet()
            locations = SharedPreferencesUtility.getStringSet(context, LOCATIONS) ?: emptySet()
            hostedBy = SharedPreferencesUtility.getStringSet(context, HOSTED_BY) ?: emptySet()
            categories = SharedPreferencesUtility.getStringSet(context, CATEGORIES) ?: emptySet()
            loaded = true
        }

        /**
         * The names of the saved filters, all types together.
         */
        @JvmStatic
        fun selectedFilterNames(): Set<String> {
            load(false)
            return venues + locations + hostedBy + categories
        }

        private fun matches(event: ApiEvent.Response.Event): Boolean {
            val venue = if (event.isVirtual) EventVenueType.Online else EventVenueType.InPerson
            val proximity = when {
                event.isNationwideEvent -> EventProximityType.Nationwide
                !event.publishToState.isNullOrEmpty() -> EventProximityType.State
                else -> EventProximityType.Local
            }
            return (venues.isEmpty() || venue.filterName in venues) &&
                (locations.isEmpty() || proximity.filterName in locations) &&
                (EventFilter.AAPR_FILTER_NAME !in hostedBy || event.isAARPHostedEvent) &&
                (categories.isEmpty() || event.categoryTags.orEmpty().any { it in categories })
        }

        @JvmStatic
        fun filterEvents(force: Boolean, events: List<ApiEvent.Response.Event>?): List<ApiEvent.Response.Event> {
            load(force)
            return events.orEmpty().filter { matches(it) }
        }

        /**
         * Rows that are not events, such as day headers, are kept.
         */
        @JvmStatic
        fun filterEventsViews(force: Boolean, rows: List<BaseRecyclerAdapter.IRecyclerViewType>?): List<BaseRecyclerAdapter.IRecyclerViewType> {
            load(force)
            return rows.orEmpty().filter { it !is EventListViewModel || it.mEvent == null || matches(it.mEvent) }
        }
    }
}
