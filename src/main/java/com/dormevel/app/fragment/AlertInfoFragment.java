/*
 * Shows a configurable alert screen. onCreateView picks one of three layouts from the argument
 * flags, then initViews fills the title, description, two button labels and image from the same
 * arguments and routes button taps to the listener set by setOnAlertClickListener. The API-error
 * flag is read only in linear-alert mode, and it hides the left button. When the view is torn
 * down, the host activity is asked to show its toolbar again if it implements
 * IntrFragmentCommunicator. Visibility hints report one of two analytics screen names.
 */
package com.dormevel.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.home.HomeToolbarBaseFragment;

public class AlertInfoFragment extends HomeToolbarBaseFragment {

    /**
     * Argument keys read by onCreateView and initViews; callers put their values under these names
     * in the fragment's arguments Bundle.
     */
    public static final String DESCRIPTION = "description";
    public static final String LEFT_BUTTON = "left_button";
    public static final String RIGHT_BUTTON = "right_button";
    public static final String ALERT_IMAGE = "alert_image";
    public static final String TITLE = "title";
    public static final String ALERT_MODE = "alertMode";
    public static final String API_ERROR_MODE = "apierror";
    public static final String IMAGE_MARGIN = "image_margin";
    public static final String EVENT_ALERT_MODE = "event_alertMode";
    /**
     * Set in onCreateView, and only when ALERT_MODE is true, just before initViews reads it.
     */
    private boolean isAPIErrorMode = false;
    /**
     * Stored from the arguments in onCreateView and later read by setUserVisibleHint to pick the
     * analytics screen name; it stays false until the view is created.
     */
    private boolean isEventLocationAlertMode;

    /**
     * Does nothing without arguments. The chosen layout must contain all five views, since each is
     * used without a null check. A missing text key gives null text, and getInt gives 0 for a
     * missing ALERT_IMAGE.
     */
    private void initViews(View view) {
        Bundle bundle = getArguments();
        if (bundle != null && view != null) {
            TextView title = view.findViewById(R.id.alert_title);
            TextView description = view.findViewById(R.id.alert_description);
            TextView left_button = view.findViewById(R.id.left_button);
            TextView right_button = view.findViewById(R.id.right_button);
            ImageView alertImage = view.findViewById(R.id.alert_image);

            title.setText(bundle.getString(TITLE));
            description.setText(bundle.getString(DESCRIPTION));
            left_button.setText(bundle.getString(LEFT_BUTTON));
            right_button.setText(bundle.getString(RIGHT_BUTTON));
            alertImage.setImageResource(bundle.getInt(ALERT_IMAGE));
            // The cast assumes the image sits in a LinearLayout. The margin is written into the
            // image's current params before the first layout pass and is taken as pixels.
            if (bundle.containsKey(IMAGE_MARGIN)) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertImage.getLayoutParams();
                layoutParams.bottomMargin = bundle.getInt(IMAGE_MARGIN);
            }

            // In API-error mode only the right button is left, and it gets a dark background.
            if (isAPIErrorMode) {
                left_button.setVisibility(View.GONE);
                right_button.setBackgroundColor(ContextCompat.getColor(right_button.getContext(), R.color.black_33));
            }

            // The listener field is read at tap time, so a listener set after the view exists
            // still works; taps are ignored while it is null.
            left_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAlertClickListener != null) {
                        onAlertClickListener.onLeftButtonClick();
                    }
                }
            });

            right_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAlertClickListener != null) {
                        onAlertClickListener.onRightButtonClick();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        Bundle bundle = this.getArguments();
        view = inflater.inflate(R.layout.alert_fragment, container, false);
        // ALERT_MODE takes precedence over EVENT_ALERT_MODE, and with neither flag or no arguments
        // the default layout is used. For example, both flags true give the linear layout, yet the
        // event flag is still stored and changes the analytics name.
        if (bundle != null) {
            boolean isAlertInfoFragment = bundle.getBoolean(ALERT_MODE);
            isEventLocationAlertMode = bundle.getBoolean(EVENT_ALERT_MODE);
            if (isAlertInfoFragment) {
                isAPIErrorMode = bundle.getBoolean(API_ERROR_MODE);
                view = inflater.inflate(R.layout.linear_alert_fragment, container, false);
            } else
                if (isEventLocationAlertMode) {
                    view = inflater.inflate(R.layout.event_no_location_alert_layout, container, false);
                }
                else {
                    view = inflater.inflate(R.layout.alert_fragment, container, false);
                }
        }
        initViews(view);
        return view;
    }

    /**
     * Asks the host activity to show its toolbar again once this view is gone; hosts that do not
     * implement IntrFragmentCommunicator are left alone.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).showToolBar();
        }
    }

    /**
     * Holds a single listener: a new one replaces the old, and null turns off both buttons'
     * actions.
     */
    private OnAlertClickListener onAlertClickListener;

    public interface OnAlertClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    public void setOnAlertClickListener(OnAlertClickListener onAlertClickListener) {
        this.onAlertClickListener = onAlertClickListener;
    }

    /**
     * A screen view is tracked only when the fragment becomes visible, and it is named by whether
     * the fragment was created in event-location mode.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isEventLocationAlertMode) {
                AdobeAnalyticsUtils.trackScreen("This Week \u2013 Need Location", "Events");
            } else
                AdobeAnalyticsUtils.trackScreen("Alert Info", null);
        }
    }
}
