package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.ExceptionEvent;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * The contact invite view for the invite activity. The contact invite view contains the
 * caption, body, and button elements of a contact invitation.
 */
public class ContactInviteView extends ResizableInviteView implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The SMS button caption.
     */
    protected TextView smsCaption;
    
    /**
     * The Email button caption.
     */
    protected TextView emailCaption;

    /**
     * The activity's root view.
     */
    protected View rootView;

    /**
     * Constructs a new instance of the ContactInviteView.
     * 
     * @param delegate the activity's delegate
     */
    public ContactInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
        // The listener is registered as soon as the view exists. rootView is kept so that
        // onDestroy removes it from the same observer.
        attachLayoutListener(delegate);
    }
    
    /**
     * Attaches the global layout listener.
     *
     * @param delegate the abstract delegate
     */
    private void attachLayoutListener(final Activity delegate) {
        try {
            rootView = delegate.getWindow().getDecorView().getRootView();
            if (rootView != null) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            }
        }
        catch (Exception exception) {
            // A failure here is logged and not rethrown, so construction still completes. The
            // buttons then simply keep their own measured heights.
            EventLogger.logEvent(new ExceptionEvent(exception, true));
        }
    }

    /**
     * Equalizes two buttons' heights.
     */
    private void equalizeButtonHeights() {
        if (leftButton != null && rightButton != null) {
            try {
                int leftHeight = leftButton.getHeight();
                int rightHeight = rightButton.getHeight();
                // Only the shorter button is stretched to match the taller one, e.g. left 120 px
                // and right 96 px set the right button to 120 px. A height of 0 means the button
                // is not yet measured and is skipped. Once both heights match, later layout passes
                // change nothing, so resizing does not repeat forever.
                if (leftHeight > rightHeight && rightHeight > 0) {
                    ViewGroup.LayoutParams params = rightButton.getLayoutParams();
                    if (params != null) {
                        params.height = leftHeight;
                        rightButton.setLayoutParams(params);
                    }
                }
                else if (rightHeight > leftHeight && leftHeight > 0) {
                    ViewGroup.LayoutParams params = leftButton.getLayoutParams();
                    if (params != null) {
                        params.height = rightHeight;
                        leftButton.setLayoutParams(params);
                    }
                }
            }
            catch (Exception exception) {
                EventLogger.logEvent(new ExceptionEvent(exception, true));
            }
        }
    }

    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText(valuesProvider.getContactInviteTitle());
        bodyText.setText(valuesProvider.getContactInviteText());

    }

    /**
     * Determines whether the invite supports the full screen mode.
     * <p>
     * Contact invite views do not support the full screen mode.
     * 
     * @return  always false for this invite type 
     */
    @Override
    public boolean canFullScreen() {
        return false;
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
        return R.layout.exp_invite_buttons_contact;
    }

    /**
     * Gets the screen description.
     * 
     * @return the screen description
     */
    @Override
    public String getScreenDescription() {
        return valuesProvider.getSurveyInvitationScreenDescription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rootView != null) {
            // This unregisters the listener, so layout passes after destroy no longer resize
            // buttons through this view.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Handles a layout event regarding the global layout listener.
     */
    @Override
    public void onGlobalLayout() {
        equalizeButtonHeights();
    }

    /**
     * Sets up the buttons for the activity.
     * 
     * @param util the display utility
     */
    @Override
    public void setupButtons(DisplayUtil util) {
        super.setupButtons(util);

        smsCaption = (TextView) delegate.findViewById(R.id.EXP_button_sms_caption);
        // Each caption is optional in the button layout, and a missing one is skipped.
        if (smsCaption != null) {
            smsCaption.setText(valuesProvider.getTextMeSurveyText());
        }
        emailCaption = (TextView) delegate.findViewById(R.id.EXP_button_email_caption);
        if (emailCaption != null) {
            emailCaption.setText(valuesProvider.getEmailMeSurveyText());
        }
    }

    /**
     * Sets up the invite footer.
     */
    @Override
    public void setupFooter() {
        super.setupFooter();

        // The contact invite shows no small print, even though the base footer set it up.
        smallPrint.setVisibility(View.GONE);
    }
}
