/*
 * Base for the contact-details entry screens, where subclasses supply the contact type.
 * addInviteBody looks up the error, country-code and contact input views, hides the title and
 * wires the input listeners. setupButtons starts the submit (left) button disabled, and the text
 * watcher enables it only while the input is non-empty. Views missing from the layout are logged
 * and tolerated: each public method that touches them checks for null first. The progress-dialog
 * methods pass straight through to the delegate, whose dialog visibility serves as the submitting
 * flag.
 */
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.configuration.ContactType;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.ui.drawables.InviteButtonBackground;
import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.drawables.ExpEditText;

public abstract class AbstractContactDetailsBaseView extends AbstractInviteBaseView {

    /**
     * These are ids passed to delegate.onButtonPressed. The keyboard editor action sends
     * SMS_BUTTON.
     */
    public static final int SMS_BUTTON = 0;
    public static final int EMAIL_BUTTON = 1;

    /**
     * Null until addInviteBody finds it in the layout.
     */
    protected ExpEditText contactDetailsText;
    protected TextView errorText;
    protected TextView countryCodeLabel;
    protected Spinner countryCodeSelection;
    /**
     * This class never reassigns it, so getCountryCode returns "-1" unless it is set from outside
     * this class.
     */
    protected String selectedCountryCode = "-1";

    public AbstractContactDetailsBaseView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    public abstract ContactType getContactType();

    /**
     * Returns "" rather than null when the input view is missing, so callers always get a string.
     */
    public String getContactText() {
        if (contactDetailsText == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Cannot get contact text: contactDetailsText view is null");
            return "";
        }
        return contactDetailsText.getText().toString();
    }

    public String getCountryCode() {
        return selectedCountryCode;
    }

