/*
 * Builds analytics records for the events screens and sends them through
 * AdobeAnalyticsManager.track. Each builder method receives an
 * AdobeAnalyticsManager.AdobeAnalyticsDsl and fills it with a CTA click code, a page name, context
 * data and a rule type. The public entry points wrap those builders in a track lambda, so a screen
 * fires one call. Values come from an Event or plain strings, and any missing id, source, code or
 * location becomes an empty string. Page-view calls share trackPage, which records only the page
 * name and the hierarchy fields; the nested PageName object supplies the page names used by both
 * layers.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.components.EventType
import unnamed.AdobeAnalyticsManager

object EventsAnalytics {

    /**
     * These two click codes are public so callers can pass one as ctaClick;
     * registerOrAttendEventClick forwards ctaClick unchanged to addCtaClick through
     * trackRegisterOrAttendEvent.
     */
    const val ATTEND_EVENT_CLICK = "NOW-LNK-CLK-EVENTS-ATTEND_EVENT"
    const val REGISTER_EVENT_CLICK = "NOW-LNK-CLK-EVENTS-REGISTER"

    /**
     * Serves two roles: it is the SEARCHTYPE value on every search record and the hierarchy-3
     * value on page views.
     */
    private const val EVENTS_SECTION = "Events"

    /**
     * Mirrors trackUnsaveEvent except for the flag key (SAVEEVENT rather than UNSAVEEVENT) and the
     * CTA code, so the two must be changed together to keep save and unsave records comparable. Id
     * and name arrive as plain strings, already defaulted by saveUnSaveEvent.
     */
    fun trackSaveEvent(
        eventId: String,
        eventName: String,
        pageName: String,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        with(dsl) {
            addContextData(ContextKeys.EVENTID, eventId)
            addContextData(ContextKeys.EVENTNAME, eventName)
            addContextData(ContextKeys.SAVEEVENT, "1")
            addCtaClick("NOW-LNK-CLK-EVENTS-SAVE")
            addPageName(pageName)
            addRuleType("app_event_click.track")
        }
    }

    /**
     * Records a register or attend button press with the full event context: title, id, type and
     * location, source, event code, a fixed "events" category and the first category tag as
     * subcategory. Nullable Event fields become "", so a missing value still produces the key but
     * with an empty value.
     */
    fun trackRegisterOrAttendEvent(
        ctaClick: String,
        pageName: String,
        event: Event,
        eventType: EventType?,
        eventDetailsButtonType: EventDetailsButtonType,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        with(dsl) {
            addCtaClick(ctaClick)
            addPageName(pageName)
            addContextData(ContextKeys.EVENTNAME, event.title)
            addContextData(ContextKeys.EVENTID, event.eventId ?: "")
            // Online events report regionalScope, defaulted to "", as their location, while
            // InPerson and Hybrid report address. A null eventType falls to else, so neither
            // EVENTTYPE nor EVENTLOCATION is added.
            when (eventType) {
                is EventType.InPerson -> {
                    addContextData(ContextKeys.EVENTTYPE, "In Person")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                is EventType.Online -> {
                    addContextData(ContextKeys.EVENTTYPE, "Online")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.regionalScope ?: "")
                }

                is EventType.Hybrid -> {
                    addContextData(ContextKeys.EVENTTYPE, "Hybrid")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                else -> {}
            }
            addContextData(ContextKeys.EVENTSOURCE, event.sourceName ?: "")
            addContextData(ContextKeys.EVENTCODE, event.eventCode ?: "")
            addContextData(ContextKeys.CATEGORYID, "events")
            // Takes only the first tag: categoryTags ["music", "outdoor"] gives "music", and a
            // null or empty list gives "".
            addContextData(ContextKeys.SUBCATEGORYID, event.categoryTags?.firstOrNull() ?: "")
            // REGISTER_FOR_EVENT sets the APPEVENT flag and ATTEND_THIS_EVENT sets ATTENDEVENT;
            // because this when is a statement, any other button type adds neither flag.
            when (eventDetailsButtonType) {
                EventDetailsButtonType.REGISTER_FOR_EVENT -> {
                    addContextData(ContextKeys.APPEVENT, "1")
                }

                EventDetailsButtonType.ATTEND_THIS_EVENT -> {
                    addContextData(ContextKeys.ATTENDEVENT, "1")
                }
            }
            addRuleType("app_event_click.track")
        }
    }

    fun trackUnsaveEvent(
        eventId: String,
        eventName: String,
        pageName: String,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        with(dsl) {
            addContextData(ContextKeys.EVENTID, eventId)
            addContextData(ContextKeys.EVENTNAME, eventName)
            addContextData(ContextKeys.UNSAVEEVENT, "1")
            addCtaClick("NOW-LNK-CLK-EVENTS-UNSAVE")
            addPageName(pageName)
            addRuleType("app_event_click.track")
        }
    }

    /**
     * Carries the same event context as trackRegisterOrAttendEvent, but the CTA code and the
     * EVENTS_VIEW page are fixed and the NOWEVENTVIEW flag replaces the button flag.
     */
    fun trackViewEventDetails(
        event: Event,
        eventType: EventType?,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        with(dsl) {
            addCtaClick("NOW-LNK-CLK-EVENTS-VIEW")
            addPageName(PageName.EVENTS_VIEW)
            addContextData(ContextKeys.EVENTNAME, event.title)
            addContextData(ContextKeys.EVENTID, event.eventId ?: "")
            when (eventType) {
                is EventType.InPerson -> {
                    addContextData(ContextKeys.EVENTTYPE, "In Person")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                is EventType.Online -> {
                    addContextData(ContextKeys.EVENTTYPE, "Online")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.regionalScope ?: "")
                }

                is EventType.Hybrid -> {
                    addContextData(ContextKeys.EVENTTYPE, "Hybrid")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                else -> {}
            }
            addContextData(ContextKeys.EVENTSOURCE, event.sourceName ?: "")
            addContextData(ContextKeys.EVENTCODE, event.eventCode ?: "")
            addContextData(ContextKeys.CATEGORYID, "events")
            addContextData(ContextKeys.SUBCATEGORYID, event.categoryTags?.firstOrNull() ?: "")
            addContextData(ContextKeys.NOWEVENTVIEW, "1")
            addRuleType("app_event_click.track")
        }
    }

    /**
     * trackVisitWebsite, trackShowDetails and trackOpenMaps differ only in the CTA code; all three
     * attribute the click to the EVENTS_DETAILS page with the event click rule.
     */
    fun trackVisitWebsite(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-EVENTS-MAP-VISIT_WEBSITE")
        dsl.addPageName(PageName.EVENTS_DETAILS)
        dsl.addRuleType("app_event_click.track")
    }

    fun trackShowDetails(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-EVENTS-SHOW_DETAILS")
        dsl.addPageName(PageName.EVENTS_DETAILS)
        dsl.addRuleType("app_event_click.track")
    }

    fun trackOpenMaps(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-EVENTS-MAP_OPEN")
        dsl.addPageName(PageName.EVENTS_DETAILS)
        dsl.addRuleType("app_event_click.track")
    }

    /**
     * Uses the search rule type rather than the event click rule, and tags the record with the
     * Events search type.
     */
    fun trackSearchEventsClick(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-SEARCH-EVENTS")
        dsl.addPageName(PageName.EVENTS_VIEW)
        dsl.addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
        dsl.addRuleType("app_search_click.track")
    }

    fun trackBackToTop(dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-SEARCH-BACK_TO_TOP")
        dsl.addPageName(PageName.EVENTS_SEARCH_RESULTS)
        dsl.addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
        dsl.addRuleType("app_search_click.track")
    }

    /**
     * Adds the raw search term together with the SEARCHEVENT flag "1"; the term is passed through
     * unchanged.
     */
    fun trackSearchLaunch(searchTerm: String, dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-SEARCH-LAUNCH")
        dsl.addPageName(PageName.EVENTS_SEARCH)
        dsl.addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
        dsl.addContextData(ContextKeys.SEARCHTERM, searchTerm)
        dsl.addContextData(ContextKeys.SEARCHEVENT, "1")
        dsl.addRuleType("app_search_click.track")
    }

    /**
     * The noResults branch adds only SEARCHNORESULT "true". Otherwise the record gets the filter
     * category, the result count as text and SEARCHSUCCESS "1"; for example, totalCount 12 gives
     * SEARCHRESULT "12". filterCategories and totalCount are ignored when noResults is true.
     */
    fun trackSearchResults(
        searchString: String,
        noResults: Boolean,
        filterCategories: String,
        totalCount: Int,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        dsl.addCtaClick("NOW-LNK-CLK-SEARCH-RESULTS")
        dsl.addPageName(PageName.EVENTS_SEARCH_RESULTS)
        with(dsl) {
            addContextData(ContextKeys.SEARCHTERM, searchString)
            addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
            addRuleType("app_search_click.track")
            if (noResults) {
                addContextData(ContextKeys.SEARCHNORESULT, "true")
            } else {
                addContextData(ContextKeys.SEARCHFILTERCATEGORY, filterCategories)
                addContextData(ContextKeys.SEARCHRESULT, totalCount.toString())
                addContextData(ContextKeys.SEARCHSUCCESS, "1")
            }
        }
    }

    /**
     * Takes id and name as strings rather than an Event, so unlike the detail builders it sends no
     * source, event code or category keys. Page and CTA are fixed to the search results context.
     */
    fun trackSearchResultClick(
        eventId: String,
        eventName: String,
        eventType: EventType?,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        dsl.addCtaClick("NOW-LNK-CLK-SEARCH-RESULT-CLICKED")
        dsl.addPageName(PageName.EVENTS_SEARCH_RESULTS)
        with(dsl) {
            addContextData(ContextKeys.EVENTID, eventId)
            addContextData(ContextKeys.EVENTNAME, eventName)
            addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
            addRuleType("app_search_click.track")
            when (eventType) {
                is EventType.InPerson -> {
                    addContextData(ContextKeys.EVENTTYPE, "In Person")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                is EventType.Online -> {
                    addContextData(ContextKeys.EVENTTYPE, "Online")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.regionalScope ?: "")
                }

                is EventType.Hybrid -> {
                    addContextData(ContextKeys.EVENTTYPE, "Hybrid")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                else -> {}
            }
        }
    }

    /**
     * Screen-view counterpart of trackViewEventDetails: it sets no CTA, adds hierarchy 2 and 3,
     * and uses the app_event_screen.track rule. The event context keys and NOWEVENTVIEW flag are
     * the same.
     */
    fun trackEventDetailsScreen(
        event: Event,
        eventType: EventType?,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        dsl.addPageName(PageName.EVENTS_DETAILS)
        dsl.addHierarchy2AsNowMobileApp()
        dsl.addHierarchy3(EVENTS_SECTION)
        with(dsl) {
            addContextData(ContextKeys.EVENTNAME, event.title)
            addContextData(ContextKeys.EVENTID, event.eventId ?: "")
            when (eventType) {
                is EventType.InPerson -> {
                    addContextData(ContextKeys.EVENTTYPE, "In Person")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                is EventType.Online -> {
                    addContextData(ContextKeys.EVENTTYPE, "Online")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.regionalScope ?: "")
                }

                is EventType.Hybrid -> {
                    addContextData(ContextKeys.EVENTTYPE, "Hybrid")
                    addContextData(ContextKeys.EVENTLOCATION, eventType.address)
                }

                else -> {}
            }
            addContextData(ContextKeys.EVENTSOURCE, event.sourceName ?: "")
            addContextData(ContextKeys.EVENTCODE, event.eventCode ?: "")
            addContextData(ContextKeys.CATEGORYID, "events")
            addContextData(ContextKeys.SUBCATEGORYID, event.categoryTags?.firstOrNull() ?: "")
            addContextData(ContextKeys.NOWEVENTVIEW, "1")
            addRuleType("app_event_screen.track")
        }
    }

    /**
     * Adds no rule type, CTA or context data, only the page name and the two hierarchy levels;
     * every page view in this object goes through here via trackPage.
     */
    fun trackEventsPage(pageName: String, dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addPageName(pageName)
        dsl.addHierarchy2AsNowMobileApp()
        dsl.addHierarchy3(EVENTS_SECTION)
    }

    /**
     * The route decides both the page and the rule. The search filter route uses the search rule
     * with SEARCHTYPE and SEARCHFILTERCATEGORY, while the events filter route uses the event click
     * rule with FILTERSELECT. Any other route adds nothing to the dsl.
     */
    fun trackFilterEvents(
        route: FilterEventsRoute,
        filterSelected: String,
        dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl,
    ) {
        with(dsl) {
            when (route) {
                FilterEventsRoute.EVENTS_SEARCH_FILTER -> {
                    addPageName(PageName.EVENTS_SEARCH_FILTER)
                    addCtaClick("NOW-LNK-CLK-SEARCH-APPLY_FILTER")
                    addRuleType("app_search_click.track")
                    addContextData(ContextKeys.SEARCHTYPE, EVENTS_SECTION)
                    addContextData(ContextKeys.SEARCHFILTERCATEGORY, filterSelected)
                }

                FilterEventsRoute.EVENTS_FILTER -> {
                    addPageName(PageName.EVENTS_VIEW_FILTER)
                    addCtaClick("NOW-LNK-CLK-EVENTS-APPLY_FILTER")
                    addRuleType("app_event_click.track")
                    addContextData(ContextKeys.FILTERSELECT, filterSelected)
                }

                else -> {}
            }
        }
    }

    /**
     * pageName comes from the caller, so one reset code serves every screen that offers a filter
     * reset.
     */
    fun trackFilterReset(pageName: String, dsl: AdobeAnalyticsManager.AdobeAnalyticsDsl) {
        dsl.addCtaClick("NOW-LNK-CLK-EVENTS-FILTER_RESET")
        dsl.addPageName(pageName)
        dsl.addRuleType("app_event_click.track")
    }

    /**
     * Inside the track lambda, this is the AdobeAnalyticsDsl receiver, which is handed to the
     * builder to fill.
     */
    private fun unSaveEvent(eventId: String, eventName: String, actionPageName: String) {
        AdobeAnalyticsManager.track { trackUnsaveEvent(eventId, eventName, actionPageName, this) }
    }

    private fun saveEvent(eventId: String, eventName: String, actionPageName: String) {
        AdobeAnalyticsManager.track { trackSaveEvent(eventId, eventName, actionPageName, this) }
    }

    /**
     * Shared path for every page-view entry point below, each of which supplies only a PageName
     * constant.
     */
    private fun trackPage(name: String) {
        AdobeAnalyticsManager.track { trackEventsPage(name, this) }
    }

    fun attendEventPage() {
        trackPage(PageName.EVENTS_ATTEND)
    }

    fun backToTopClick() {
        AdobeAnalyticsManager.track { trackBackToTop(this) }
    }

    fun changeLocationPage() {
        trackPage(PageName.EVENTS_CHANGE_LOCATION)
    }

    fun eventDetailsClick() {
        AdobeAnalyticsManager.track { trackShowDetails(this) }
    }

    /**
     * The event type is read from the Event here and passed separately, because the builders take
     * it as a nullable parameter.
     */
    fun eventDetailsScreen(event: Event) {
        val eventType = event.eventType
        AdobeAnalyticsManager.track { trackEventDetailsScreen(event, eventType, this) }
    }

    fun eventsScreen() {
        trackPage(PageName.EVENTS_VIEW)
    }

    /**
     * Maps each filter route to its page name. Routes other than the two listed track nothing,
     * matching the else branch of trackFilterEvents.
     */
    fun filterEvents(route: FilterEventsRoute) {
        when (route) {
            FilterEventsRoute.EVENTS_FILTER -> trackPage(PageName.EVENTS_VIEW_FILTER)
            FilterEventsRoute.EVENTS_SEARCH_FILTER -> trackPage(PageName.EVENTS_SEARCH_FILTER)
            else -> {}
        }
    }

    fun filterEventsResult(route: FilterEventsRoute, filterSelected: String) {
        AdobeAnalyticsManager.track { trackFilterEvents(route, filterSelected, this) }
    }

    fun openInMapsCtaClick() {
        AdobeAnalyticsManager.track { trackOpenMaps(this) }
    }

    fun openMapsPage() {
        trackPage(PageName.EVENTS_MAPS_OPEN)
    }

    fun registerEventPage() {
        trackPage(PageName.EVENTS_REGISTER)
    }

    /**
     * The argument order differs from trackRegisterOrAttendEvent (event first here, ctaClick first
     * there), so reordering either signature needs care.
     */
    fun registerOrAttendEventClick(
        event: Event,
        pageName: String,
        ctaClick: String,
        eventDetailsButtonType: EventDetailsButtonType,
    ) {
        val eventType = event.eventType
        AdobeAnalyticsManager.track {
            trackRegisterOrAttendEvent(ctaClick, pageName, event, eventType, eventDetailsButtonType, this)
        }
    }

    fun resetOrClearFilter(pageName: String) {
        AdobeAnalyticsManager.track { trackFilterReset(pageName, this) }
    }

    /**
     * A null event records nothing. When isSaved is true, the return stops the unsave record from
     * also being sent. A missing eventId is sent as "".
     */
    fun saveUnSaveEvent(isSaved: Boolean, event: Event?, actionPageName: String) {
        if (event != null) {
            if (isSaved) {
                saveEvent(event.eventId ?: "", event.title, actionPageName)
                return
            }
            unSaveEvent(event.eventId ?: "", event.title, actionPageName)
        }
    }

    fun searchClick() {
        AdobeAnalyticsManager.track { trackSearchEventsClick(this) }
    }

    fun searchEventResults() {
        trackPage(PageName.EVENTS_SEARCH_RESULTS)
    }

    fun searchEvents() {
        trackPage(PageName.EVENTS_SEARCH)
    }

    fun searchLaunch(searchTerm: String) {
        AdobeAnalyticsManager.track { trackSearchLaunch(searchTerm, this) }
    }

    fun searchResultEvents(searchTerm: String, totalCount: Int, searchFilterCategory: String) {
        // Only exactly zero counts as no results: 0 takes the SEARCHNORESULT branch, while any
        // other value, including a negative one such as -1, takes the success branch with that
        // number as text.
        val noResults = totalCount == 0
        AdobeAnalyticsManager.track {
            trackSearchResults(searchTerm, noResults, searchFilterCategory, totalCount, this)
        }
    }

    fun viewEvent(event: Event) {
        val eventType = event.eventType
        AdobeAnalyticsManager.track { trackViewEventDetails(event, eventType, this) }
    }

    /**
     * Requires a non-null EventType even though trackSearchResultClick accepts null, so this path
     * always takes one of the type branches or else.
     */
    fun viewEventSearch(eventId: String, eventName: String, eventType: EventType) {
        AdobeAnalyticsManager.track { trackSearchResultClick(eventId, eventName, eventType, this) }
    }

    fun visitWebsiteClick() {
        AdobeAnalyticsManager.track { trackVisitWebsite(this) }
    }

    /**
     * Page-name strings used both by the builders directly and by the public page-view entry
     * points through trackPage.
     */
    object PageName {
        const val EVENTS_ATTEND = "NOW: Events_Attend"
        const val EVENTS_VIEW = "NOW: Events_View"
        const val EVENTS_DETAILS = "NOW: Events_Details_Page"
        const val EVENTS_REGISTER = "NOW: Events_Register"
        const val EVENTS_MAPS_OPEN = "NOW: Events_Maps_Open"
        const val EVENTS_VIEW_FILTER = "NOW: Events_View_Filter"
        const val EVENTS_SEARCH = "NOW: Events_Search"
        const val EVENTS_SEARCH_RESULTS = "NOW: Events_Search_Results"
        const val EVENTS_SEARCH_FILTER = "NOW: Events_Search_Filter"
        const val EVENTS_CHANGE_LOCATION = "NOW: Events_Change_Location"
    }
}
