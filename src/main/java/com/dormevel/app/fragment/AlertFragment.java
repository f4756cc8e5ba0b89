/*
 * Shows a full-screen alert whose text, image and button labels come from argument-bundle keys.
 * onCreateView picks one of five layouts from the ALERT_MODE flag and the title text. The location
 * and notification layouts wire their own buttons, while every other layout goes through
 * initViews. In each layout the allow or right button reports onRightButtonClick and the not-now
 * or left button reports onLeftButtonClick to the listener the caller sets. While shown, the
 * fragment hides the host's toolbar when the host implements IntrFragmentCommunicator, and
 * restores it in onDestroyView.
 */
package com.dormevel.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.InstructionsAndPermissionsActivity;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class AlertFragment extends BaseFragment {
    public static final String TITLE = "title"; // String
    public static final String DESCRIPTION = "description"; // String
    public static final String LEFT_BUTTON = "left_button"; // String
    public static final String RIGHT_BUTTON = "right_button"; // String
    /**
     * Read with getInt, so a missing key gives 0.
     */
    public static final String ALERT_IMAGE = "alert_image"; // ResId
    public static final String IMAGE_MARGIN = "image_margin"; // int
    public static final String SHOW_TOOLBAR = "show_toolbar"; // boolean
    public static final String ALERT_MODE = "alertMode"; // boolean
    /**
     * Read only when ALERT_MODE is true; it hides the left button and recolours the right one.
     */
    public static final String API_ERROR_MODE = "apierror";

    private OnAlertClickListener onAlertClickListener;
    /**
     * These flags are set in onCreateView before initViews reads them, so their defaults apply
     * only when there are no arguments.
     */
    private boolean isAPIErrorMode = false;
    private boolean isToolBarRequired = false;
    private boolean isLocation = false;
    private boolean isNotification = false;

    public interface OnAlertClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    /**
     * Fills the generic layouts with their labels and wiring. It returns early when there are no
     * arguments, and it uses each findViewById result without a null check, so any layout that
     * reaches here must contain alert_title, alert_description, left_button, right_button and
     * alert_image.
     */
    private void initViews(View view) {

        Bundle bundle = getArguments();
        if (bundle == null || view == null) {
            return;
        }

        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).hideToolBar();
        }

        Toolbar toolbar = view.findViewById(R.id.alert_toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }

        // The toolbar shows only when SHOW_TOOLBAR is true and the host is not
        // InstructionsAndPermissionsActivity; in all other cases it is hidden.
        if (!(getActivity() instanceof InstructionsAndPermissionsActivity) && isToolBarRequired) {
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }

        TextView title = view.findViewById(R.id.alert_title);
        TextView description = view.findViewById(R.id.alert_description);
        TextView leftButton = view.findViewById(R.id.left_button);
        TextView rightButton = view.findViewById(R.id.right_button);
        ImageView alertImage = view.findViewById(R.id.alert_image);

        title.setText(bundle.getString(TITLE));
        description.setText(bundle.getString(DESCRIPTION));
        leftButton.setText(bundle.getString(LEFT_BUTTON));
        rightButton.setText(bundle.getString(RIGHT_BUTTON));
        alertImage.setImageResource(bundle.getInt(ALERT_IMAGE));
        // The margin is changed in place on the existing params, before the view is first laid
        // out; this cast assumes the image's parent is a LinearLayout.
        if (bundle.containsKey(IMAGE_MARGIN)) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) alertImage.getLayoutParams();
            layoutParams.bottomMargin = bundle.getInt(IMAGE_MARGIN);
        }

        if (isAPIErrorMode) {
            leftButton.setVisibility(View.GONE);
            rightButton.setBackgroundColor(
                    ContextCompat.getColor(rightButton.getContext(), R.color.black_33));
        }

        // The listener field is read at click time, so a listener set after the view is created
        // still receives clicks.
        leftButton.setOnClickListener(
                v -> {
                    if (onAlertClickListener != null) {
                        onAlertClickListener.onLeftButtonClick();
                    }
                });

        rightButton.setOnClickListener(
                v -> {
                    if (onAlertClickListener != null) {
                        onAlertClickListener.onRightButtonClick();
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the toolbar on every layout path; initViews also hides it, but the location and
        // notification paths never call initViews.
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).hideToolBar();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Lets the activity handle back first, then returns the base class's result.
        getActivity().onBackPressed();
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View retview;
        Bundle bundle = getArguments();
        // The "darkenColors" preference chooses the dark or light theme, and later also the dark
        // or light images.
        int theme

                = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light;
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), theme);
        // Only this first inflation uses the themed inflater; when arguments exist, each branch
        // below re-inflates with the original inflater.
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        retview = localInflater.inflate(R.layout.alert_fragment, container, false);

        if (bundle != null) {
            boolean isLinearMode = bundle.getBoolean(ALERT_MODE);
            String title = bundle.getString(TITLE);
            // Titles are compared case-insensitively with the string resources, and a null title
            // never matches, so it falls through to the default alert_fragment layout. In linear
            // mode both flags stay false.
            isLocation = !isLinearMode && StringUtils.equalsIgnoreCase(title, getString(R.string.location_instructions_title));
            isNotification = !isLinearMode && StringUtils.equalsIgnoreCase(title, getString(R.string.allow_notifications));
            isToolBarRequired = bundle.getBoolean(SHOW_TOOLBAR);
            // The first match wins: linear mode, then the suggestion title, then location, then
            // notification, then the default layout.
            if (isLinearMode) {
                isAPIErrorMode = bundle.getBoolean(API_ERROR_MODE);
                retview = inflater.inflate(R.layout.linear_alert_fragment, container, false);
            } else if (StringUtils
                    .equalsIgnoreCase(title, getString(R.string.suggestion_instructions_title))) {
                retview =
                        inflater.inflate(R.layout.alert_fragment_suggestions, container, false);
            } else if (isLocation) {
                retview = inflater.inflate(R.layout.alert_fragment_location_instructions, container, false);
            } else if (isNotification) {
                retview = inflater.inflate(R.layout.alert_fragment_notification_instructions, container, false);
            } else {
                retview = inflater.inflate(R.layout.alert_fragment, container, false);
            }

        }

        // Button labels come from the layout itself. Allow maps to the right callback and not now
        // maps to the left.
        if (isLocation) {
            BaseTextView allowLocationButton = retview.findViewById(R.id.allow_location_button);
            BaseTextView notNowLocationButton = retview.findViewById(R.id.not_now_location_button);
            ImageView locationImage = retview.findViewById(R.id.imageView4);

            allowLocationButton.setOnClickListener(v -> {
                if (onAlertClickListener != null) {
                    onAlertClickListener.onRightButtonClick();
                }
            });

            notNowLocationButton.setOnClickListener(v -> {
                if (onAlertClickListener != null) {
                    onAlertClickListener.onLeftButtonClick();
                }
            });

            locationImage.setBackground(ResourcesCompat.getDrawable(getResources(),
                    SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ?
                            R.drawable.location_image_dark_mode : R.drawable.location_image, null));
        } else if (isNotification) {
            BaseTextView allowNotificationsButton = retview.findViewById(R.id.allowNotifications);
            allowNotificationsButton.setOnClickListener(v -> {
                if (onAlertClickListener != null) {
                    onAlertClickListener.onRightButtonClick();
                }
            });

            BaseTextView notNowButton = retview.findViewById(R.id.notNow);
            notNowButton.setOnClickListener(v -> {
                if (onAlertClickListener != null) {
                    onAlertClickListener.onLeftButtonClick();
                }
            });
            // Without arguments the notification layout keeps its built-in texts, and only the
            // listeners and image are set.
            if (bundle != null) {
                allowNotificationsButton.setText(bundle.getString(RIGHT_BUTTON));
                notNowButton.setText(bundle.getString(LEFT_BUTTON));
                BaseTextView stayWithTheTimes = retview.findViewById(R.id.baseTextView2);
                stayWithTheTimes.setText(getString(R.string.stay_with_notifications));
                BaseTextView textContent = retview.findViewById(R.id.textContent);
                textContent.setText(bundle.getString(DESCRIPTION));
            }

            ImageView notificatonImage = retview.findViewById(R.id.notificatonImage);
            notificatonImage.setBackground(ResourcesCompat.getDrawable(getResources(),
                    SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ?
                            R.drawable.notification_image_dark_mode : R.drawable.notification_image, null));
        } else {
            // The linear, suggestion and default layouts, and the no-arguments case, all take this
            // path.
            initViews(retview);
        }

        return retview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the hideToolBar calls made when the view was set up.
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).showToolBar();
        }
    }

    /**
     * The listener is kept only in this field and not in the arguments, so a recreated fragment
     * ignores clicks until a listener is set again.
     */
    public void setOnAlertClickListener(OnAlertClickListener onAlertClickListener) {
        this.onAlertClickListener = onAlertClickListener;
    }

    public OnAlertClickListener getOnAlertClickListener() {
        return onAlertClickListener;
    }
}
