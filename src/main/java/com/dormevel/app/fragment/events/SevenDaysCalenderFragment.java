/*
 * Shows one page of a weekly calendar. The static factory packs the supported-days map and a page
 * position into the fragment arguments. onCreateView reads them back and hands them to a
 * WeeklyCalendarViewHelper, which builds the view. Date taps from that helper are passed on to a
 * listener set from outside. That listener is read only when a tap arrives, so it may be set
 * before or after the view exists.
 */
package com.dormevel.app.fragment.events;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.WeeklyCalendarViewHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SevenDaysCalenderFragment extends BaseFragment implements WeeklyCalendarViewHelper.WeeklyCalenderItemClickListener {
    private static final String SUPPORTED_DAYS = "supported_days";
    private Map<Long, Long> mSupportedDays = new HashMap<>();
    WeeklyCalendarViewHelper.WeeklyCalenderItemClickListener mWeeklyCalenderItemClickListener;
    WeeklyCalendarViewHelper
    mWeeklyCalendarViewHelper;

    /**
     * The map must be Serializable at runtime, as a HashMap is, or the cast throws
     * ClassCastException; the position is stored under a literal key that onCreateView reads back.
     */
    public static SevenDaysCalenderFragment create(Map<Long, Long> supportedDays, int position) {
        SevenDaysCalenderFragment seventhDaysCalender = new SevenDaysCalenderFragment();
        Bundle args = new Bundle();
        args.putInt("calender_position", position);
        args.putSerializable(SUPPORTED_DAYS, (Serializable) supportedDays);
        seventhDaysCalender.setArguments(args);
        return seventhDaysCalender;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange));

        Bundle argument = getArguments();
        int position = 0;
        if (argument != null) {
            // Without arguments, both values keep their defaults: an empty map and position 0.
            mSupportedDays = (Map<Long, Long>) argument.getSerializable(SUPPORTED_DAYS);
            position = argument.getInt("calender_position");
        }
        // The fragment itself is the helper's click listener, so taps come back through
        // onDateClick below.
        mWeeklyCalendarViewHelper = new WeeklyCalendarViewHelper(getActivity(), this);

        return mWeeklyCalendarViewHelper.getWeeklyCalendarView(mSupportedDays, position);
    }

    @Override
    public void onDateClick(long milliSeconds) {
        // Taps are dropped silently while no outer listener has been set.
        if (mWeeklyCalenderItemClickListener != null) {
            mWeeklyCalenderItemClickListener.onDateClick(milliSeconds);
        }
    }

    /**
     * Returns null until onCreateView has run.
     */
    public WeeklyCalendarViewHelper getWeeklyCalendarViewHelper(){
        return mWeeklyCalendarViewHelper;
    }

    public void setWeeklyCalenderItemClickListener(WeeklyCalendarViewHelper.WeeklyCalenderItemClickListener weeklyCalenderItemClickListener) {
        mWeeklyCalenderItemClickListener = weeklyCalenderItemClickListener;
    }
}
