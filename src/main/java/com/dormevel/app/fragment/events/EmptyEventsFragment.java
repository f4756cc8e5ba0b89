/*
 * Empty-state screen shown when there are no events. It draws today's day of the month onto a
 * calendar-style image and adds a button that sends the user off to find events. The host activity
 * must implement FindEventsClickListener: onAttach casts the context and throws a
 * ClassCastException if it doesn't, and the button forwards its clicks to that host.
 */
package com.dormevel.app.fragment.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmptyEventsFragment extends BaseFragment {

    private FindEventsClickListner mFindEventsListner;

    /**
     * Formats now with the default date format, parses that text back, and prints only the day of
     * the month with "d". For example, a date on the 7th of a month gives "7". If parsing fails,
     * the Date created earlier, which is also now, is used.
     */
    private String fetchCurrentDate() {
        String currentDate = DateFormat.getDateInstance().format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d");
        Date date = new Date();
        try {
            date = DateFormat.getDateInstance().parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    private void init(View rootview) {
        TextView heading = (TextView) rootview.findViewById(R.id.empty_heading);
        TextView desc = (TextView) rootview.findViewById(R.id.empty_desc);
        TextView btnFind = (TextView) rootview.findViewById(R.id.btn_find);

        ImageView imageView = (ImageView) rootview.findViewById(R.id.empty_image);
        BitmapDrawable imgBackground = writeOnDrawable(getContext().getResources().getDisplayMetrics().density);
        imageView.setImageDrawable(imgBackground);
        heading.setText(rootview.getContext().getResources().getString(R.string.empty_event_heading));
        desc.setText(rootview.getContext().getResources().getString(R.string.empty_event_desc));
        btnFind.setText(rootview.getContext().getResources().getString(R.string.find_event));
        // mFindEventsListner is set in onAttach, which runs before onCreateView, so it is in place
        // by the time of a click.
        btnFind.setOnClickListener(v -> mFindEventsListner.onFindEventsClick());
    }

    /**
     * Scales the size in proportion to a width measured at size 60. For example, text 120px wide
     * at size 60 with a desired width of 240 gets size 60 × 240 / 120 = 120.
     */
    private void setTextSizeForWidth(Paint paint, float desiredWidth, String text) {

        // Measure the text at a fixed test size first.
        final float testTextSize = 60f;
        paint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Calculate the desired size as a proportion of our testTextSize.
        float desiredTextSize = testTextSize * desiredWidth / bounds.width();

        // Set the paint for that size.
        paint.setTextSize(desiredTextSize);
    }

    private BitmapDrawable writeOnDrawable(float scaleFactor) {

        boolean isDark = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        // The decoded bitmap is copied as mutable ARGB_8888 because a Canvas can only draw into a
        // mutable bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                isDark ? R.drawable.empty_events_dark : R.drawable.empty_events_image)
                .copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(isDark ? "#CCCCCC" : "#333333"));
        // Sizes are given in dp and multiplied by the display density. At density 2, the text is
        // 140px and is drawn at (180, 216).
        paint.setTextSize(70 * scaleFactor);
        // With centre alignment, the x given to drawText is the centre of the text and not its
        // left edge, so one- and two-digit days both sit centred.
        paint.setTextAlign(Paint.Align.CENTER);
        int boldTypeFace = this.getResources().getInteger(R.integer.fnt_lato_black);
        paint.setTypeface(FontManager.getTypeface(this.getActivity(),
                FontManager.getFontFromId(boldTypeFace).fileName));
        Canvas canvas = new Canvas(bitmap);

        // The y value is the text baseline, not its top.
        canvas.drawText(fetchCurrentDate(), 90 * scaleFactor, 108 * scaleFactor, paint);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mFindEventsListner = (FindEventsClickListner) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context + " must implement IntrCategoryHeadingClickListner");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_empty_deals, container, false);
        init(rootview);
        return rootview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tracking screen only when user visibility is true
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Events if Empty", "My AARP");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Must be implemented by the activity that hosts this fragment.
     */
    public interface FindEventsClickListner {
        void onFindEventsClick();
    }

}
