/*
 * Drives the phone-based password reset screen. A verification code is requested by SMS as soon as
 * the fragment is created, and again on resend. One shared text watcher re-checks the code, the
 * new password and its confirmation on every edit, and enables the change button only when all
 * three pass. A tap on change runs a breach check, then submits the code and password. A
 * successful update logs the user in with the new password, may offer biometric sign-in, and then
 * either advances onboarding or finishes the activity.
 */
package com.dormevel.app.fragment.userentry;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.userentry.dialog.PasswordHelpDialog;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.helper.password.PasswordBreachChecker;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.model.user.RequestResetSendVerificationCodeBody;
import com.dormevel.app.model.user.RequestVerifyCodeAndUpdatePasswordBody;
import com.dormevel.app.model.user.VerifyCodeAndUpdatePasswordResponse;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;
import customview.input.code.VerificationCodeEditText;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordResetPhoneFragment extends Fragment {

    /**
     * The verification code must have exactly this many characters before the change button can be
     * enabled.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Channel value sent in the send-code request; sendVerificationCode always uses it.
     */
    public static final String SMS = "sms";

    private ImageView passwordOkIcon;
    private LinearLayout passwordLayout;
    private LinearLayout reenterPasswordLayout;
    private BaseTextView showPasswordTxt;
    private BaseTextView showReenterPasswordTxt;
    private BaseTextView errorCode;
    /**
     * Show/hide toggle state for the first password row; each tap of its show control flips it.
     */
    private boolean isShowPassword;
    private boolean isShowReenteredPassword;
    private VerificationCodeEditText verifyCodeInput;
    private EditText passwordInputTxt;
    private EditText reenterPasswordInputTxt;
    private BaseTextView validationMsg;
    private BaseTextView changeBtn;
    private BaseTextView reenterPasswordError;
    private ImageView reenterPasswordIcon;

    /**
     * The banner container and label form the slide-down error banner that showToasterWithMessage
     * animates.
     */
    private RelativeLayout mBannerContainerView;
    private BaseTextView mBannerLabel;
    /**
     * A resolved colour value, whereas mDrawableErrorBorder below holds a drawable resource id.
     */
    private int mColorError;
    /**
     * Background colour restored to the banner when it hides.
     */
    private int mColorBanner;
    private int mDrawableErrorBorder;
    private View mTxtError;
    /**
     * Read from the IS_FORCED_PW_RESET argument; it shows the forced-reset notice and skips the
     * login-attempt analytics event after success.
     */
    private boolean isForcedPasswordReset;

    /**
     * Maps the message key of a FAILURE response to banner text. Collectors.toMap throws
     * IllegalStateException on a duplicate key, so a repeated key here would fail when the
     * fragment is constructed. A key missing from the map yields null from get.
     */
    private final Map<String, String> resetErrors = Stream.of(new String[][]{
            {"ONLINE_PROFILE_NOT_FOUND", "Online profile not found"},
            {"UNABLE_TO_GET_ONLINE_PROFILE", "Unable to get online profile"},
            {"UNABLE_TO_GET_ONLINE_PROFILE_ACCESS_TOKEN", "Unable to get online profile access token"},
            {"USER_DOES_NOT_HAVE_VERIFIED_PHONE_NUMBER", "Your phone number have not verified"},
            {"UNABLE_TO_VALIDATE_PHONE", "Unable to validate phone"},
            {"HAVING_INVALID_PHONE", "Invalid phone number"},
            {"BLOCKED_CARRIER", "Blocked carrier"},
            {"UNABLE_TO_VERIFY_CODE", "Unable to verify code"},
            {"INVALID_VERIFICATION_CODE", "Invalid verification code"},
            {"USER_NOT_FOUND_AT_AUTH_PROVIDER", "User not found at auth provider"},
            {"UNABLE_TO_GET_THE_TOKEN_FROM_AUTH_PROVIDER", "Unable to get the token from auth provider"},
            {"UNABLE_TO_CHANGE_PASSWORD_AT_AUTH_PROVIDER", "Unable to change password at auth provider"}
    }).collect(Collectors.toMap(data -> data[0], data -> data[1]));

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first code is requested here, before any view exists, so each new fragment instance
        // triggers one SMS.
        sendVerificationCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with a theme chosen by the darkenColors preference, so the
        // inflated layout picks up the dark or light red styling.
        View rootView = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red)).inflate(R.layout.fragment_forgot_password_reset_phone, container, false);
        init(rootView);
        return rootView;
    }

    /**
     * Binds views, reads the PHONE_NUMBER, IS_FORCED_PW_RESET and email-dependent arguments, and
     * wires listeners. It calls getArguments() without a null check, so the fragment needs its
     * arguments bundle.
     */
    private void init(View view) {
        // Hides the host activity's toolbar while this screen is shown.
        getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
        if (getContext() != null && SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            // The error border follows the same darkenColors preference as the theme.
            mDrawableErrorBorder = R.drawable.red_gradient_with_boundary;
        } else {
            mDrawableErrorBorder = R.drawable.red_light_gradient_with_boundary;
        }
        mColorError = ContextCompat.getColor(getContext(), R.color.aarp_accessible_red);
        passwordOkIcon = view.findViewById(R.id.resetPasswordOkIcon);
        BaseTextView resendBtn = view.findViewById(R.id.resetPasswordResendBtn);
        ImageView backBtn = view.findViewById(R.id.resetPasswordBackBtn);
        reenterPasswordLayout = view.findViewById(R.id.reenterPassword);
        passwordLayout = view.findViewById(R.id.inputPassword);
        // Both password rows use the same inner ids, so each lookup is scoped to its own row
        // container.
        LinearLayout showPasswordLayout = passwordLayout.findViewById(R.id.layout_show_hide_password);
        LinearLayout showReenterPasswordLayout = reenterPasswordLayout.findViewById(R.id.layout_show_hide_password);
        showPasswordTxt = passwordLayout.findViewById(R.id.txt_show_hide_password);
        showReenterPasswordTxt = reenterPasswordLayout.findViewById(R.id.txt_show_hide_password);
        passwordInputTxt = passwordLayout.findViewById(R.id.txt_field_password);
        reenterPasswordInputTxt = reenterPasswordLayout.findViewById(R.id.txt_field_password);
        ImageView helpBtn = passwordLayout.findViewById(R.id.helpBtn);
        BaseTextView headerTxt = view.findViewById(R.id.resetPasswordHeaderTxt);
        errorCode = view.findViewById(R.id.resetPasswordErrorCodeTxt);
        LinearLayout enterCodeLayout = view.findViewById(R.id.resetPasswordEnterCodeLayout);
        verifyCodeInput = view.findViewById(R.id.resetPasswordCodeInput);
        validationMsg = view.findViewById(R.id.passwordLength);
        changeBtn = view.findViewById(R.id.changeBtn);
        reenterPasswordError = view.findViewById(R.id.reenterPasswordError);
        reenterPasswordIcon = view.findViewById(R.id.reenterPasswordIcon);
        mTxtError = view.findViewById(R.id.txt_error_reset);
        mBannerLabel = view.findViewById(R.id.banner_view_label);
        mBannerContainerView = view.findViewById(R.id.banner_view_container);
        mColorBanner = ContextCompat.getColor(getContext(), R.color.black_33);
        TextView phoneNumberLabelView = view.findViewById(R.id.phoneNumLabel);
        String phoneNumber = getArguments().getString("PHONE_NUMBER");
        isForcedPasswordReset = getArguments().getBoolean("IS_FORCED_PW_RESET");

        TextView forcePasswordResetLabel = view.findViewById(R.id.forcePasswordResetLabel);
        // The notice string is parsed as HTML, so markup in it renders as styled text.
        Spanned htmlText = Html.fromHtml(getString(R.string.you_must_change_your_password));
        forcePasswordResetLabel.setText(htmlText);
        forcePasswordResetLabel.setVisibility(isForcedPasswordReset? View.VISIBLE : View.GONE);

        phoneNumberLabelView.setText(getString(R.string.we_sent_you_text_message, phoneNumber));

        resendBtn.setOnClickListener(v -> handleResendBtn());
        backBtn.setOnClickListener(v -> handleBackBtn());
        //Listener for show password button
        showPasswordLayout.setOnClickListener(v -> {
            isShowPassword = !isShowPassword;
            showHidePasswordBtn(passwordLayout, isShowPassword);
        });

        //Listener for show re-entered password button
        showReenterPasswordLayout.setOnClickListener(v -> {
            isShowReenteredPassword = !isShowReenteredPassword;
            showHidePasswordBtn(reenterPasswordLayout, isShowReenteredPassword);
        });

        //Password helper function
        helpBtn.setOnClickListener(v -> showPasswordHelpDialog());

        //Listener for change button
        changeBtn.setOnClickListener(v -> handleChangeButton());

        // The same watcher is attached to all three inputs, so an edit in any one re-evaluates the
        // whole form.
        passwordInputTxt.addTextChangedListener(passwordListener);
        reenterPasswordInputTxt.addTextChangedListener(passwordListener);
        verifyCodeInput.addTextChangedListener(passwordListener);

        // INVISIBLE keeps the help icon's space in the confirmation row so both rows stay aligned.
        reenterPasswordLayout.findViewById(R.id.helpBtn).setVisibility(View.INVISIBLE);
        headerTxt.setVisibility(View.GONE);
        errorCode.setVisibility(View.GONE);
        enterCodeLayout.setVisibility(View.VISIBLE);
        // The change button starts disabled; only the watcher can enable it.
        ViewUtility.setViewState(changeBtn, false);
    }

    /**
     * Asks for a fresh code. Clearing a non-empty code field fires the watcher, which disables the
     * change button until a new six-character code is typed.
     */
    private void handleResendBtn() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_PASSWORD-RESEND");
        errorCode.setVisibility(View.GONE);
        if (verifyCodeInput.getText() != null)
            verifyCodeInput.getText().clear();
        sendVerificationCode();
    }

    private void handleBackBtn() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * Re-validates the password, then runs an asynchronous breach check with the email argument. A
     * breached password gets the same red validation styling as an invalid one.
     */
    private void handleChangeButton() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_PASSWORD-CHANGE");
        KeyBoardUtility.hideKeyBoard(getActivity());
        if (!ValidationUtility.isValidPassword(passwordInputTxt.getText().toString(), true)) {
            showValidationMessage();
        } else {
            DialogUtility.showProgressDialog(getActivity(), true);
            new PasswordBreachChecker().checkForABreach(getArguments().getString("email"), passwordInputTxt.getText().toString(), breach -> {
                // The progress dialog shown before the breach check closes here whatever the
                // result, before the update request opens its own dialog.
                DialogUtility.cancelProgressDialog();
                if (breach) {
                    showValidationMessage();
                } else {
                    errorCode.setVisibility(View.GONE);
                    verifyCodeAndUpdatePassword();
                    // Runs right after the update request is started, not when its response
                    // arrives, so the secure-password text appears while the request is still in
                    // flight.
                    resetPasswordError(true);
                }
            });
        }
    }

    /**
     * Finishes sign-in after login succeeds. The cast fails with ClassCastException if the host is
     * not a UniversalRootActivity.
     */
    private void loginWithUserResponse() {
        UniversalRootActivity activity = (UniversalRootActivity) getActivity();
        if (activity == null) {
            return;
        }

        LoginBaseFragment.onLoginSuccess(activity, () -> {
            String email = UserManager.getInstance().getCurrentUserEmail();
            // After the user answers the fingerprint permission prompt for this email, there are
            // three outcomes. The new credentials may be encrypted for biometric sign-in,
            // onboarding may advance, or the activity may finish.
            DialogUtility.updateUserFingerprintAuthenticationPermissionWith(activity, email, allowValue -> {
                //initialize new Biometric instance
                BiometricAuthenticationHelper biometricAuthenticationHelper = new BiometricAuthenticationHelper(activity);
                // All three conditions must hold; otherwise the login-required intent extra
                // decides between the next onboarding step and finishing.
                if (allowValue && AppUtility.isEmailPasswordEncryptionPossible() && biometricAuthenticationHelper.isBiometricAuthenticationAvailable()) {
                    biometricAuthenticationHelper.encryptWithBiometrics(email, passwordInputTxt.getText().toString(),
                            o -> OnboardingUtility.nextStep(activity));

                } else if (activity.getIntent() != null && 
                        activity.getIntent().getBooleanExtra("login-required", false)) {
                    OnboardingUtility.nextStep(activity);
                } else {
                    activity.finish();
                }
            });

        }, false, false, "Now Password Change");
    }

    private void showPasswordHelpDialog() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_PASSWORD-HELP");
        PasswordHelpDialog passwordHelpDialog = new PasswordHelpDialog();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        passwordHelpDialog.show(fragmentManager, PasswordHelpDialog.class.getSimpleName());

    }

    /**
     * Switches one password row between visible and masked text and swaps its label and icon. The
     * caret position is captured before setInputType and restored after, so toggling does not move
     * the cursor.
     */
    private void showHidePasswordBtn(LinearLayout linearLayout, Boolean isShow) {
        EditText passwordTxt = linearLayout.findViewById(R.id.txt_field_password);
        BaseTextView showHidePasswordTxt = linearLayout.findViewById(R.id.txt_show_hide_password);
        ImageView passwordIcon = linearLayout.findViewById(R.id.img_password_icon);
        int cursorPosition = passwordTxt.getSelectionStart();
        if (isShow) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_PASSWORD-SHOW_PASSWORD");
            passwordTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ViewUtility.underlineText(showHidePasswordTxt, R.string.hide);
            // The icon is optional in the row layout and needs a context to load, so both are
            // checked.
            if (passwordIcon != null && getContext() != null) {
                passwordIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.hide_on));
            }
        } else {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CHANGE_PASSWORD-HIDE_PASSWORD");
            passwordTxt.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ViewUtility.underlineText(showHidePasswordTxt, R.string.show);
            if (passwordIcon != null && getContext() != null) {
                passwordIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password));
            }
        }
        passwordTxt.setSelection(cursorPosition);
        FontManager.setFont(showHidePasswordTxt, 2);
    }

    /**
     * Every edit recomputes the form state from the current text of all three fields rather than
     * from the change arguments.
     */
    private final TextWatcher passwordListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean passwordsEquals = false;
            boolean codeLengthOk = false;
            // Equality holds only when both fields match exactly; two empty fields also count as
            // equal.
            passwordsEquals = reenterPasswordInputTxt.getText().toString().equals(passwordInputTxt.getText().toString());
            // Only a code of exactly CODE_LENGTH characters counts. For example, "12345" leaves
            // the button disabled, while "123456" passes this check.
            if (StringUtils.isNotEmpty(verifyCodeInput.getText()) && verifyCodeInput.getText().length() == CODE_LENGTH)
                codeLengthOk = true;
            // With a valid password, the confirmation row explains the blocker. For example, with
            // equal passwords and a five-character code, it shows the wrong-verification-code
            // message; if the passwords differ, it shows the not-equal message instead.
            if (ValidationUtility.isValidPassword(passwordInputTxt.getText().toString(), true)) {
                if (passwordsEquals && codeLengthOk) {
                    ViewUtility.setViewState(changeBtn, true);
                    resetReenterPasswordError(true);
                } else {
                    ViewUtility.setViewState(changeBtn, false);
                    String message = passwordsEquals ? getString(R.string.wrong_verification_code) : getString(R.string.not_equal_passwords);
                    showErrorMessage(message);
                    resetReenterPasswordError(false);
                }
                // A valid first password always gets neutral styling and the secure text, whatever
                // the other two fields hold.
                resetPasswordError(true);
            } else {
                showValidationMessage();
                ViewUtility.setViewState(changeBtn, false);
            }
            // An empty confirmation field drops its error colours; when the first field is also
            // empty, the confirmation icon and message are hidden entirely.
            if (reenterPasswordInputTxt.getText().toString().isEmpty()) {
                resetReenterPasswordError(false);
                if (passwordInputTxt.getText().toString().isEmpty()) {
                    reenterPasswordIcon.setVisibility(View.GONE);
                    reenterPasswordError.setVisibility(View.GONE);
                }
            }
            // Clearing the first password hides its status icon and returns the confirmation row
            // to neutral colours.
            if (passwordInputTxt.getText().toString().isEmpty()) {
                passwordOkIcon.setVisibility(View.GONE);
                resetReenterPasswordError(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Restores the first password row to neutral colours and a green check. keepTextState picks
     * the secure text when true and the length hint when false. The icon's visibility is left
     * unchanged. Any exception, such as getResources() on a fragment no longer attached, is logged
     * instead of thrown.
     */
    private void resetPasswordError(boolean keepTextState){
        try {
            int colorTxt = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.color.white : R.color.black;
            validationMsg.setTextColor(ContextCompat.getColor(getContext(), colorTxt));
            validationMsg.setText(getResources().getText(keepTextState? R.string.your_password_is_secure : R.string.updated_password_length));
            passwordLayout.findViewById(R.id.password_area).setBackgroundResource(R.drawable.gray_line_boundary);
            showPasswordTxt.setTextColor(ContextCompat.getColor(getActivity(), colorTxt));
            passwordInputTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            passwordOkIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_green_ic));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Returns the confirmation row to neutral colours and border. Only when setSuccesMessage is
     * true does it also set the green check and the passwords-match text; otherwise the previous
     * icon and text stay.
     */
    private void resetReenterPasswordError(Boolean setSuccesMessage) {
        try {
            int colorTxt = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.color.white : R.color.black;
            reenterPasswordError.setTextColor(ContextCompat.getColor(getContext(), colorTxt));
            if (setSuccesMessage) {
                reenterPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.check_green_ic));
                reenterPasswordError.setText(getResources().getText(R.string.equal_passwords));
            }
            reenterPasswordLayout.findViewById(R.id.password_area).setBackgroundResource(R.drawable.gray_line_boundary);
            showReenterPasswordTxt.setTextColor(ContextCompat.getColor(getActivity(), colorTxt));
            reenterPasswordInputTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * An empty password gets neutral styling with the length hint instead of an error.
     */
    private void showValidationMessage() {
        if (passwordInputTxt.getText().toString().isEmpty()) {
            resetPasswordError(false);
        }
        else {
            // A non-empty password gets red styling: red text, close icon, error message, error
            // border and red show label.
            View passwordArea = passwordLayout.findViewById(R.id.password_area);
            passwordOkIcon.setVisibility(View.VISIBLE);
            passwordOkIcon.setImageDrawable(getResources().getDrawable(R.drawable.close_red_ic));
            passwordInputTxt.setTextColor(mColorError);
            if (validationMsg != null) {
                validationMsg.setTextColor(mColorError);
                validationMsg.setText(getResources().getString(R.string.password_error));
            }
            passwordInputTxt.setTextColor(mColorError);
            if (passwordArea != null) {
                ViewUtility.setBackgroundForView(passwordArea, mDrawableErrorBorder);
            }
            showPasswordTxt.setTextColor(mColorError);
        }
    }

    /**
     * Applies red error styling and the given message to the confirmation row and makes the icon
     * and message visible.
     */
    private void showErrorMessage(String msg) {
        View passwordArea = reenterPasswordLayout.findViewById(R.id.password_area);
        reenterPasswordIcon.setVisibility(View.VISIBLE);
        reenterPasswordIcon.setImageDrawable(getResources().getDrawable(R.drawable.close_red_ic));
        reenterPasswordInputTxt.setTextColor(mColorError);
        if (reenterPasswordError != null) {
            reenterPasswordError.setTextColor(mColorError);
            reenterPasswordError.setText(msg);
            reenterPasswordError.setVisibility(View.VISIBLE);
        }
        reenterPasswordInputTxt.setTextColor(mColorError);

        if (passwordArea != null) {
            ViewUtility.setBackgroundForView(passwordArea, mDrawableErrorBorder);
        }
        showReenterPasswordTxt.setTextColor(mColorError);
    }

    /**
     * Submits email, new password and code in one request. Email and code are set only when the
     * arguments and code text exist.
     */
    private void verifyCodeAndUpdatePassword() {
        RequestVerifyCodeAndUpdatePasswordBody requestBody = new RequestVerifyCodeAndUpdatePasswordBody();
        if (getArguments() != null)
            requestBody.setEmail(getArguments().getString("email"));
        requestBody.setPassword(passwordInputTxt.getText().toString());
        if (verifyCodeInput.getText() != null)
            requestBody.setVerificationCode(verifyCodeInput.getText().toString());

        DialogUtility.showProgressDialog(getContext(), true);

        NetworkCallManager.verifyCodeAndUpdatePassword(requestBody,
                response -> {
                    DialogUtility.cancelProgressDialog();
                    handleSuccessVerifyCodeAndUpdatePassword(response);
                },
                error -> {
                    DialogUtility.cancelProgressDialog();
                    // A network failure reveals the generic error text; the screen stays so the
                    // user can retry.
                    mTxtError.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Only SUCCESS and FAILURE statuses are handled; any other status leaves the screen unchanged.
     */
    private void handleSuccessVerifyCodeAndUpdatePassword(VerifyCodeAndUpdatePasswordResponse response) {
        if ("SUCCESS".equals(response.getStatus())) {
            successPasswordReset();
        } else if ("FAILURE".equals(response.getStatus())) {
            errorCode.setVisibility(View.VISIBLE);
            // The banner text comes from resetErrors, so a message key not in the map shows an
            // empty banner text.
            showToasterWithMessage(resetErrors.get(response.getMessage()));
        }
    }

    /**
     * Stores a preference flag that the password was changed, then logs in with the email argument
     * and the new password.
     */
    private void successPasswordReset() {
        AdobeAnalyticsUtils.trackAction("Change Password Success");
        SharedPreferencesUtility.setBoolean(getContext(), "USER_HAS_CHANGED_PASSWORD", true);

        RequestLoginBody loginBody = new RequestLoginBody();
        loginBody.setEmail(getArguments().getString("email"));
        loginBody.setPassword(passwordInputTxt.getText().toString());
        if (!isForcedPasswordReset) {
            AdobeAnalyticsUtils.trackLoginAttempt("Password Change");
        }
        // The login result is passed to userLogin as a boolean.
        LoginBaseFragment.initiateLogin(
                loginBody, success -> userLogin(success),
                true, "", result -> {},
                (UniversalRootActivity) getActivity()
        );
    }

    /**
     * Closes the priority progress dialog, then either continues sign-in or shows a login error
     * toast.
     */
    private void userLogin(boolean success) {
        DialogUtility.cancelPriorityProgressDialog(false);
        if (success) {
            loginWithUserResponse();
        } else {
            Toast.makeText(getContext(), "Login error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Slides the banner down in the error colour. After 5000 ms it slides up, then hides, resets
     * its background to mColorBanner and clears the label. The no-argument Handler posts to the
     * calling thread's looper.
     */
    private void showToasterWithMessage(String msg) {
        mBannerLabel.setText(msg);
        mBannerContainerView.setBackgroundColor(mColorError);
        mBannerContainerView.setVisibility(View.VISIBLE);
        Animation slideInAnimation = AnimationUtils.loadAnimation(AARPNowApplication.getInstance(), R.anim.slide_down);
        mBannerContainerView.startAnimation(slideInAnimation);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Animation slideOutAnimation = AnimationUtils.loadAnimation(AARPNowApplication.getInstance(), R.anim.slide_up);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBannerContainerView.setVisibility(View.GONE);
                    mBannerContainerView.setBackgroundColor(mColorBanner);
                    mBannerLabel.setText("");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            slideInAnimation.setFillAfter(true);
            mBannerContainerView.startAnimation(slideOutAnimation);
        }, 5000);
    }

    /**
     * Requests a reset code for the email argument, always over SMS. A network error reveals the
     * generic error text.
     */
    private void sendVerificationCode() {
        String channel;
        RequestResetSendVerificationCodeBody requestBody = new RequestResetSendVerificationCodeBody();
        if (getArguments() != null)
            requestBody.setEmail(getArguments().getString("email"));
        channel = SMS;
        requestBody.setChannelType(channel);

        DialogUtility.showProgressDialog(getContext(), true);

        NetworkCallManager.sendVerificationCode(requestBody,
                response -> DialogUtility.cancelProgressDialog(),
                error -> {
                    DialogUtility.cancelProgressDialog();
                    mTxtError.setVisibility(View.VISIBLE);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any progress dialog still showing when the fragment returns to the foreground.
        DialogUtility.cancelProgressDialog();
    }
}
