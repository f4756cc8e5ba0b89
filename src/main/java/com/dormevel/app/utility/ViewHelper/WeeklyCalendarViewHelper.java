/*
 * Builds one row of seven day cells for a paged weekly calendar; the week at pager position p
 * covers today plus 7p through 7p + 6 days. Days whose day timestamp appears in supportedDays are
 * clickable, and the others are disabled and drawn gray. getWeeklyCalendarView must run first,
 * because it creates the container and sets weekPosition, which every recoloring method reads.
 * After rendering, the first supported day is highlighted. Each click then moves the highlight,
 * updates the spoken selected state and reports that day's timestamp to the listener.
 */
package com.dormevel.app.utility.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeeklyCalendarViewHelper {
    /**
     * Keys are day timestamps from DateAndTimeUtility, and only key presence is checked. Entries
     * build up across getWeeklyCalendarView calls and are never removed.
     */
    private final Map<Long, Long> supportedDays = new HashMap<>();
    private LinearLayout container;
    /**
     * Week offset from today, set by getWeeklyCalendarView; the recoloring methods use it to
     * rebuild each day's timestamp.
     */
    private int weekPosition = 0;
    private List<Calendar> weekDates;
    private final Context context;
    private final WeeklyCalenderItemClickListener itemClickListener;
    private static final String SELECTED_SUFFIX = " selected";
    /**
     * Cell whose content description currently ends with the selected suffix read by accessibility
     * services.
     */
    private View selectedView;

    public WeeklyCalendarViewHelper(Context context, WeeklyCalenderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    /**
     * Splits the screen width minus 100dp into seven cells with integer division; a 1080 px screen
     * at density 3 gives (1080 - 300) / 7 = 111 px, which also becomes the circle's side.
     */
    private int getDayWidth() {
        return (ScreenUtility.getScreenWidthInPixels(context)
                - ScreenUtility.dpToPx(100)) / 7;
    }

    private void buildWeekDates(int childPosition) {
        weekDates = new ArrayList<>();
        for (int j = 0; j < 7; j++) {
            Calendar calendar = Calendar.getInstance();
            // Example: week 2, day 3 is 17 days after today.
            int daysToAddtoCalendar = childPosition * 7 + j;
            calendar.add(Calendar.DATE, daysToAddtoCalendar);
            weekDates.add(calendar);
        }
    }

    /**
     * Moves the accessibility suffix from the previous selection to the clicked cell, telling
     * cells apart by tag; clicking the cell that is already selected leaves the descriptions
     * unchanged. Recoloring, the analytics event and the listener call happen on every click,
     * repeats included.
     */
    private void onDayClicked(long requiredTimeStamp, View view) {
        if (selectedView == null) {
            view.setContentDescription(view.getContentDescription().toString() + SELECTED_SUFFIX);
            selectedView = view;
        }
        else if (selectedView.getTag() != view.getTag()) {
            String selectedViewContentDescription = selectedView.getContentDescription().toString();
            String viewContentDescription = view.getContentDescription().toString();
            selectedView.setContentDescription(selectedViewContentDescription.replace(SELECTED_SUFFIX, ""));
            view.setContentDescription(viewContentDescription + SELECTED_SUFFIX);
            selectedView = view;
        }

        changeBackGroundColorToOrange(view);
        AdobeAnalyticsUtils.trackEventCalenderAction();
        itemClickListener.onDateClick(requiredTimeStamp);
    }

    private void renderWeek(int childPosition) {
        buildWeekDates(childPosition);

        CircularCalendarDayViewHelper circularCalendarDayViewHelper;
        for (int j = 0; j < 7; j++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, (childPosition * 7 + j));
            // Reduced to a day timestamp so it can be looked up in supportedDays.
            long timeStampForDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
            // A new helper for each day, since each helper owns and returns one inflated cell.
            circularCalendarDayViewHelper = new CircularCalendarDayViewHelper(context, getDayWidth());

            // The first cell of the week gets the highlighted color pair and the rest get the
            // normal pair; the darkenColors preference swaps white and gray between the two pairs.
            if (j == 0) {
                if (!supportedDays.containsKey(timeStampForDate)) {
                    circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                }
                else {
                    int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.white : R.color.gray_67;
                    circularCalendarDayViewHelper.setBackGroundForTextView(colorId);
                }
            }
            else {
                if (!supportedDays.containsKey(timeStampForDate)) {
                    circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                }
                else {
                    int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.gray_67 : R.color.white;
                    circularCalendarDayViewHelper.setBackGroundForTextView(colorId);
                }
            }

            View circularTextView = circularCalendarDayViewHelper.getEventCalenderView(weekDates.get(j));
            if (childPosition == j) {
                circularTextView.setContentDescription(circularTextView.getContentDescription().toString() + SELECTED_SUFFIX);
                selectedView = circularTextView;
            }

            if (supportedDays.containsKey(timeStampForDate)) {
                circularTextView.setClickable(true);
                circularTextView.setEnabled(true);
                // The lambda captures this iteration's timestamp, so each cell reports its own
                // day.
                circularTextView.setOnClickListener(view -> onDayClicked(timeStampForDate, view));
            }
            else {
                // Disabled cells are skipped by triggerFirstDateClick, which taps the first
                // enabled one.
                circularTextView.setEnabled(false);
            }

            // The tag holds the index 0 to 6 that click handling and recoloring use to tell cells
            // apart.
            circularTextView.setTag(j);
            // Inserted at index j so that child order matches day order, which the recoloring
            // loops read by index.
            container.addView(circularTextView, j);

        }

        // highlight the first supported date of the week
        changeBackGroundColorToOrangeAtLaunch();

    }

    /**
     * Highlights the cell whose tag matches the clicked view and gives the supported others their
     * normal color. It expects all seven cells to exist, because getChildAt is used here without a
     * null check.
     */
    public void changeBackGroundColorToOrange(View view) {
        CircularCalendarDayViewHelper circularCalendarDayViewHelper = new CircularCalendarDayViewHelper(context, getDayWidth());
        for (int j = 0; j < 7; j++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, (weekPosition * 7 + j));
            long timeStampForDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
            View viewAtPosition = container.getChildAt(j);
            if (viewAtPosition.getTag() == view.getTag()) {//highlight the selected day
                int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.white : R.color.gray_67;
                circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
            }
            else {
                if (!supportedDays.containsKey(timeStampForDate)) {
                    circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                }
                else {
                    int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.gray_67 : R.color.white;
                    circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
                }
            }


        }

    }

    /**
     * Scans the week for the first supported day, highlights it and stops; if no day is supported,
     * the position stays 0. The second loop then repaints the other supported cells with the
     * normal color. Example: with days 0 and 1 unsupported and day 2 supported, the position is 2.
     */
    public void changeBackGroundColorToOrangeAtLaunch() {
        CircularCalendarDayViewHelper circularCalendarDayViewHelper = new CircularCalendarDayViewHelper(context, getDayWidth());
        int firstOrangePosition = 0;
        for (int j = 0; j < 7; j++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, (weekPosition * 7 + j));
            long timeStampForDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
            if (container != null) {
                View viewAtPosition = container.getChildAt(j);
                if (viewAtPosition != null) {
                    if (supportedDays.containsKey(timeStampForDate)) {
                        firstOrangePosition = j;// selected date
                        int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.white : R.color.gray_67;
                        circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
                        break;
                    }
                    else {
                        circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                    }
                }
            }

        }

        Logger.d("TAG", ">>>>>>>>>>firstOrangePosition == " + firstOrangePosition);
        for (int j = 0; j < 7; j++) {
            if (j != firstOrangePosition) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, (weekPosition * 7 + j));
                long timeStampForDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
                if (container != null) {
                    View viewAtPosition = container.getChildAt(j);
                    if (viewAtPosition != null) {
                        if (!supportedDays.containsKey(timeStampForDate)) {
                            circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                        }
                        else {
                            int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.gray_67 : R.color.white;
                            circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
                        }
                    }
                }
            }
            else {
                int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.white : R.color.gray_67;
                circularCalendarDayViewHelper.setBackGroundForTextView(colorId);
            }
        }

    }

    /**
     * @param supportedEvents map containing events
     * @param childPosition   child position of pager
     * @return weekly calender view
     */
    public View getWeeklyCalendarView(Map<Long, Long> supportedEvents, int childPosition) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent; the caller attaches the returned row.
        container = (LinearLayout) inflater.inflate(R.layout.weelkly_calender_view_layout, null);
        supportedDays.putAll(supportedEvents);
        //setting weekPosition value for selection of a date from fetched ones.
        this.weekPosition = childPosition;

        renderWeek(childPosition);
        return container;
    }

    /**
     * Simulates a tap on the first enabled cell, which runs the same path as a user click; it does
     * nothing before a row has been built.
     */
    public void triggerFirstDateClick() {
        if (container == null) return;

        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view != null && view.isEnabled()) {
                view.performClick();
                break;
            }
        }
    }

    public interface WeeklyCalenderItemClickListener {
        void onDateClick(long timeStamp);
    }

    /**
     * Highlights the same way as the view-based overload but matches by day timestamp, so a caller
     * can select a day without holding its cell. Cells are null-checked here, and a timestamp
     * outside this week highlights no cell.
     */
    public void changeBackGroundColorToOrange(long viewTimeStamp) {
        CircularCalendarDayViewHelper circularCalendarDayViewHelper = new CircularCalendarDayViewHelper(context, getDayWidth());
        for (int j = 0; j < 7; j++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, (weekPosition * 7 + j));
            long timeStampForDate = DateAndTimeUtility.getTimeInMiillisecondsOfDay(calendar.getTimeInMillis());
            if (container != null) {
                View viewAtPosition = container.getChildAt(j);
                if (viewAtPosition != null) {
                    if (timeStampForDate == viewTimeStamp) {//highlight the selected day
                        int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.white : R.color.gray_67;
                        circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
                    }
                    else {
                        if (!supportedDays.containsKey(timeStampForDate)) {
                            circularCalendarDayViewHelper.setBackGroundForTextView(R.color.gray_e9);
                        }
                        else {
                            int colorId = SharedPreferencesUtility.getBoolean(context, "darkenColors") ? R.color.gray_67 : R.color.white;
                            circularCalendarDayViewHelper.setBackGroundForTextView(colorId, viewAtPosition);
                        }
                    }
                }
            }

        }
    }
}
