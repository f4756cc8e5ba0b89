/*
 * Turns event data into EventListViewModel rows for a recycler list. mapEventListUiData filters
 * API events by start day against today and against a day value 28 days ahead, then copies the
 * fields of the kept events into view models in input order. mapMockEventListUiData builds dated
 * rows from a mock response by repeating its events over six passes, moving one shared Calendar
 * forward as it goes. Both methods are static, keep no state between calls, and return an empty
 * list for null or empty input.
 */
package com.dormevel.app.network.apicommunication;

import android.content.Context;
import android.text.format.DateUtils;

import com.dormevel.app.R;
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter;
import com.dormevel.app.adapter.recycler.RecyclerViewType;
import com.dormevel.app.adapter.viewmodel.EventListViewModel;
import com.dormevel.app.model.events.EventDetail;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UiDataMapper implements RecyclerViewType.RecyclerViewTypes{
    private static final String logTag = "UiDataMapper";

    /**
     * Returns a new Calendar set to the current moment plus 34 days in the default zone; each call
     * builds its own instance, so a caller may change it freely.
     */
    private static Calendar getCalendarInThirtyFourDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 34);
        return calendar;
    }


    /**
     * Converts the event response to a list for the ui.
     * Events that started before today, and events not prior to 28 days from now, are skipped.
     *
     * @param events  list for all events.
     * @param context context used to read the A-B testing preferences.
     */
    public static List<BaseRecyclerAdapter.IRecyclerViewType> mapEventListUiData(List<ApiEvent.Response.Event> events, Context context) {
        List<BaseRecyclerAdapter.IRecyclerViewType> eventListViewModels = new ArrayList<>(1);

        // The cut-off is the current time moved 28 days forward, passed through
        // getTimeInMiillisecondsOfDay just as event start times are below, so both sides of the
        // isPriorTo test are in the same form.
        Calendar calendarBack = Calendar.getInstance();
        calendarBack.add(Calendar.DAY_OF_MONTH, 28);
        long date = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendarBack.getTimeInMillis());

        // A null or empty list skips all work and returns the empty list, so callers never receive
        // null.
        if (null != events && events.size() > 0) {

            // The preferences instance is fetched from the given context only when there are
            // events to map.
            ABTestingPreferences abTestingPreferences = EventsDefaultViewABTestingPreferences.Companion.getInstance(context);
            // The A-B testing state is read but does not change the mapping.
            abTestingPreferences.isEnabled();

            for (ApiEvent.Response.Event event : events) {
                long eventDate;
                // The past check uses the start time after it has gone through
                // getTimeInMiillisecondsOfDay, not the raw start value.
                Calendar calendarToSet = Calendar.getInstance();
                eventDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(event.getEventStartDate());
                calendarToSet.setTime(new Date(eventDate));

                // An event is dropped only when its day value is earlier than now and does not
                // fall on today. For example, at 15:00 today a value for yesterday is skipped,
                // while a value for 09:00 today is before now but isToday is true, so it stays.
                if (calendarToSet.before(Calendar.getInstance()) && !DateUtils.isToday(calendarToSet.getTimeInMillis())) {
                    continue;
                }

                // Only events for which isPriorTo accepts the 28-day cut-off become rows; the
                // others are skipped without error.
                if (event.isPriorTo(date)) {
                    // The type is set to 0 on the passed event itself before mEventType is read
                    // back from it.
                    event.setEventType(0);
                    EventListViewModel eventListViewModel = new EventListViewModel();
                    eventListViewModel.mImageUrl = event.getImageUrl();
                    // Only the first category tag is shown; with a null or empty tag list,
                    // mEventCategory keeps the view model's default.
                    if ((null != event.getCategoryTags() && event.getCategoryTags().size() > 0)) {
                        eventListViewModel.mEventCategory = event.getCategoryTags().get(0);
                    }
                    eventListViewModel.mEventTitle = event.getEventTitle();
                    eventListViewModel.mEventLocation = event.getLocation();
                    // The place text is the city, a comma and a space, then the state, falling
                    // back to the state code and then to an empty string. For example, city Denver
                    // with no state but code CO gives "Denver, CO"; with neither it gives "Denver,
                    // ".
                    eventListViewModel.mEventVendorPlace = event.getCity() + ", " + (null != event.getState() ? event.getState() : event.getStateCode() != null ? event.getStateCode() : "");
                    eventListViewModel.mEventIconResourceId = R.drawable.ticket_orange;
                    // mTimeInMilliSecond holds the same normalised value used by the filter above,
                    // while mStartTimeInMilliSecond and mEndTimeInMilliSecond keep the raw start
                    // and end.
                    eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(event.getEventStartDate());
                    eventListViewModel.mStartTimeInMilliSecond = event.getEventStartDate();
                    eventListViewModel.mEndTimeInMilliSecond = event.getEventEndDate();
                    eventListViewModel.mEventType = event.getEventType();
                    // The row keeps a reference to the API event object, not a copy of it.
                    eventListViewModel.mEvent = event;

                    eventListViewModels.add(eventListViewModel);
                }
            }
        }

        return eventListViewModels;
    }

    /**
     * Builds mock rows with no filtering: the events list is walked six times and each pass adds
     * one row per event, so n events give 6n rows. One Calendar, started at now, moves one hour
     * forward before every row. Between passes it goes back three hours and forward one day, with
     * an extra day before the last pass. With three events, passes one to five land on days 0 to 4
     * at now+1h, +2h and +3h, day 5 is empty, and pass six lands on day 6. With other counts, each
     * pass drifts by n-3 hours.
     */
    public static List<BaseRecyclerAdapter.IRecyclerViewType> mapMockEventListUiData(ApiEvent.MockResponse events) {
        List<BaseRecyclerAdapter.IRecyclerViewType> eventListViewModels = new ArrayList<>(1);
        Calendar calendar = Calendar.getInstance();

        // The guard checks the response, its events list and its size, so a null or empty mock
        // yields an empty list.
        if (null != events && events.getEvents() != null && events.getEvents().size() > 0) {
            for (EventDetail eventDetail : events.getEvents()) {
                // The Calendar moves before the row is filled, so the first row of each pass is
                // one hour after that pass's starting time.
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                // Each pass uses one fixed image URL, chosen per pass and not per event.
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder1.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                // Unlike the API mapping, the state has no fallback here, and mEventLocation,
                // mEndTimeInMilliSecond and mEvent are left unset.
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                // The icon comes from the category name through EventsUtility, using its light
                // resource id.
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }

            // Going back three hours undoes the three one-hour steps of a three-event pass, and
            // the added day moves the next pass to the following date.
            calendar.add(Calendar.HOUR, -3);
            calendar.add(Calendar.DATE, 1);

            for (EventDetail eventDetail : events.getEvents()) {
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder2.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }

            calendar.add(Calendar.HOUR, -3);
            calendar.add(Calendar.DATE, 1);

            for (EventDetail eventDetail : events.getEvents()) {
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder1.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }

            calendar.add(Calendar.HOUR, -3);
            calendar.add(Calendar.DATE, 1);

            for (EventDetail eventDetail : events.getEvents()) {
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder3.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }

            calendar.add(Calendar.HOUR, -3);
            calendar.add(Calendar.DATE, 1);

            for (EventDetail eventDetail : events.getEvents()) {
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder2.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }
            calendar.add(Calendar.HOUR, -3);
            calendar.add(Calendar.DATE, 1);

            // This second day step leaves one date with no mock rows before the final pass.
            calendar.add(Calendar.DATE, 1);

            for (EventDetail eventDetail : events.getEvents()) {
                calendar.add(Calendar.HOUR, 1);
                EventListViewModel eventListViewModel = new EventListViewModel();
                eventListViewModel.mImageUrl = "https://images.example/events/placeholder2.png";
                eventListViewModel.mEventCategory = eventDetail.getCategoryName();
                eventListViewModel.mEventTitle = eventDetail.getEventTitle();
                eventListViewModel.mEventVendorPlace = eventDetail.getLocation().getCity() + ", " + eventDetail.getLocation().getState();
                eventListViewModel.mEventIconResourceId = EventsUtility.getRoundedImageTypeFromStringKey(eventDetail.getCategoryName()).getLightResId();
                eventListViewModel.mTimeInMilliSecond = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                eventListViewModel.mStartTimeInMilliSecond = calendar.getTimeInMillis();
                eventListViewModel.mEventType = eventDetail.getEventType();
                eventListViewModels.add(eventListViewModel);
            }
        }

        return eventListViewModels;
    }

}