    /**
     * A null message hides the error. A non-null one shows the text, puts the input box into its
     * warning look and sends a focus accessibility event so the error is announced.
     */
    public void setError(String errorMessage) {
        if (errorText == null)
		{
			Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Cannot set error: errorText view is null");
			return;
		}

		if (errorMessage != null) {
            errorText.setText(errorMessage);
            errorText.setVisibility(View.VISIBLE);
            if (contactDetailsText != null) {
                contactDetailsText.setIsWarning(true);
            }

            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);


        } else {
            errorText.setVisibility(View.GONE);
        }


    }


    /**
     * The hint is always applied. The saved text is set and fully selected only when it is not
     * blank, so the user's first keystroke replaces it.
     */
    public void showKeyboardAndSetPersistedContactDetails(String contactText, String contactPlaceholderText) {
        if (contactDetailsText == null) {
            Logging.log(Logging.LogLevel.WARN, LogTags.UI,
                    "Cannot set contact details: contactDetailsText view is null");
            return;
        }

        contactDetailsText.setHint(contactPlaceholderText);

        if (!Util.isBlank(contactText)) {
            contactDetailsText.setText(contactText);
            contactDetailsText.selectAll();
        }

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the UI thread.
        final Handler handler = new Handler();

        // show the keyboard after a short delay so the view can take focus
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboardMgr = (InputMethodManager) delegate.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The view is checked again because the delayed runnable runs a second later. The
                // keyboard is shown only if the field actually took focus and the input service
                // was found.
                if (contactDetailsText != null && contactDetailsText.requestFocus() && keyboardMgr != null) {
                    keyboardMgr.showSoftInput(contactDetailsText, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 1000);
    }

    /**
     * Precondition: contactDetailsText and leftButton must both be non-null. addInviteBody calls
     * this only after finding the input view.
     */
    public void setUpEditTextListeners() {

        contactDetailsText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event here means the action came from an IME action button, which is
                // ignored. Only a key event such as Enter submits, and only while the submit
                // button is enabled. Both paths return false, so default editor handling still
                // runs.
                if (event != null) {
                    if (leftButton.isEnabled()) {
                        delegate.onButtonPressed(SMS_BUTTON);
                    }

                    return false;
                }
                return false;
            }
        });

        contactDetailsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button follows the input: when the last character is deleted, s is
                // empty and the button is disabled and greyed. When any character is typed, it is
                // enabled with white text.
                Button leftButton = (Button) AbstractContactDetailsBaseView.this.leftButton;
                if (TextUtils.isEmpty(s)) {
                    leftButton.setEnabled(false);
                    leftButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_text_disabled));
                } else {
                    leftButton.setEnabled(true);
                    leftButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean canFullScreen() {
        return true;
    }

    /**
     * The submit button starts disabled to match an empty input. The watcher changes it only on
     * the next text change, so if this runs after persisted text is set, the button stays disabled
     * until the user edits.
     */
    @Override
    public void setupButtons(DisplayUtil displayUtil) {
        super.setupButtons(displayUtil);

        Button leftButton = (Button) this.leftButton;
        leftButton.setText(valuesProvider.getContactSubmitText());
        leftButton.setBackground(InviteButtonBackground.enabledPositiveButton(delegate, displayUtil, baseColor));
        leftButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_text_disabled));
        leftButton.setEnabled(false);

        Button rightButton = (Button) this.rightButton;
        rightButton.setText(valuesProvider.getContactCancelText());
        rightButton.setBackground(InviteButtonBackground.enabledNegativeButton(delegate, displayUtil, baseColor));
        rightButton.setTextColor(Util.getColorFromResource(delegate, com.calbeno.xm.sdk.core.R.color.EXP_off_black));
        rightButton.setEnabled(true);
    }

    @Override
    public String getScreenDescription() {
        return valuesProvider.getContactInformationScreenDescription();
    }

    @Override
    public int getBodyResourceId() {
        return R.layout.exp_invite_body_contact_details;
    }

    /**
     * super runs first so that the inherited titleText and bodyText are available here. Any
     * exception is logged and skips the lookups after the failing step, leaving those fields null
     * for the null-checking methods.
     */
    @Override
    public void addInviteBody(IConfiguration configuration) {
        super.addInviteBody(configuration);
        try {

            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            } else {
                Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Title text view not found in layout");
            }

            errorText = (TextView) delegate.findViewById(R.id.EXP_textview_error);
            if (errorText == null) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Error text view not found in layout");
            }

            if (bodyText != null) {
                // The body receives the accessibility focus event so screen readers start there,
                // since the title is hidden.
                bodyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Body text view not found in layout");
            }

            countryCodeLabel = (TextView) delegate.findViewById(R.id.EXP_textview_country_codes);
            countryCodeSelection = (Spinner) delegate.findViewById(R.id.EXP_spinner_country_codes);
            if (countryCodeLabel == null) {
                Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code label view not found in layout");
            }
            if (countryCodeSelection == null) {
                Logging.log(Logging.LogLevel.WARN, LogTags.UI, "Country code selection view not found in layout");
            }

            contactDetailsText = (ExpEditText) delegate.findViewById(R.id.EXP_edittext_contact_details);
            if (contactDetailsText != null) {
                // Listeners are attached only when the view exists, because setUpEditTextListeners
                // does not null-check it.
                contactDetailsText.setHighlightColor(configuration.getInvite().getBaseColorCode());
                setUpEditTextListeners();
            } else {
                Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Contact details text view not found in layout");
            }

        } catch (Exception e) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.UI, "Error initializing invite body: " + e.getMessage());
        }
    }

    @Override
    public int getButtonsResourceId() {
        return R.layout.exp_invite_buttons_standard;
    }

    @Override
    public void setupFooter() {
        super.setupFooter();
    }

    public void showProgressDialog() {
        delegate.showProgressDialog();
    }

    public void dismissProgressDialog() {
        delegate.dismissProgressDialog();
    }

    /**
     * Reports whether the delegate's progress dialog is showing, which is taken to mean a
     * submission is in progress.
     */
    public boolean getIsFormSubmittingInProgress() {
        return delegate.getIsProgressDialogShowing();
    }

    /**
     * The input box is made unfocusable as well as disabled, so it cannot take focus or keyboard
     * input while the view is disabled, for example during submission.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);

        if (contactDetailsText != null) {
            contactDetailsText.setFocusable(enable);
            contactDetailsText.setFocusableInTouchMode(enable);
            contactDetailsText.setEnabled(enable);
        }
    }
}
