/*
 * Static helpers for Android views: height and slide animations, a two-stage card flip, count
 * badges, edit-text styling, map previews, a confirmation dialog, a date picker and intents that
 * open account screens. The methods share no state except SCALE_FACTOR, which is computed once
 * from the screen width when the class loads and is used by scaleViewWithChildren. Several helpers
 * read the boolean preference "darkenColors" to choose darker styling. The badge factories and
 * updateMessageCountBadge work as a pair: the message badge is filled in when it is built and can
 * be refreshed later with the same method.
 */
package com.dormevel.app.utility;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.ConnectMyMembershipActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.common.AARPDatePickerDialog;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.deals.offers.Location;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import customview.BaseTextView;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds only static methods and constants, so it is never instantiated. Class loading reads the
 * application instance for SCALE_FACTOR, so the application must exist before any member here is
 * used.
 */
@SuppressWarnings("WeakerAccess")
public class ViewUtility {
    /**
     * Reference screen width in pixels; kept as a float so the division below is floating-point.
     */
    private static final float DESIGN_WIDTH = 1080;
    /**
     * Ratio of the device's pixel width to 1080. For example, a 540 px wide screen gives 0.5 and a
     * 1440 px screen gives about 1.333.
     */
    public static final float SCALE_FACTOR  = AARPNowApplication.getInstance().getResources()
                                                                .getDisplayMetrics().widthPixels
                                              / DESIGN_WIDTH;

