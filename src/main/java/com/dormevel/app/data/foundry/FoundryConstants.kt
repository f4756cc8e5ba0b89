/*
 * Holds the fixed strings for recommendation requests and builds the filter text sent with event
 * requests. buildDateRange turns a segmented choice into a start-end date pair, and
 * getRecommendedEventFilter joins that range with optional coordinates into one pipe-separated
 * string. getCleanPlainText strips markup from text and falls back to the input when that fails.
 */
package com.dormevel.app.data.foundry

import android.util.Log
import com.dormevel.app.common.core.extensions.htmlToPlainText
import com.dormevel.app.common.core.extensions.removeEscapeCharacter
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.screens.events.EventsSegmentedButtonType

object FoundryConstants {

    const val TAG = "FoundryConstants"

    /**
     * Counts are string constants, so callers pass them as text rather than as integers.
     */
    object Counts {
        const val EIGHT = "8"
        const val FOUR = "4"
        const val ONE = "1"
    }

    object Models {
        const val ACTIONS = "actions"
        const val BENEFITS = "benefits"
        const val EVENTS = "events"
        const val NEXT_BEST_EXPERIENCE = "nbx"
    }

    object ComponentIds {
        const val ACTIONS = "rfy-actions"
        const val BENEFITS = "rfy-benefits"
        const val EVENTS_THIS_WEEK = "rfy-events-this-week"
        const val EVENTS_TODAY = "rfy-events-today"
        const val EVENTS_UPCOMING = "rfy-events-upcoming"
        const val NEXT_BEST_EXPERIENCE = "rfy-nbx"
    }

    object MemberParam {
        const val MEMBER_ONLY = "membersOnly"
    }

    object Filter {

        /**
         * Every branch formats both ends with yyyy/MM/dd and joins them with one hyphen. Because
         * the date pattern uses slashes, that hyphen is the only separator between start and end.
         * For TODAY the current date appears on both sides.
         */
        fun buildDateRange(segmentedType: EventsSegmentedButtonType): String {
            val dateRangeString = when (segmentedType) {
                EventsSegmentedButtonType.TODAY -> {
                    val today = DateUtils.toDateFormat(
                        DateUtils.currentTimeStamp(),
                        "yyyy/MM/dd"
                    )
                    "$today-$today"
                }

                // THIS_WEEK starts at a one-day offset from DateUtils rather than at the current
                // timestamp, and it ends at a one-week offset.
                EventsSegmentedButtonType.THIS_WEEK -> {
                    val today = DateUtils.toDateFormat(
                        DateUtils.getDateAfterGivenPeriod("day", 1),
                        "yyyy/MM/dd"
                    )
                    val endOfTheWeek = DateUtils.toDateFormat(
                        DateUtils.getDateAfterGivenPeriod("week", 1),
                        "yyyy/MM/dd"
                    )
                    "$today-$endOfTheWeek"
                }

                // UPCOMING starts at an eight-day offset and ends at a six-week offset.
                EventsSegmentedButtonType.UPCOMING -> {
                    val startOfTheNextWeek = DateUtils.toDateFormat(
                        DateUtils.getDateAfterGivenPeriod("day", 8),
                        "yyyy/MM/dd"
                    )
                    val endOfTheNextWeek = DateUtils.toDateFormat(
                        DateUtils.getDateAfterGivenPeriod("week", 6),
                        "yyyy/MM/dd"
                    )
                    "$startOfTheNextWeek-$endOfTheNextWeek"
                }
            }
            return "dateRange: $dateRangeString"
        }

        fun category(categoryName: String): String = "category: $categoryName"

        // Event filter for Foundry API request
        fun getRecommendedEventFilter(
            latLong: LatLong?,
            segmentedType: EventsSegmentedButtonType
        ): String {
            // The date range always comes first, and latitude and longitude are added together
            // only when latLong is present. With coordinates the result reads "dateRange:
            // start-end | latitude: lat | longitude: lon". Without them it is just "dateRange:
            // start-end".
            val params =
                buildList {
                    add(buildDateRange(segmentedType))
                    if (latLong != null) {
                        add("latitude: ${latLong.latitude}")
                        add("longitude: ${latLong.longitude}")
                    }
                }
            return params.joinToString(" | ")
        }
    }

    // To remove the HTML tags along with escape characters from the text
    fun getCleanPlainText(text: String) = try {
        text.htmlToPlainText().removeEscapeCharacter()
    } catch (e: Exception) {
        Log.e(TAG, e.message.toString())
        text
    }
}
