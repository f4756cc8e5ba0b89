/*
 * Describes each kind of recommendation request as a fixed bundle of component id, item count,
 * model name and optional filter. Callers pick a subclass and read the four base properties. The
 * three event kinds take an optional location instead of a filter and derive their filter from it
 * together with a segment.
 */
package com.dormevel.app.data.foundry

import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.screens.events.EventsSegmentedButtonType

/**
 * The base defaults of empty strings and a null filter apply only when a subclass passes nothing,
 * and every subclass shown passes all four values. count is held as text, for example "4", not as
 * a number.
 */
sealed class RecommendationType(
    val componentId: String = "",
    val count: String = "",
    val model: String = "",
    val filter: String? = null
) {
    class NextBestExperience(
        componentId: String = "rfy-nbx",
        count: String = "4",
        model: String = "nbx",
        filter: String? = null
    ) :
        RecommendationType(componentId, count, model, filter)

    class Benefits(
        componentId: String = "rfy-benefits",
        count: String = "8",
        model: String = "benefits",
        filter: String? = null
    ) :
        RecommendationType(componentId, count, model, filter)

    class Actions(
        componentId: String = "rfy-actions",
        count: String = "4",
        model: String = "actions",
        filter: String? = null
    ) :
        RecommendationType(componentId, count, model, filter)

    /**
     * filter is not a parameter here. It is always computed from latLong and TODAY when the object
     * is built, so a null latLong is still passed to getRecommendedEventFilter.
     */
    class EventsToday(
        componentId: String = "rfy-events-today",
        count: String = "1",
        model: String = "events",
        latLong: LatLong? = null
    ) :
        RecommendationType(
            componentId,
            count,
            model,
            FoundryConstants.Filter.getRecommendedEventFilter(
                latLong,
                EventsSegmentedButtonType.TODAY
            )
        )

    /**
     * Works like EventsToday but uses the THIS_WEEK segment.
     */
    class EventsThisWeek(
        componentId: String = "rfy-events-this-week",
        count: String = "1",
        model: String = "events",
        latLong: LatLong? = null
    ) :
        RecommendationType(
            componentId,
            count,
            model,
            FoundryConstants.Filter.getRecommendedEventFilter(
                latLong,
                EventsSegmentedButtonType.THIS_WEEK
            )
        )

    /**
     * Works like EventsToday but uses the UPCOMING segment.
     */
    class EventsUpcoming(
        componentId: String = "rfy-events-upcoming",
        count: String = "1",
        model: String = "events",
        latLong: LatLong? = null
    ) :
        RecommendationType(
            componentId,
            count,
            model,
            FoundryConstants.Filter.getRecommendedEventFilter(
                latLong,
                EventsSegmentedButtonType.UPCOMING
            )
        )
}
