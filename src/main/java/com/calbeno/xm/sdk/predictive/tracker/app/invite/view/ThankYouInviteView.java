package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

import java.util.Objects;

/**
 * The thank you invite view for the invite activity. The thank you invite view contains the
 * caption, body, and button elements of the thank you screen and closes itself after a
 * configured delay.
 */
public class ThankYouInviteView extends AbstractInviteBaseView {
    /**
     * This stays null until setupFooter starts the timer, and also when the configured delay is
     * negative.
     */
    private CountDownTimer autoCloseTimer;

    /**
     * Static helper that determines whether a recording should be requested based on the current context.
     *
     * @param self instance of ThankYouInviteView that runs the functionality
     * @return {@code true} if a recording should be requested, {@code false} otherwise
     */
    public static boolean shouldRequestRecording(ThankYouInviteView self)
    {
        // This returns true for every notification type except EXIT_INVITE and IN_SESSION.
        return self.isNotExitOrInSession();
    }

    /**
     * Static helper that
     * sends a broadcast intent to request the DBA module to begin recording.
     *
     * @param self instance of ThankYouInviteView that runs the functionality
     */
    public static void requestRecording(ThankYouInviteView self)
    {
        self.sendRecordingRequest();
    }

    /**
     * Determines whether the notification type is neither exit nor in-session.
     *
     * @return {@code true} if the notification type is not an exit invite or in-session invite,
     *         {@code false} otherwise
     */
    private boolean isNotExitOrInSession() {
        IConfiguration.NotificationType notificationType = configuration.getNotificationType();
        return notificationType != IConfiguration.NotificationType.EXIT_INVITE
                && notificationType != IConfiguration.NotificationType.IN_SESSION;
    }

    /**
     * Sends a broadcast intent to request the DBA module to begin recording.
     */
    private void sendRecordingRequest() {
        // The action string and the RespondentType extra are what the receiving recording module
        // listens for. Both must match it exactly.
        Intent i = new Intent("com.calbeno.xm.dba.requestBeginRecording");
        i.putExtra("RespondentType", "PREDICTIVE");
        CoreContext.getInstance().getBroadcastIntentDispatcher().sendBroadcast(i);
    }

    /**
     * Constructs a new instance of the ThankYouInviteView.
     * 
     * @param delegate the activity's delegate
     */
    public ThankYouInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText(valuesProvider.getThankYouText());
        bodyText.setText(valuesProvider.getReachOutText());

        // Sends accessibility focus to the description, so screen readers start on the thank-you
        // text.
        descriptionContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }
    
    /**
     * Determines whether the invite supports the full screen mode.
     * <p>
     * Full screen mode is supported for every type except exit surveys.
     * 
     * @return  false if the invite type is EXIT_SURVEY, otherwise true 
     */
    @Override
    public boolean canFullScreen() {
        // Unlike the other invite views, this depends on the configured type and is false only for
        // EXIT_SURVEY.
        return configuration.getNotificationType() != IConfiguration.NotificationType.EXIT_SURVEY;
    }

    /**
     * Starts the countdown timer for automatically closing the invite.
     */
    public void startAutoCloseTimer() {
        Integer autoCloseDelay = valuesProvider.getAutoCloseDelay();
        // A negative delay disables auto close. A delay of 0 still creates a timer that finishes
        // immediately.
        if(autoCloseDelay < 0) {
            return;
        }

        // The delay is in seconds and ticks are one second apart, e.g. 5 gives 5000 ms. The
        // multiplication is int arithmetic, so delays above 2,147,483 seconds overflow.
        autoCloseTimer = new CountDownTimer(autoCloseDelay*1000, 1000) {

            /**
             * Handles the ticks for the auto close timer.
             * @param millisUntilFinished the milliseconds left in the timer
             */
            @Override
            public void onTick(long millisUntilFinished) {

            }

            /**
             * Handles the finish for the auto close timer.
             */
            @Override
            public void onFinish() {
                // The activity finishes and the modal closes before any recording is requested.
                delegate.finish();
                TrackingContext.getInstance().closeModalView();

                // Exit and in-session invites never trigger a recording request.
                if (shouldRequestRecording(ThankYouInviteView.this))
                {
                    requestRecording(ThankYouInviteView.this);
                }
            }
        }.start();
    }

    /**
     * Gets the resource id for the invite body.
     * 
     * @return the resource id for the invite body
     */
    @Override
    public int getBodyResourceId() {
        return R.layout.exp_invite_body_contact;
    }

    /**
     * Gets the resource id for the buttons.
     * 
     * @return the resource id for the buttons
     */
    @Override
    public int getButtonsResourceId() {
        return R.layout.exp_invite_buttons_submit;
    }

    /**
     * Gets the screen description.
     * 
     * @return  the screen description
     */
    @Override
    public String getScreenDescription() {
        return valuesProvider.getThankYouScreenDescription();
    }
    
    /**
     * Hides the soft keyboard after rendering.
     */
    @Override
    public void onAfterRender() {
        View focus = delegate.getCurrentFocus();
        InputMethodManager imm =
                (InputMethodManager) delegate.getSystemService(Context.INPUT_METHOD_SERVICE);
                
        if (imm != null) {
            // The focused view's window token is used. With nothing focused, a null token is
            // passed.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : null, 0);
        }
    }

    /**
     * Handles the closing of the activity.
     * <p>
     * If the auto close timer is active, cancel the timer. Otherwise the timer will continue to
     * run in the background and trigger code to close the invite activity.
     */
    @Override
    public void onClose() {
        super.onClose();
        // The timer is null when the delay was negative or the footer was never set up.
        if(autoCloseTimer != null)
        {
            // Cancelling stops onFinish from finishing the activity and closing the modal again
            // after a manual close.
            autoCloseTimer.cancel();
        }
    }
    
    /**
     * Handles the activity's postResume life cycle event. Does nothing here.
     */
    @Override
    public void onPostResume() {
    }

    /**
     * Sets up the buttons for the activity.
     * 
     * @param util the display utility
     */
    @Override
    public void setupButtons(DisplayUtil util) {
        super.setupButtons(util);

        // Unlike the other views, there is no null check here. The submit button layout must
        // provide leftButton as a Button.
        Button closeButton = (Button) leftButton;

        closeButton.setText(valuesProvider.getCloseThisWindowText());
        closeButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, util, baseColor));
        closeButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_white));
        closeButton.setEnabled(true);
        // The close button takes focus, so it is the first control reached by keyboard or
        // accessibility navigation.
        closeButton.requestFocus();
    }

    /**
     * Sets up the invite footer.
     */
    @Override
    public void setupFooter() {
        super.setupFooter();

        footerTermsText.setVisibility(View.GONE);

        // The countdown starts during footer setup, so it runs from rendering and not from user
        // interaction.
        startAutoCloseTimer();
    }
    
    /**
     * Sets up the invite header.
     *
     * @param configuration the configuration settings
     */
    @Override
    public void setupHeader(IConfiguration configuration) {
        String headerBitmapName = configuration.getInvite().getHeader();

        // A null or empty header name falls back to the default header file.
        if (headerBitmapName == null || headerBitmapName.isEmpty()) {
            headerBitmapName = "exp_custom_header.png";
        }

        ClassLoader classLoader = getClass().getClassLoader();
        // requireNonNull throws if the class has no class loader, instead of passing null on.
        Bitmap headerBitmap = loadBitmap(headerBitmapName, Objects.requireNonNull(classLoader), delegate);

        if (headerBitmap == null) {
            // With no bitmap the header is removed from the layout instead of leaving empty space.
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            header.setImageBitmap(headerBitmap);
        }
    }
    
}
