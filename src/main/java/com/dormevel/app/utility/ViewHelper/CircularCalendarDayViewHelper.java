/*
 * Builds one calendar day cell: a small inflated layout with a round text view for the day of the
 * month and a second text view for the short weekday name. Each instance inflates its own layout
 * once, in the constructor. getEventCalenderView fills and sizes that same view and returns it.
 * The two setBackGroundForTextView overloads restyle the circle, either in this layout or inside
 * any other view that contains a circle_text child.
 */
package com.dormevel.app.utility.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;

import java.util.Calendar;
import java.util.Locale;

public class CircularCalendarDayViewHelper {
    private final Context context;
    /**
     * Side length in pixels used for both the width and the height of the circle, so the circle is
     * square; callers pass a day-column width.
     */
    private final int radius;
    private TextView dayText;
    private TextView circleText;


    /**
     * Single root inflated in the constructor; every call to getEventCalenderView returns this
     * same view instance.
     */
    private View rootView;

    public CircularCalendarDayViewHelper(Context context, int radius) {
        this.context = context;
        this.radius = radius;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params from the XML are dropped and
        // the caller's addView supplies new ones. The circle child keeps its params, and
        // applyCircleSize needs them to be non-null.
        rootView = inflater.inflate(R.layout.rounded_calender_text_layout, null, false);
        circleText = rootView.findViewById(R.id.circle_text);
        dayText = rootView.findViewById(R.id.day_text);
    }

    /**
     * Maps each supported color resource id to a matching circle drawable and a readable text
     * color on the given view; any other id leaves the view unchanged. It returns early unless
     * this helper's own layout supplied both text views, even when the view being styled comes
     * from another layout.
     */
    private void setCircleBackground(int colorId, TextView circleText) {
        if (dayText == null || this.circleText == null) return;
        switch (colorId) {
            case R.color.white:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_white));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.black_56));
                break;
            case R.color.gray_67:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_gray_67));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case R.color.black:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_black));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case R.color.orange_light:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_orange));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case R.color.orange_dark:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_orange_dark));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                break;
            case R.color.aarp_accessible_red:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_red));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case R.color.gray_e9:
                circleText.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.circle_grey));
                circleText.setTextColor(ContextCompat.getColor(context, R.color.black_56));
                break;
        }
    }


    private void applyCircleSize() {
        // Overwrites the params in place, so a radius of 111 gives a 111 by 111 pixel circle;
        // setLayoutParams makes the view measure again at the new size.
        ViewGroup.LayoutParams layoutParams = circleText.getLayoutParams();
        layoutParams.height = radius;
        layoutParams.width = layoutParams.height;
        circleText.setLayoutParams(layoutParams);
    }


    /**
     * Uses the default locale. The visible text is the day number and the short weekday, while the
     * content description spells out the long weekday, day, month and year through
     * date_placeholder, so screen readers announce a full date.
     */
    public View getEventCalenderView(Calendar calendar) {
        String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                Locale.getDefault());
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String accessibleDayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG, Locale.getDefault());
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.getDefault());
        int year = calendar.get(Calendar.YEAR);
        circleText.setText(day);
        dayText.setText(dayOfWeek);
        rootView.setContentDescription(
                context.getString(R.string.date_placeholder, accessibleDayOfWeek, day, month,
                        year));
        applyCircleSize();
        return rootView;
    }


    public void setBackGroundForTextView(int colorid) {

        setCircleBackground(colorid, circleText);
    }

    /**
     * Lets one helper restyle a cell that a different helper inflated by finding that cell's
     * circle_text child.
     */
    public void setBackGroundForTextView(int colorid, View view) {
        TextView tempCircleTextView = view.findViewById(R.id.circle_text);
        setCircleBackground(colorid, tempCircleTextView);
    }
}