    /**
     * Shrinks the view from its current measured height to nothing, then hides it. The duration is
     * one millisecond per dp of height: 300 px at density 2.0 takes 150 ms.
     */
    public static void collapse(final View view) {
        // Uses the height from the last measure pass. A view that has not been measured reports 0,
        // which gives a zero-length animation.
        final int  initialHeight = view.getMeasuredHeight();
        Animation animation      = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                // On the final frame the view becomes GONE so it takes no space. Its layout height
                // keeps the last in-between value, and expand overwrites that value.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height falls linearly with time. With an initial height of 200, t = 0.25
                    // gives 200 - 50 = 150.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight
                                                                            * interpolatedTime);
                    // Changing the layout params alone has no effect until a new layout pass is
                    // requested.
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation system that the view's bounds change on each frame.
                return true;
            }
        };

        // The cast truncates. Any view shorter than 1 dp gets a duration of 0.
        animation.setDuration((int) (initialHeight / view.getContext()
                                                         .getResources()
                                                         .getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Turns off every gesture, control, compass, toolbar and my-location button, so the map serves
     * as a fixed, non-interactive preview.
     */
    public static void disableUiSettingsFormapView(GoogleMap mapView) {
        mapView.getUiSettings().setTiltGesturesEnabled(false);
        mapView.getUiSettings().setZoomControlsEnabled(false);
        mapView.getUiSettings().setZoomGesturesEnabled(false);
        mapView.getUiSettings().setAllGesturesEnabled(false);
        mapView.getUiSettings().setCompassEnabled(false);
        mapView.getUiSettings().setMapToolbarEnabled(false);
        mapView.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Grows the view from 1 pixel to its measured height, then switches it to WRAP_CONTENT. The
     * duration rule matches collapse: one millisecond per dp.
     */
    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT);
        // Target height comes from the measure call just above, so it reflects the view's current
        // content.
        final int targetHeight = view.getMeasuredHeight();

        // The height is set to 1 before the view becomes visible, so it does not appear at full
        // size for a frame before the animation starts.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                // Intermediate frames scale linearly; with a target of 400, t = 0.5 gives 200. The
                // final WRAP_CONTENT lets the view resize later if its content changes.
                view.getLayoutParams().height = interpolatedTime == 1 ?
                                                ViewGroup.LayoutParams.WRAP_CONTENT :
                                                (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration((int) (targetHeight / view.getContext()
                                                        .getResources()
                                                        .getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Builds a 20 dp square badge with bold white 11 sp text, placed at the top-left with a 6 dp
     * left margin and a 2 dp top margin. It starts INVISIBLE, and the caller sets its text and
     * shows it.
     */
    public static TextView getDealCountBadge(Context context) {
        TextView badge = new TextView(context);
        badge.setBackgroundResource(R.drawable.red_circle_with_check);
        badge.setTextSize(11);
        badge.setTextColor(Color.WHITE);
        badge.setGravity(Gravity.CENTER);
        badge.setTypeface(badge.getTypeface(), Typeface.BOLD);

        // A string resource id is reused as the view id, so callers can find the badge with
        // findViewById using that same constant.
        badge.setId(R.string.saved_deal_count);
        // Gravity and margins only apply when the badge is added to a FrameLayout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtility.dpToPx(20),
                                                                       ScreenUtility.dpToPx(20));
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.leftMargin = ScreenUtility.dpToPx(6);
        params.topMargin = ScreenUtility.dpToPx(2);
        badge.setLayoutParams(params);
        badge.setVisibility(View.INVISIBLE);
        return badge;
    }

    /**
     * Builds the top-right counterpart of the deal badge. It gets its count straight away from
     * updateMessageCountBadge, so it starts hidden when there are no unread messages.
     */
    public static BaseTextView getMessageCountBadge(Context context) {
        BaseTextView badge = new BaseTextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setSingleLine();
        badge.setGravity(Gravity.CENTER);
        FontManager.setFont(badge, 2);
        // The unit is set to sp explicitly. This is the same default unit that setTextSize(11)
        // uses in the deal badge.
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        Drawable badgeDrawable = context.getResources()
                                        .getDrawable(R.drawable.badge_circle_textview);
        badge.setBackground(badgeDrawable);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtility.dpToPx(20),
                                                                       ScreenUtility.dpToPx(20));
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.rightMargin = ScreenUtility.dpToPx(6);
        params.topMargin = ScreenUtility.dpToPx(2);
        badge.setLayoutParams(params);
        updateMessageCountBadge(badge);
        return badge;
    }

    /**
     * Returns the y coordinate of the view's top edge relative to its window, from
     * getLocationInWindow, not relative to the whole screen.
     */
    public static int getVerticalLocationOnScreen(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        DisplayMetrics metrics = v.getResources().getDisplayMetrics();
        return location[1];
    }

    /**
     * Measures a view that may not be attached or laid out yet, so its measured size can be read.
     * When the view has no layout params, it is measured as MATCH_PARENT by WRAP_CONTENT.
     */
    @SuppressWarnings({"SpellCheckingInspection", "unused"})
    public static void measureView(View child) {
        try {
            ViewGroup.LayoutParams p = child.getLayoutParams();
            if (p == null) {
                p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // A parent spec of 0 means UNSPECIFIED with size 0. A positive width becomes an exact
            // spec; MATCH_PARENT or WRAP_CONTENT yields UNSPECIFIED with size 0, so the view picks
            // its own width.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                                                               0,
                                                               p.width);
            int lpHeight = p.height;

            int childHeightSpec;
            // Only a positive height is enforced exactly. 0, MATCH_PARENT (-1) and WRAP_CONTENT
            // (-2) all let the view report its natural height.
            if (lpHeight > 0) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight,
                                                                   View.MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                                                                   View.MeasureSpec.UNSPECIFIED);
            }

            child.measure(childWidthSpec, childHeightSpec);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller sees whatever measured size the
            // view already had.
            e.printStackTrace();
        }
    }

    /**
     * Places one marker at the event's coordinates, titles it with the venue name or a built
     * address, and centres the camera at zoom 15 just south of the marker. It then locks the map
     * UI.
     */
    public static void prepareEventMapView(ApiEvent.Response.Event event,
                                           SupportMapFragment adDetailsMap,
                                           GoogleMap mapView,
                                           int          markerImage) {
        mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        LatLng center = new LatLng(event.getLatitude(), event.getLongitude());

        MarkerOptions markerOptions = new MarkerOptions();
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(center);
        markerOptions.position(center);

        // When the event has no venue name, the title is built from the street lines plus city,
        // state and postal code.
        if (StringUtils.isEmpty(event.getLocation())) {
            String  address  = "";
            boolean isOnline = false;

            // An empty street line, or one equal to "online" in any letter case, is treated as
            // having no street address.
            if (StringUtils.isNotEmpty(event.getStreetAddress1()) && !event
                    .getStreetAddress1().equalsIgnoreCase("online")) {
                address += event.getStreetAddress1() + " ";
            } else {
                isOnline = true;
            }

            // A usable second line resets isOnline, so the address is kept even when the first
            // line was missing or "online".
            if (StringUtils.isNotEmpty(event.getStreetAddress2()) && !event
                    .getStreetAddress2().equalsIgnoreCase("online")) {
                address += event.getStreetAddress2();
                isOnline = false;
            }

            if (isOnline) {
                address = "";
            }

            markerOptions.title(
                    (address.isEmpty() ? "" : address.trim() + " ") + event.getCity() + ", " + event
                            .getState() + " " + event.getPostalCode());
        } else {
            // A non-empty venue name takes priority over any street address fields.
            markerOptions.title("Location of " + event.getLocation());
        }

        markerOptions.icon(BitmapDescriptorFactory.fromResource(markerImage));
        markerOptions.draggable(false);
        mapView.addMarker(markerOptions);

        // The camera centre sits 0.002 degrees of latitude (about 220 m) south of the marker, so
        // the marker appears above the middle of the map.
        mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(center.latitude - 0.002, center.longitude), 15.0f));

        disableUiSettingsFormapView(mapView);
    }

    /**
     * Shows a marker for the first location only, with no title. The list must be non-empty, or
     * get(0) throws IndexOutOfBoundsException.
     */
    public static void prepareMapView(List<Location> locations,
                                      SupportMapFragment adDetailsMap,
                                      GoogleMap mapView,
                                      int markerImage) {
        mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        LatLng center = new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude());


        MarkerOptions markerOptions = new MarkerOptions();
        LatLngBounds.Builder builder = new LatLngBounds.Builder().include(center);
        markerOptions.position(center);

        markerOptions.icon(BitmapDescriptorFactory.fromResource(markerImage));
        markerOptions.draggable(false);
        mapView.addMarker(markerOptions);

        mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(center.latitude - 0.002, center.longitude), 15.0f));

        // These calls run in order, so the later setAllGesturesEnabled(false) decides the final
        // state of every gesture type, zoom included.
        mapView.getUiSettings().setTiltGesturesEnabled(false);
        mapView.getUiSettings().setZoomControlsEnabled(false);
        mapView.getUiSettings().setZoomGesturesEnabled(true);
        mapView.getUiSettings().setAllGesturesEnabled(false);
        mapView.getUiSettings().setCompassEnabled(false);
        mapView.getUiSettings().setMapToolbarEnabled(false);
        mapView.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Flips one card out and another in around the Y axis in two stages. The outgoing view turns
     * 90 degrees and shrinks to half size over 300 ms. It is then hidden and reset, and the
     * incoming view turns from -90 to 0 degrees while growing back to full size. Every view
     * involved is disabled until the second stage ends.
     */
    @SuppressWarnings("unused")
    public static void rotateCard(int index, final View viewToFlip, final View backView,
                                  final View frontView, final View viewTobeAttachedBelow) {
        Logger.d("", "to start rotation....");
        // for index 0 and 1 the first view turns away and the second one comes in;
        // otherwise the roles swap and the third view is disabled during the flip
        final View outgoingView;
        final View incomingView;
        final View extraView;
        if (index != 0 && index != 1) {
            incomingView = viewToFlip;
            outgoingView = backView;
            extraView = frontView;
        } else {
            extraView = null;
            outgoingView = viewToFlip;
            incomingView = backView;
        }
        // For index 0, the outgoing view turns to -90 and the incoming one starts at +90; for any
        // other index the signs reverse. Either way, the incoming card continues the same spin
        // direction.
        final int rotationSign = (index == 0) ? -1 : 1;
        ViewPropertyAnimator animator = outgoingView.animate().rotationY(90 * rotationSign)
                                                    .setInterpolator(new
                                                                             AccelerateDecelerateInterpolator())
                                                    .scaleX(0.5f)
                                                    .scaleY(0.5f).setDuration(300);
        // Disabling the views blocks taps on the cards while the flip is running.
        outgoingView.setEnabled(false);
        if (extraView != null) {
            extraView.setEnabled(false);
        }
        // ViewPropertyAnimator starts on the next animation frame, so a listener set here, right
        // after configuring it, still receives the end callback.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-anchors the given view below the incoming card. Its layout params must be
                // RelativeLayout.LayoutParams, or the cast throws.
                if (viewTobeAttachedBelow != null) {
                    ((RelativeLayout.LayoutParams) viewTobeAttachedBelow
                            .getLayoutParams()).addRule(RelativeLayout.BELOW, incomingView.getId());
                }
                // The hidden view is returned to zero rotation and full scale, so it looks flat
                // the next time it is shown.
                outgoingView.setVisibility(View.GONE);
                outgoingView.setRotationY(0);
                outgoingView.setScaleX(1f);
                outgoingView.setScaleY(1f);

                // The incoming view is placed edge-on and at half size before it becomes visible,
                // so it is never drawn face-on before it turns in.
                incomingView.setRotationY(-90 * rotationSign);
                incomingView.setEnabled(false);
                incomingView.setScaleX(0.5f);
                incomingView.setScaleY(0.5f);
                incomingView.animate().rotationY(0).scaleX(1f).scaleY(1f)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300);
                incomingView.setVisibility(View.VISIBLE);
                // animate() returns the same animator for this view, so this listener belongs to
                // the second-stage animation configured just above.
                incomingView.animate().setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.d("", "Animation ended..");
                        // All views are enabled again only once the incoming card has settled.
                        incomingView.setEnabled(true);
                        outgoingView.setEnabled(true);

                        if (extraView != null) {
                            extraView.setEnabled(true);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Multiplies positive fixed widths, heights and all margins by SCALE_FACTOR, then repeats for
     * every child. Values of 0, MATCH_PARENT and WRAP_CONTENT are left as they are. With a factor
     * of 0.5, a width of 300 becomes 150 and a margin of 15 becomes 7 after truncation. Each call
     * scales again, so a tree must be passed through only once.
     */
    public static void scaleViewWithChildren(View view, boolean isRoot) {
        // Views whose params lack margins are not resized, but their children are still visited.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    view.getLayoutParams();
            if (lp.width > 0) {
                lp.width = (int) (lp.width * SCALE_FACTOR);
            }
            if (lp.height > 0) {
                lp.height = (int) (lp.height * SCALE_FACTOR);
            }
            lp.setMargins((int) (lp.leftMargin * SCALE_FACTOR),
                          (int) (lp.topMargin * SCALE_FACTOR),
                          (int) (lp.rightMargin * SCALE_FACTOR),
                          (int) (lp.bottomMargin * SCALE_FACTOR));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scaleViewWithChildren(((ViewGroup) view).getChildAt(i), false);
            }
        }
        // Only the top-level call requests layout. The tree then gets one layout pass instead of
        // one per child.
        if (isRoot) {
            view.requestLayout();
        }
    }

    /**
     * Sets the text colour from a colour resource, then the background from a drawable resource.
     */
    public static void setBackGroundForEditText(EditText editText, int background, int color) {
        editText.setTextColor(ContextCompat.getColor(editText.getContext(), color));
        setBackgroundForView(editText, background);
    }

    /**
     * Works on any View despite the parameter name. The drawable is resolved through the
     * application context.
     */
    public static void setBackgroundForView(View editText, int backgroundRes) {
        Drawable    backgroundDrawable = ContextCompat.getDrawable(AARPNowApplication
                                                                           .getInstance(),
                                                                   backgroundRes);
        editText.setBackground(backgroundDrawable);
    }

    /**
     * Error styling always uses the accessible red text. The "darkenColors" preference only picks
     * which red gradient background is used.
     */
    public static void setErrorBackgroundForEditText(EditText editText) {
        boolean darkenColor = SharedPreferencesUtility.getBoolean(AARPNowApplication
                                                                          .getInstance(),
                                                                  "darkenColors");
        if (darkenColor) {
            setBackGroundForEditText(editText, R.drawable.red_gradient_with_boundary,
                                     R.color.aarp_accessible_red);
        } else {
            setBackGroundForEditText(editText, R.drawable.red_light_gradient_with_boundary,
                                     R.color.aarp_accessible_red);
        }
    }

    /**
     * Disabled views are also drawn at half opacity, giving a dimmed look.
     */
    public static void setViewState(View view, boolean enabled) {
        if (enabled) {
            view.setEnabled(true);
            view.setAlpha(1f);
        } else {
            view.setEnabled(false);
            view.setAlpha(.5f);
        }
    }

    /**
     * The disabled branch clears the key listener and focusability and makes the background
     * transparent. The enabled branch sets only enabled and the bordered background.
     */
    public static void setViewStateEmail(View view, boolean enabled) {
        if (enabled) {
            view.setEnabled(true);
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.edittext_border));
        } else {
            view.setOnKeyListener(null);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
        }
    }

    /**
     * Shows an OK dialog, with an optional Cancel button, on an Activity context that is not
     * finishing. Each button calls its listener with a null view and then cancels the dialog.
     * After showing it, the method centres the title and message and, when "darkenColors" is set,
     * applies white text on a black panel.
     */
    public static void showConfirmationDialog(final Context context,
                                              String title,
                                              String message,
                                              boolean showNegativeButton,
                                              final View.OnClickListener onSubmitButtonClick,
                                              final View.OnClickListener onCancelButtonClick) {
        int tempAlertTitleId, tempAlertPositiveButtonId,
                tempAlertNegativeButtonId, tempAlertMessageId,
                tempAlertParentPanelId;
        boolean useDarkenColors = SharedPreferencesUtility.getBoolean(context,
                "darkenColors");
        try {
            // A non-Activity context makes this cast throw. The catch below logs it, and no dialog
            // is shown.
            if (!((Activity) context).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                // With only the OK button, back presses and outside taps do not dismiss the
                // dialog.
                builder.setCancelable(showNegativeButton);
                builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
                    if (onSubmitButtonClick != null) {
                        // Listeners receive null as the view, so they must not rely on that
                        // parameter.
                        onSubmitButtonClick.onClick(null);
                    }
                    dialog.cancel();
                });
                if (showNegativeButton) {
                    builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                        if (onCancelButtonClick != null) {
                            onCancelButtonClick.onClick(null);
                        }
                        dialog.cancel();
                    });
                }
                // The dialog's inner views exist only once it is shown, so the lookups below must
                // come after show().
                AlertDialog alertDialog = builder.show();
                TextView messageLabel = (TextView) alertDialog.findViewById(android.R.id.message);
                messageLabel.setGravity(Gravity.CENTER);
                // These calls resolve platform view ids by their full "android:id/..." names.
                // button1 is the positive button and button2 the negative one.
                tempAlertTitleId = alertDialog.getContext().getResources().getIdentifier(
                        "android:id/alertTitle", null, null);
                tempAlertPositiveButtonId = alertDialog.getContext().getResources().getIdentifier(
                        "android:id/button1", null, null);
                tempAlertNegativeButtonId = alertDialog.getContext().getResources().getIdentifier(
                        "android:id/button2", null, null);
                tempAlertParentPanelId = alertDialog.getContext().getResources().getIdentifier(
                        "android:id/parentPanel", null, null);
                tempAlertMessageId = alertDialog.getContext().getResources().getIdentifier(
                        "android:id/message", null, null);
                TextView alertTitle = (TextView) alertDialog.findViewById(tempAlertTitleId);
                TextView alertPositiveButton = (TextView) alertDialog.findViewById(tempAlertPositiveButtonId);
                TextView alertNegativeButton = (TextView) alertDialog.findViewById(tempAlertNegativeButtonId);
                TextView alertMessage = (TextView) alertDialog.findViewById(tempAlertMessageId);
                ViewGroup alertParentPanel = (ViewGroup) alertDialog.findViewById(tempAlertParentPanelId);

                // The dialog is already on screen by now. Any exception while restyling is caught
                // below and leaves the dialog showing with partial styling.
                if (useDarkenColors) {
                    alertTitle.setTextColor(context.getColor(R.color.white));
                    alertPositiveButton.setTextColor(context.getColor(R.color.white));
                    alertNegativeButton.setTextColor(context.getColor(R.color.white));
                    alertMessage.setTextColor(context.getColor(R.color.white));
                    alertParentPanel.setBackgroundColor(context.getColor(R.color.black));
                }

                if (alertTitle != null) {
                    alertTitle.setGravity(Gravity.CENTER);
                }
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the caller gets no signal that the dialog
            // failed.
            Logger.printStackTrace(e);
        }
    }

    public static void setNormalBackgroundForEditText(EditText editText) {
        setBackGroundForEditText(editText, R.drawable.gray_line_boundary,
                                 R.color.black_33);
    }

    /**
     * Passes the starting date and optional bounds to the picker dialog as arguments, then shows
     * it via the given transaction, tagged with the class's simple name. A null calendar means
     * today.
     */
    public static void showDatePicker(Calendar calendar, Calendar maxCal, Calendar minCal, DatePickerDialog.OnDateSetListener dateSetListener, FragmentTransaction fragmentTransaction) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        }
        AARPDatePickerDialog dateDialog = new AARPDatePickerDialog();
        Bundle extras = new Bundle();
        extras.putInt("year", calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based: January is stored as 0.
        extras.putInt("month", calendar.get(Calendar.MONTH));
        extras.putInt("day", calendar.get(Calendar.DATE));
        // A bound is left out of the bundle entirely when it is null, rather than stored as a
        // default value.
        if (maxCal != null) {
            extras.putLong("max", maxCal.getTimeInMillis());
        }
        if (minCal != null) {
            extras.putLong("min", minCal.getTimeInMillis());
        }
        dateDialog.setArguments(extras);
        dateDialog.setDateSetListener(dateSetListener);
        dateDialog.show(fragmentTransaction, AARPDatePickerDialog.class.getSimpleName());
    }

    /**
     * Opens the login screen in "join" mode. The deep-link flag, target and renewal keycode are
     * passed along as extras.
     */
    public static void showJoinNowScreen(Context context,
                                         String destinationDeeplink,
                                         final String renewPaymentKeycode,
                                         boolean fromDeepLink) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("page", "join");
        intent.putExtra("from_deeplink", fromDeepLink);
        intent.putExtra("destination_deeplink", destinationDeeplink);
        intent.putExtra("renew_payment_keycode", renewPaymentKeycode);
        context.startActivity(intent);
    }

    /**
     * Opens a custom-scheme URI with ACTION_VIEW. startActivity throws ActivityNotFoundException
     * if no activity handles it.
     */
    public static void showMyAARPScreen(Context context) {
        Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW,
                                           Uri.parse("aarpnow://myaarp"));
        context.startActivity(deeplinkIntent);
    }

    /**
     * Opens the login screen in "reg" mode. The mem_number argument is sent under the
     * "destination_deeplink" extra key.
     */
    public static void showRegistrationScreen(Context context,
                                              final String mem_number,
                                              boolean fromDeepLink) {
        Intent regIntent = new Intent(context, LoginActivity.class);
        regIntent.putExtra("page", "reg");
        regIntent.putExtra("from_deeplink", fromDeepLink);
        regIntent.putExtra("destination_deeplink", mem_number);
        context.startActivity(regIntent);
    }

    /**
     * Same extras as showJoinNowScreen, but with page "renew".
     */
    public static void showRenewMembershipView(Context context, String destinationDeeplink, final String renewPaymentKeycode, boolean fromDeepLink) {
        Intent regIntent = new Intent(context, LoginActivity.class);
        regIntent.putExtra("page", "renew");
        regIntent.putExtra("from_deeplink", fromDeepLink);
        regIntent.putExtra("destination_deeplink", destinationDeeplink);
        regIntent.putExtra("renew_payment_keycode", renewPaymentKeycode);
        context.startActivity(regIntent);
    }

    /**
     * Slides a view sideways by the given width. An incoming view moves from -width to 0 over 500
     * ms and stays at its end position. An outgoing view moves from 0 to +width over 300 ms. A
     * null view is ignored.
     */
    public static void slideAnimation(final View view, int width, boolean isIncoming) {
        if (view == null) {
            return;
        }
        TranslateAnimation animate;
        if (isIncoming) {
            animate = new TranslateAnimation(-1 * width, 0, 0, 0);
        } else {
            animate = new TranslateAnimation(0, width, 0, 0);
        }
        animate.setDuration(isIncoming ? 500 : 300);
        if (isIncoming) {
            animate.setFillAfter(true);
        }
        view.startAnimation(animate);
        // Visibility changes right after the animation starts. A parent keeps drawing a child that
        // has an animation attached even when it is GONE, so the slide-out stays visible until it
        // finishes.
        view.setVisibility(isIncoming ? View.VISIBLE : View.GONE);
        view.setEnabled(isIncoming);
    }

    /**
     * Loads the string through the application context and underlines it from its first to its
     * last character.
     */
    public static void underlineText(TextView target, int stringId) {
        SpannableString content = new SpannableString(AARPNowApplication.getInstance().getString(stringId));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        target.setText(content);
    }

    /**
     * Reads the unread message count from the analytics helper. A count of zero sets the badge to
     * INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    public static void updateMessageCountBadge(BaseTextView counterTextView) {
        if (counterTextView == null) {
            return;
        }
        int numberOfMessages = AppboyUtils.getNumberOfUnreadMessages();
        counterTextView.setText(Integer.toString(numberOfMessages));
        counterTextView.setVisibility(numberOfMessages == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Only requests focus; it does not open the soft keyboard.
     */
    public static void focusOnEdit(EditText editText) {
        editText.requestFocus();
    }

    /**
     * Starts the membership-connection screen with no extras. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
     */
    public static void showConnectMyMembershipScreen(Context context) {
        Intent intent = new Intent(context, ConnectMyMembershipActivity.class);
        context.startActivity(intent);
    }
}
