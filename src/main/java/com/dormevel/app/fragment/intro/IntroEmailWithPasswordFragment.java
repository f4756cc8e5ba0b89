/*
 * Signs a user in with email and password. Both fields are checked locally first, then the network
 * and lockout state, and only then does the request go through the inherited initiateLogin with
 * two callbacks. A successful login may offer to store the credentials behind biometrics before
 * finishing. After more than three failed attempts, the continue button turns into a
 * password-reset action. That action calls the reset service and opens LoginActivity on a phone or
 * email reset page, chosen from the response. The fields share state across these steps: the
 * failed-attempt count, the password visibility flag and the startup error message.
 */
package com.dormevel.app.fragment.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.userentry.LoginBaseFragment;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.ResetPasswordHandler;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class IntroEmailWithPasswordFragment extends LoginBaseFragment {
    private static final int MAX_ATTEMPTS_COUNT = 10;
    private static final String TAG = IntroEmailWithPasswordFragment.class.getSimpleName();
    /**
     * Starts false, so the first tap on the show/hide control switches the password field to the
     * visible input type.
     */
    private boolean isShowPassword = false;
    private BaseTextView mPasswordError;
    private TextView mEmailError;
    private View mErrorView;
    private EditText mEmailInput;
    private EditText mPasswordInput;
    private TextView mEmailLabel;
    private TextView mPasswordLabel;
    private BaseTextView mShowHidePasswordLabel;
    private ImageView mShowHidePasswordImage;
    private LinearLayout mPasswordSectionLayout;
    private TextView mForgotPasswordLink;
    private TextView mContinueButton;
    /**
     * Read from the hosting activity's intent in onCreateView; onResume shows the activity's error
     * banner and adjusts the status bar only while this is non-empty.
     */
    private String errorMessage;
    /**
     * Taken from the fragment arguments and handed back to the get-started screen when the user
     * leaves by touching the email field.
     */
    private String preFilledEmail;
    private final int mErrorColor = R.color.aarp_accessible_red;
    /**
     * Method references kept as final fields, so each login attempt passes the same handler
     * instances to initiateLogin.
     */
    private final AuthenticationHandler listenerLoginResponse = this::checkLoginResponse;
    private final ResetPasswordHandler forcedPasswordResetListener = this::handleNeedsPasswordReset;
    /**
     * Raised once per failed authentication and set back to 0 only when the reset screen is
     * launched; it lives in this fragment instance and is not saved anywhere.
     */
    private int loginAttemptsCount = 0;

    /**
     * One listener shared by the continue button, forgot-password link, show/hide control and help
     * button, dispatched on the clicked view's id.
     */
    private final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.intro_forgot_password:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ONBOARD-FORGOT_PASSWORD");
                initiatePasswordReset(false);
                break;
            case R.id.layout_show_hide_password:
                handlePasswordShowHideClick();
                break;
            case R.id.intro_continue_button:
                // The fourth failure leaves the count at 4, so from then on the continue button
                // (relabelled for reset) starts an unforced password reset instead of a login.
                if(loginAttemptsCount > 3){
                    initiatePasswordReset(false);
                } else {
                    handleLoginClick();
                }
                break;
            case R.id.intro_help_login_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ONBOARD-NEED_HELP");
                AdobeAnalyticsUtils.trackAction("Login Help Button Press", "Onboarding - Login Options");
                IntroHelpFragment introHelpFragment = new IntroHelpFragment();
                // Assumes the fragment is still attached when the help button is clicked, since
                // getActivity() is used without a null check.
                introHelpFragment.show(getActivity().getSupportFragmentManager(), "help_login");
                AdobeAnalyticsUtils.trackScreen("Login Help Modal");
                break;
        }
    };

    private void handleLoginClick() {
        KeyBoardUtility.hideKeyBoard(getActivity());
        // Clears any earlier error before validating, so a message from a previous attempt doesn't
        // stay on screen.
        hideError();

        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ONBOARD-LOGIN");

        // Validation also restyles both fields, so invalid input is marked even though nothing is
        // sent.
        if (!verifyLoginCredentials()) {
            return;
        }

        if (!NetworkUtility.isNetworkAvailable(getActivity())) {
            AppUtility.handleNetworkError();
        } else {
            // While the account is flagged as locked out, a login only goes ahead once an hour has
            // passed; the counters are cleared before that login starts.
            if (AppUtility.isAccountOktaLockoutStatus()) {
                if (AppUtility.isOneHourPassed()) {
                    AppUtility.resetLoginAttemptCounters();
                    startLogin();
                } else {
                    showIntroError(getString(R.string.login_attempts_reached_error));
                }
            } else {
                startLogin();
            }
        }

        // Reached after network or lockout blocks too, but not after failed validation because of
        // the early return above.
        AdobeAnalyticsUtils.trackLoginAttempt("Email & Password");
    }

    private void handlePasswordShowHideClick() {
        isShowPassword = !isShowPassword;
        AdobeAnalyticsUtils.trackClickAction(isShowPassword ? "NOW-LNK-CLK-ONBOARD-SHOW_PASSWORD" : "NOW-LNK-CLK-ONBOARD-HIDE_PASSWORD");
        // Changing the input type moves the cursor, so its position is saved here and restored
        // after the switch.
        int pos = mPasswordInput.getSelectionStart();
        String buttonTxt;
        if (isShowPassword) {
            mPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mShowHidePasswordImage.setImageResource(R.drawable.hide_on);
            buttonTxt = getString(R.string.hide);
        } else {
            mPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            buttonTxt = getString(R.string.show);
            mShowHidePasswordImage.setImageResource(R.drawable.show_password);
        }
        mShowHidePasswordLabel.setText(buttonTxt);
        mPasswordInput.setSelection(pos);
        // Switching to a password input type makes the platform set a monospace typeface, so the
        // app font is applied again afterwards.
        FontManager.setFont(mPasswordInput, 2);
    }

    private boolean hasValidEmail() {
        boolean isValid = ValidationUtility.isValidEmail(mEmailInput.getText().toString());
        if (isValid) {
            // A disabled email field keeps the gray styling applied after repeated failures
            // instead of being reset to white.
            if (mEmailInput.isEnabled()) {
                ViewUtility.setBackgroundForView(mEmailInput, R.drawable.white_input_box);
                mEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                mEmailError.setVisibility(View.GONE);
            }
        } else {
            mEmailError.setVisibility(View.VISIBLE);
            ViewUtility.setBackgroundForView(mEmailInput, R.drawable.red_light_gradient_with_boundary_no_padding);
            mEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), mErrorColor));
            // Focus goes to the email field; hasValidPassword never requests focus, so when both
            // fields fail, email keeps it.
            mEmailInput.requestFocus();

        }
        return isValid;
    }

    private boolean hasValidPassword() {
        boolean isValid;
        String password = mPasswordInput.getText().toString();
        if (!ValidationUtility.isValidPassword(password, false)) {
            mPasswordError.setText(getString(R.string.password_error));
            mPasswordError.setVisibility(View.VISIBLE);
            mPasswordInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.aarp_accessible_red));
            mPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.aarp_accessible_red));
            ViewUtility.setBackgroundForView(mPasswordSectionLayout, R.drawable.red_light_gradient_with_boundary);
            mShowHidePasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), mErrorColor));
            isValid = false;
        } else {
            mPasswordError.setVisibility(View.GONE);
            ViewUtility.setBackgroundForView(mPasswordSectionLayout, R.drawable.white_input_box);
            mPasswordInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            mShowHidePasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            mPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            isValid = true;
        }
        return isValid;
    }

    /**
     * Called through listenerLoginResponse once the login request finishes; it handles both
     * outcomes and ends by closing the progress dialog shown in startLogin.
     */
    private void checkLoginResponse(final boolean isAuthenticated) {
        final String mEmail = mEmailInput.getText().toString();
            if (isAuthenticated) {
                final String password = mPasswordInput.getText().toString();
                final UniversalRootActivity activity = (UniversalRootActivity) getActivity();

                // The dialog callback receives whether the user lets the credentials be protected
                // by fingerprint; nothing in this method waits for that answer.
                DialogUtility.updateUserFingerprintAuthenticationPermissionWith(activity, mEmail, fingerprintPermitsEncryption -> {
                    final BiometricAuthenticationHelper helper = new BiometricAuthenticationHelper(activity);
                    // All three must hold: the user's consent, encryption being possible and
                    // biometric hardware being available; otherwise login finishes without storing
                    // credentials.
                    final boolean isFingerprintAllowed = fingerprintPermitsEncryption && AppUtility.isEmailPasswordEncryptionPossible() && helper.isBiometricAuthenticationAvailable();

                    if (isFingerprintAllowed) {
                        // onLoginSuccess runs once encryption calls back, whatever
                        // encryptionSuccess reports.
                        helper.encryptWithBiometrics(mEmail, password, encryptionSuccess -> onLoginSuccess(activity, null, true, false, "Now Email & Password"));
                    } else {
                        onLoginSuccess(activity, null, true, false, "Now Email & Password");
                    }
                });

            } else {

                // Counted before the lockout check, so attempts that end in lockout also raise the
                // count.
                loginAttemptsCount++;
                if (AppUtility.isAccountOktaLockoutStatus()) {
                    // Records when the lockout was seen during login, under a preference key
                    // shared with other code.
                    SharedPreferencesUtility.setLong(
                            getContext(),
                            "LOCKED_OUT_WHILE_LOGIN_TIMESTAMP",
                            System.currentTimeMillis()
                    );
                    showIntroError(getString(R.string.login_attempts_reached_error));
                } else {
                    showIntroError(getString(R.string.login_with_email_error_msg));

                    // Example: failures one to three only show the generic error; the fourth makes
                    // the count 4 and changes the screen.
                    if (loginAttemptsCount > 3) {
                        mContinueButton.setText(getString(R.string.reset_password));
                        ViewUtility.setViewState(mContinueButton, true);

                        ViewUtility.setBackgroundForView(mPasswordSectionLayout, R.drawable.gray_line_background);

                        mPasswordInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                        mShowHidePasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                        mPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                        ViewUtility.setBackGroundForEditText(mEmailInput, R.drawable.gray_line_background, R.color.black_33);
                        mEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                        // Disables both inputs, so the relabelled continue button is left as the
                        // only way forward.
                        ViewUtility.setViewState(mPasswordSectionLayout, false);
                        ViewUtility.setViewState(mEmailInput,false);
                        TextView error = mErrorView.findViewById(R.id.login_error_text);
                        error.setText(getString(R.string.muiltple_attempts_error_message));
                        mErrorView.setVisibility(View.VISIBLE);
                        hideError();

                        mForgotPasswordLink.setVisibility(View.GONE);

                        AdobeAnalyticsUtils.trackNonNetworkError("Too Many Login Attempts", "Login - Email & Password");
                    }
                }
            }
        // Runs on both paths; on success it runs before the fingerprint dialog's answer arrives.
        DialogUtility.cancelPriorityProgressDialog(false);
    }

    /**
     * Adapts ResetPasswordHandler to initiatePasswordReset; its flag becomes the
     * IS_FORCED_PW_RESET extra.
     */
    private void handleNeedsPasswordReset(final boolean isManuallyInitiated) {
        initiatePasswordReset(isManuallyInitiated);
    }

    private void initiatePasswordReset(boolean forced) {
        Intent intent = new Intent(getActivity().getApplicationContext(), LoginActivity.class);

        final String email = mEmailInput.getText().toString();
        // The email extra is only added when the field has text, but the service request carries
        // the field's value even when it is empty.
        if (StringUtils.isNotEmpty(email)) {
            intent.putExtra("email", email);
        }
        intent.putExtra("login-required", true);
        RequestInitiatePasswordResetBody requestInitiatePasswordResetBody = new RequestInitiatePasswordResetBody();
        requestInitiatePasswordResetBody.setEmail(email);
        // Closes the priority dialog that a login may have left open before showing the regular
        // progress dialog.
        DialogUtility.cancelPriorityProgressDialog(true);
        DialogUtility.showProgressDialog(getContext(), true);
        NetworkCallManager.initiatePasswordReset(requestInitiatePasswordResetBody, response -> {
            DialogUtility.cancelProgressDialog();
            // The phone reset page is used only when the status is exactly "SUCCESS" and a
            // non-empty phone number came back; any other response falls back to the email page.
            if (response != null && response.getStatus() != null &&
                    response.getPhoneNumber() != null &&
                    response.getStatus().equals("SUCCESS") &&
                    StringUtils.isNotEmpty(response.getPhoneNumber().toString())) {
                intent.putExtra("PHONE_NUMBER", response.getPhoneNumber().toString());
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_PHONE");
            } else {
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");
            }
            intent.putExtra("IS_FORCED_PW_RESET", forced);
            startActivity(intent);
            // Cleared once the reset screen is launched, so a later return to this fragment starts
            // counting failures again from zero.
            loginAttemptsCount = 0;
        }, error -> {
            DialogUtility.cancelProgressDialog();
            ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), email);
            intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");
            // Reads the field again when the call fails, overwriting the email extra set before
            // the call with the current text.
            if (StringUtils.isNotEmpty(mEmailInput.getText().toString())) {
                intent.putExtra("email", mEmailInput.getText().toString());
            }
            intent.putExtra("IS_FORCED_PW_RESET", forced);
            startActivity(intent);
            loginAttemptsCount = 0;
        });
    }

    /**
     * Finishes the hosting activity, then starts the get-started screen from the application
     * context. That context is why FLAG_ACTIVITY_NEW_TASK is needed, and CLEAR_TASK drops the old
     * back stack.
     */
    private void goToGetStartedPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }

        final Intent intent = new Intent(AARPNowApplication.getInstance(), IntroGetStartedActivity.class);
        if (preFilledEmail != null) {
            intent.putExtra("email", preFilledEmail);
        }
        intent.putExtra("fromlogout", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        AARPNowApplication.getInstance().startActivity(intent);

    }

    /**
     * Sends the field values through the inherited initiateLogin; the progress dialog shown after
     * the call is closed in checkLoginResponse.
     */
    private void startLogin() {
        final RequestLoginBody requestBody = new RequestLoginBody();
        requestBody.setPassword(mPasswordInput.getText().toString());
        requestBody.setEmail(mEmailInput.getText().toString());
        initiateLogin(requestBody, listenerLoginResponse, Boolean.TRUE, "", forcedPasswordResetListener, (UniversalRootActivity) getActivity());
        DialogUtility.showPriorityProgressDialog(getActivity(), true);


    }

    /**
     * Both validators always run, with no short-circuit, so both fields get styled on every
     * attempt.
     */
    private boolean verifyLoginCredentials() {
        int validationFailCount = 0;
        boolean isValidEmail = hasValidEmail();
        if (!isValidEmail) validationFailCount++;

        boolean isValidPassword = hasValidPassword();
        if (!isValidPassword) validationFailCount++;


        // The summary banner appears only when both checks fail: a count of 2 becomes a word
        // through numberToWord and is put into the please_fix_errors format.
        if (validationFailCount > 1) {
            String textErrorCount = StringsUtility.numberToWord(getActivity(), validationFailCount);
            String error = String.format(getString(R.string.please_fix_errors), textErrorCount);
            showIntroError(error);
        }

        return isValidEmail && isValidPassword;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Keeps the soft keyboard hidden when this fragment appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AppStateManager asm = AppStateManager.getInstance(AARPNowApplication.getInstance());
        boolean emailLookupFailed = asm.isEmailLookupDown();

        final boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        final int themeToUse = darkenColors ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;

        // The inflater is cloned with the theme chosen from the darkenColors preference, so the
        // layout's theme attributes resolve against that theme.
        final LayoutInflater darkMode = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeToUse));
        ViewGroup view = (ViewGroup) darkMode.inflate(R.layout.fragment_intro_email_password, container, false);
        mEmailInput = (EditText) view.findViewById(R.id.intro_email_field);
        // Touching the email field doesn't edit it: on finger-up it goes back, to the get-started
        // screen for a saved-email login and otherwise one step down the back stack.
        mEmailInput.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            if (getArguments() != null && getArguments().getBoolean("loggingInWithSavedEmail", false)) {
                goToGetStartedPage();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            // Returning false leaves the touch to the field's default handling as well.
            return false;
        });
        mContinueButton = (TextView) view.findViewById(R.id.intro_continue_button);
        mEmailError = (TextView) view.findViewById(R.id.txt_email_error);
        mEmailLabel = (TextView) view.findViewById(R.id.intro_email_Label);
        BaseTextView mEmailPasswordLabel = (BaseTextView) view.findViewById(R.id.intro_email_password_Label);
        mShowHidePasswordImage = (ImageView) view.findViewById(R.id.img_password_icon);
        mPasswordInput = (EditText) view.findViewById(R.id.txt_field_password);
        mShowHidePasswordLabel = (BaseTextView) view.findViewById(R.id.txt_show_hide_password);
        // Looked up in the activity's layout rather than the fragment's, so this banner is shared
        // with the host screen.
        mErrorView = getActivity().findViewById(R.id.login_error_layout);
        mPasswordError= (BaseTextView) view.findViewById(R.id.txt_password_error);
        mPasswordLabel= (TextView) view.findViewById(R.id.intro_password_label);
        mPasswordSectionLayout = view.findViewById(R.id.layout_password);
        mForgotPasswordLink= (TextView) view.findViewById(R.id.intro_forgot_password);
        TextView mHelpLoginButton = (TextView) view.findViewById(R.id.intro_help_login_button);

        FontManager.setFont(mEmailInput, 2);
        FontManager.setFont(mPasswordInput, 2);

        mContinueButton.setOnClickListener(mOnClickListener);
        mForgotPasswordLink.setOnClickListener(mOnClickListener);
        view.findViewById(R.id.layout_show_hide_password).setOnClickListener(mOnClickListener);
        mHelpLoginButton.setOnClickListener(mOnClickListener);

        // Logs in when Enter or the keyboard's "Done" action is pressed
        mPasswordInput.setOnEditorActionListener((v, keyCode, keyEvent) -> {

            // keyEvent is null for keyboard actions, so the action code 6 (Done) is checked on its
            // own.
            if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || keyCode == 6) {
                v.clearFocus();
                handleLoginClick();
            }

            // Returning false lets the platform still run its default handling of the action.
            return false;
        });

        // Get values from the intent
        if (getActivity() != null && getActivity().getIntent() != null) {
            String email = getActivity().getIntent().getStringExtra("email");
            errorMessage = getActivity().getIntent().getStringExtra("INTRO_EMAIL_ERROR");

            if (StringUtils.isNotEmpty(email)) {
                mEmailInput.setText(email);
            }

            if (StringUtils.isNotEmpty(errorMessage)) {
                showIntroError(errorMessage);
            }
        }

        if (getArguments() != null) {
            preFilledEmail = getArguments().getString("email");
            if (preFilledEmail != null) {
                mEmailInput.setText(preFilledEmail);

                // When email lookup is working, the prefilled email is shown smaller and aligned
                // to the top of the field.
                if (!emailLookupFailed) {
                    mEmailInput.setTextSize(14);
                    mEmailInput.setGravity(Gravity.TOP);
                }

                if (AppStateManager.getInstance(getActivity()).wasForceLoggedOut()) {
                    // The forced-logout text is flattened onto one line by replacing its newlines
                    // with spaces.
                    mEmailPasswordLabel.setText(getString(R.string.forced_logout_message).replace("\n", " "));
                } else {
                    mEmailPasswordLabel.setText(getString(R.string.intro_just_password_login_text));
                }
            }
        }

        AdobeAnalyticsUtils.trackScreen("Login Screen - Enter Password");

        // Show biometric prompt if the user is logging in with a saved email
        if (getActivity() != null && getArguments() != null && getArguments().getBoolean("loggingInWithSavedEmail", false)) {
            DialogUtility.promptForBiometrics((UniversalRootActivity) getActivity(),false,false,
                    AppUtility.getAuthHandlerFrom(getActivity()),"");
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set elsewhere after a password reset; it is consumed once: the button goes back to the
        // log-in label and the flag is cleared.
        boolean passwordReset = SharedPreferencesUtility.getBoolean(getContext(), "PASSWORD_WAS_RESET");

        if (passwordReset) {
            mContinueButton.setText(getString(R.string.log_in));
            SharedPreferencesUtility.setBoolean(getContext(), "PASSWORD_WAS_RESET", false);
        }

        // The banner's visibility depends only on the startup error message, so an error shown
        // later is hidden again on resume when that message is empty.
        getActivity().findViewById(R.id.login_error_layout).setVisibility(StringUtils.isEmpty(errorMessage) ? View.GONE : View.VISIBLE);
        updateStatusBarColor((StringUtils.isNotEmpty(errorMessage)));
    }
}
