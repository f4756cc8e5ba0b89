/*
 * Runs one account-registration form that serves several entry flows, chosen by a Mode set before
 * the view is created. onCreateView inflates a themed layout, initViews binds the inputs and shows
 * or hides sections for the mode, and listeners revalidate on each keystroke, focus change and
 * date pick, so the submit button is enabled only while that mode's required inputs are filled. A
 * submit goes through validateIfFilled, a password rule and breach check, then the per-field
 * validators. It ends in postRegistration, memberRegister or joinConfirmation. The shared
 * successRegistration listener then logs the user in, opens the confirmation or join screen, or
 * shows inline and section errors.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType;
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.FraudSuspiciousFragment;
import com.dormevel.app.fragment.userentry.dialog.PasswordHelpDialog;
import com.dormevel.app.fragment.userentry.membership.JoinMembershipFragment;
import com.dormevel.app.fragment.userentry.membership.PurchaseType;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.helper.password.PasswordBreachChecker;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.search.MemberMetro;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.Metro;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.user.UserResponse;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.OktaUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.ResetPasswordHandler;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.screens.join.paymentinformation.UserAgent;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;
import com.android.volley.Response;

import customview.BaseTextView;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import kotlin.Unit;

import org.dormevel.api.nowinvoker.model.RegisterUserRequest;
import org.apache.commons.lang3.StringUtils;

/**
 * Builds on LoginBaseFragment, whose static initiateLogin and onLoginSuccess helpers this class
 * calls after a registration call returns. State lives in instance fields that the listeners below
 * read. Most of the view fields are bound in initViews, so listeners and validators assume
 * onCreateView has already run.
 */
public class RegistrationFragment extends LoginBaseFragment {

    /**
     * One listener handles clicks for several views and dispatches on the view id. Ids that none
     * of the cases handle are ignored.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.buttonRegister:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-CONTINUE");
                // The progress dialog goes up before validation starts. Each early exit in
                // validateFields cancels it, and the async breach-check callback cancels it again
                // before any request is posted.
                DialogUtility.showProgressDialog(getActivity(), true);
                AdobeAnalyticsUtils.trackRegistrationAttempt();
                // validateFields reads resources and shows dialogs, so it is skipped when the
                // fragment is no longer attached.
                if (isAdded()) {
                    validateFields();
                }
                break;
            case R.id.dateofbirthselector:
                showDatePicker();
                // Clearing focus from the text field being edited fires mOnFocusListener with
                // hasFocus false. A non-empty field is therefore validated before the picker
                // result arrives.
                if (getActivity().getCurrentFocus() instanceof EditText) {
                    ((EditText) getActivity().getCurrentFocus()).clearFocus();
                }
                break;
            case R.id.termsCheckbox:
                // The checkbox has no change listener, so a click is what re-evaluates whether the
                // register button may be enabled.
                validateIfFilled();
                break;
            case R.id.layout_show_hide_password:
                handlePasswordShowHideClick();
                break;
            case R.id.red_back_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-BACK");
                KeyBoardUtility.hideKeyBoard(getActivity());
                // popBackStackImmediate returns false when there is no back-stack entry to pop. In
                // that case the hosting activity is finished instead, so the back button still
                // leaves the screen.
                if (!getActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getActivity().finish();
                }
                break;
            case R.id.registration_error_layout:
                // Handled here, but initViews does not attach this listener to the error layout;
                // showError sets that view's own click listener.
                navigateToLogin();
                break;
            default:
                break;
        }
    };

    /**
     * Each mode has its own rules, set out in validateIfFilled and initViews. JoinRegistered
     * requires only names and terms. MemberLookup and MemberRegistration register an existing
     * member through memberRegister. Registration, JoinGuest and OnboardingRegistration post a
     * full guest registration. OnboardingRegistration is also forced in onCreateView when the
     * intent carries the login-required flag.
     */
    public enum Mode {
        Registration,
        JoinGuest,
        JoinRegistered,
        MemberLookup,
        OnboardingRegistration,
        MemberRegistration
    }

    private static final String TAG = RegistrationFragment.class.getSimpleName();

    private View mErrorSection;

    private EditText mTextFieldPassword;

    private BaseTextView mTxtShowHidePassword;

    private EditText mTxtLastName;

    private EditText mTxtFirstName;

    private EditText mTxtEmail;

    private EditText mTxtZipCode;

    private CheckBox mTermsCheckbox;

    private BaseTextView mRegisterButton;

    /**
     * Read while the views are built and by nearly every listener. It must be set through setMode
     * before onCreateView, and successRegistration may switch it to MemberRegistration after the
     * server reply.
     */
    private Mode mCurrentMode = Mode.Registration;

    /**
     * Stays null until the user picks a date, or until restoreFromIntent, setMemberLookupView or
     * joinNowPrePopulate fill it. validateIfFilled treats null as missing in the modes that
     * require a birth date.
     */
    private Calendar mDateOfBirth;

    /**
     * Clickable text that both opens the date picker and shows the chosen date as formatted text.
     */
    private BaseTextView mTxtBtnDateOfBirth;

    private View mFragmentLayout;

    /**
     * Toggled on each show/hide tap. It starts false, matching the masked input type.
     */
    private boolean isShowPassword = false;

    /**
     * Resolved in onCreateView and applied to labels, inputs and helper text when a field fails
     * validation.
     */
    private int mColorError;

    /**
     * Filled only when the member_data argument is a MemberMetro. setMemberLookupView uses its
     * city for the address line.
     */
    private Metro mMetro;

    /**
     * The member being registered. It comes from the member_data argument, or successRegistration
     * replaces it when the server reports an active membership. memberRegister and
     * registrationSuccess read it.
     */
    private Member mMember;

    /**
     * Intent extra key read in onCreateView into mLookupFlow. It is compared against the flow
     * constants below, and 0 stands for no lookup flow.
     */
    public static final String ORIGINATING_LOOKUP_FLOW = "originatingLookupFlow";

    public static final int FROM_MEMBER_LOOKUP = 1;

    public static final int FROM_EMAIL_LOOKUP = 2;

    public static final int ALREADY_REGISTERED_LOOKUP = 3;

    /**
     * Stays 0 unless the intent supplies the extra. It decides how setMemberRegistrationView shows
     * the email on file and where an INVALID_EMAIL reply sends the user.
     */
    private int mLookupFlow;

    /**
     * Drawable resource id for error borders. onCreateView picks the dark or light variant, so
     * this must be set before any validator runs.
     */
    private int mDrawableErrorBorder;

    /**
     * Form data supplied through setUserJoinNowData. joinNowPrePopulate copies it into the inputs
     * when present.
     */
    private Member preEnteredData;

    /**
     * Set true in setMemberRegistrationView only when last name, zip and birth date all arrive as
     * non-empty extras. The matching inputs are then hidden, skipped in validation and taken from
     * the extras in memberRegister.
     */
    private boolean challengeFieldsProvided = false;

    /**
     * Counter that validateField resets and the single-field validators add to. The async breach
     * check in validatePassword may add to it after validateField has returned.
     */
    private int errors;

    private void handleNeedsPasswordReset(boolean needsPasswordReset) { }

    /**
     * Takes over keyboard Next/Done only when the event is null (the usual soft-keyboard case) or
     * an Enter key-up. Returning true consumes the action; false leaves the platform's default
     * focus move.
     */
    private final TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (event == null || (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Onboarding order: last name → zip → email, or straight to password when
                    // email is already filled (it may be prefilled and disabled from the intent) →
                    // password.
                    if (mCurrentMode == Mode.OnboardingRegistration) {
                        if (v == mTxtLastName) {
                            mTxtZipCode.requestFocus();
                            return true;
                        } else if (v == mTxtZipCode) {
                            if (StringUtils.isNotEmpty(mTxtEmail.getText())) {
                                mTextFieldPassword.requestFocus();
                            } else {
                                mTxtEmail.requestFocus();
                            }
                            return true;
                        } else if (v == mTxtEmail) {
                            mTextFieldPassword.requestFocus();
                            return true;
                        }
                    } else if (v == mTextFieldPassword && mCurrentMode == Mode.Registration) {
                        /* Hide the input method (keyboard) */
                        v.clearFocus();
                        v.requestFocus();
                        KeyBoardUtility.hideKeyBoard(v);
                        return true;
                    } else if (v == mTxtLastName) {
                        // Registration and MemberRegistration search downward for the next input,
                        // other modes search forward. If there is no next view, the action is
                        // passed back to the platform. Exceptions from the focus search are
                        // swallowed and the action is still consumed.
                        try {
                            int next = View.FOCUS_FORWARD;
                            if (mCurrentMode == Mode.Registration || mCurrentMode == Mode.MemberRegistration) {
                                next = View.FOCUS_DOWN;
                            }
                            View nextView = v.focusSearch(next);
                            if (nextView == null) {
                                return false;
                            }
                            nextView.requestFocus();
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    } else if (v == mTxtZipCode && mCurrentMode != Mode.Registration) {
                        v.clearFocus();
                        v.requestFocus();
                        KeyBoardUtility.hideKeyBoard(v);
                        return true;
                    } else if (v == mTextFieldPassword && mCurrentMode == Mode.MemberRegistration) {
                        try {
                            View nextView = v.focusSearch(View.FOCUS_DOWN);
                            if (nextView == null) {
                                return false;
                            }
                            nextView.requestFocus();
                            return true;
                        } catch (Exception e) {
                            return true;
                        }
                    }
                }
            }
            // Other actions, keys and fields fall through unhandled, so the default IME behaviour
            // applies.
            return false;
        }
    };

    /**
     * On losing focus, only non-empty inputs are validated, so leaving a blank field does not mark
     * it red. On gaining focus the cursor moves to the end of the existing text.
     */
    private final View.OnFocusChangeListener mOnFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (v instanceof EditText && ((EditText) v).getText().length() > 0) {
                    validateField(v);
                }
            } else {
                if (v instanceof EditText) {
                    EditText et = (EditText) v;
                    et.setSelection(et.getText().toString().length());
                }
            }
        }
    };

    /**
     * Attached to every text input so each keystroke re-runs validateIfFilled and updates the
     * register button.
     */
    private final TextWatcher mTextChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateIfFilled();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * monthOfYear is zero-based. For example year 1990, month 4, day 5 shows the locale's fifth
     * month name, "May 5 1990" in English, and sets the Calendar to that day. Calendar.set keeps
     * the current time of day in the other fields.
     */
    private final DatePickerDialog.OnDateSetListener mBirthdateSetListener = new DatePickerDialog.OnDateSetListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String monthString = new DateFormatSymbols().getMonths()[monthOfYear];

            mTxtBtnDateOfBirth.setText(monthString + " " + dayOfMonth + " " + year);

            mDateOfBirth = Calendar.getInstance();
            mDateOfBirth.set(year, monthOfYear, dayOfMonth);
            validateIfFilled();
        }
    };

    /**
     * Registers an existing member. The pid always comes from mMember. With challenge fields, the
     * member id comes from mMember and zip, last name and dob come from getExtra. Otherwise the
     * member number comes from extras and zip and last name from the form.
     */
    private void memberRegister() {
        resetError();

        RegisterUserRequest requestData = new RegisterUserRequest();
        requestData.setUserAgent(UserAgent.INSTANCE.getUserAgent());
        requestData.setProcessId(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.REGISTRATION.getActivityType()));
        requestData.setPid(mMember.getPid());
        if (challengeFieldsProvided) {
            requestData.setMemberId(mMember.getMemberNumber());
            requestData.setPostalCode(getExtra("zip"));
            requestData.setLastName(getExtra("last"));
            requestData.setBirthDate(getExtra("dob"));
        } else {
            requestData.setMemberId(getExtra("memberNumber"));
            requestData.setPostalCode(mTxtZipCode.getText().toString());
            requestData.setLastName(mTxtLastName.getText().toString());
        }
        // A picked birth date overrides the dob extra set above. This is what lets a retry after
        // USER_DATA_NOT_MATCH_FOR_PID send the date the user has just chosen.
        if (mDateOfBirth != null) {
            requestData.setBirthDate(DateAndTimeUtility.getFormattedDateForRegistrationService(mDateOfBirth));
        }
        // Email and password are sent as typed, without trimming, unlike the names in
        // postRegistration.
        requestData.setEmail(mTxtEmail.getText().toString());
        requestData.setPassword(mTextFieldPassword.getText().toString());
        requestData.setCountryCode("US"); //$NON-NLS-1$

        // With no network no request is made; the error is left to AppUtility.handleNetworkError.
        if (NetworkUtility.isNetworkAvailable(getActivity())) {
            DialogUtility.showProgressDialog(getActivity(), true);
            NetworkCallManager.postRegistrationRequest(requestData, successRegistration, volleyError);
        } else {
            AppUtility.handleNetworkError();
        }
    }

    /**
     * Handles the response of a registration request.
     */
    private final Response.Listener<UserResponse> successRegistration = new Response.Listener<UserResponse>() {

        // Branches are checked in order. A registration value of SUCCESS comes first. Next come
        // the status values for an existing email and for an account search error, then the
        // statusCode values INVALID_EMAIL and USER_DATA_NOT_MATCH_FOR_PID. After those, any
        // non-empty error message is shown, and a generic server error is used last. A null
        // response falls through to the generic branch.
        @Override
        public void onResponse(UserResponse response) {
            if (response != null && "SUCCESS".equals(response.getRegistration())) {
                DialogUtility.cancelProgressDialog();
                // A reply flagged as fraud opens FraudSuspiciousFragment instead of logging in.
                if(!response.isUserFraud()) {

                    AdobeAnalyticsUtils.trackRegistrationSuccess();

                    String username = mTxtEmail.getText().toString();
                    UniversalRootActivity activity = (UniversalRootActivity) getActivity();
                    String password = mTextFieldPassword.getText().toString();
                    // An active membership (compared ignoring case) switches the mode to
                    // MemberRegistration and keeps the server first name in mMember. For example,
                    // a Registration-mode user who is already an active member is routed to
                    // registrationSuccess, which then reads mMember.getFirstname.
                    String status = response.getProfile().getPerson().getMembershipStatus();
                    if (status != null && status.equalsIgnoreCase("Active")) {
                        setMode(Mode.MemberRegistration);
                        mMember = new Member();
                        mMember.setFirstname(response.getProfile().getPerson().getFirstName());
                    }
                    // Logs in with the email and password just registered. The callback's message
                    // is checked for LOCKED_OUT and sets a preference flag whether or not login
                    // succeeded. Unit.INSTANCE is returned because the callbacks are Kotlin
                    // function types.
                    OktaUtility.login(activity, username, password, false, "Registration", (success, msg) -> {
                        if (msg.contains("LOCKED_OUT")) {
                            SharedPreferencesUtility.setBoolean(activity, "LOCKED_OUT_WHILE_LOGIN", true);
                        }

                        if (success) {
                            // After a successful login the user is asked about fingerprint login.
                            // Credentials are encrypted with biometrics only when the user allows
                            // it, encryption is possible and biometrics are available. The
                            // encryption result is ignored, and loginWithUserResponse runs on
                            // every path.
                            DialogUtility.updateUserFingerprintAuthenticationPermissionWith(activity, username, allowFingerPrint -> {
                                BiometricAuthenticationHelper biometricAuthenticationHelper = new BiometricAuthenticationHelper(activity);
                                if (allowFingerPrint && AppUtility.isEmailPasswordEncryptionPossible() && biometricAuthenticationHelper.isBiometricAuthenticationAvailable()) {
                                    biometricAuthenticationHelper.encryptWithBiometrics(username, password, encryptionSuccessful -> {
                                        loginWithUserResponse(activity);
                                    });
                                } else {
                                    loginWithUserResponse(activity);
                                }
                            });
                        } else {
                            // A failed post-registration login shows the same error both as a
                            // toast and in the error section.
                            Toast.makeText(requireContext(), getString(R.string.gigya_error), Toast.LENGTH_LONG).show();
                            showError(getString(R.string.gigya_error));
                        }
                        return Unit.INSTANCE;
                    }, success -> {
                        return Unit.INSTANCE;
                    });
                } else {
                    FraudSuspiciousFragment.Companion.show(RegistrationFragment.this);
                }
            } else if (response != null && "REGISTRATION_EMAIL_ALREADY_EXISTS".equals(response.getStatus())) {
                // The email already has an account, so the entered credentials are tried as a
                // normal login through requestLogin and handleLoginResponse.
                DialogUtility.cancelPriorityProgressDialog(false);
                requestLogin();
            } else if (response != null &&  "GIGYA_ACCOUNT_SEARCH_ERROR".equals(response.getStatus())) {
                // Each failure branch logs the entered email, or an empty string when the text is
                // null.
                ErrorLogHelper.logError("Register User Task Failed",
                        "Error response: gigya error",
                        mTxtEmail.getText() != null && mTxtEmail.getText().toString() != null ?
                                mTxtEmail.getText().toString() : ""
                );
                DialogUtility.cancelPriorityProgressDialog(false);
                showError(getResources().getString(R.string.gigya_error));
            } else if (response != null &&  "INVALID_EMAIL".equals(response.getStatusCode())) {
                DialogUtility.cancelPriorityProgressDialog(false);
                // In the email-lookup flow the intro screen is reopened with email login, the
                // server message and the current form values, so restoreFromIntent can refill the
                // form later. Other flows mark the email input red instead.
                if (mLookupFlow == RegistrationFragment.FROM_EMAIL_LOOKUP) {
                    Intent i = new Intent(getActivity(), IntroGetStartedActivity.class);
                    i.putExtra("showEmailLogin", true);
                    i.putExtra("SHOW_ERROR_MESSAGE", response.getErrorMessage());
                    addFormDataToIntent(i);
                    startActivity(i);
                } else {
                    emailError();
                }
                ErrorLogHelper.logError("Register User Task Failed",
                        "Error response: " + (response.getErrorMessage() != null ? response.getErrorMessage() : "invalid email"),

                        mTxtEmail.getText() != null && mTxtEmail.getText().toString() != null ?
                                mTxtEmail.getText().toString() : ""
                );
            } else if (response != null && "USER_DATA_NOT_MATCH_FOR_PID".equals(response.getStatusCode())) {
                // The birth-date inputs are hidden when challenge fields were provided. They are
                // shown again so the user can supply a date, which memberRegister sends on the
                // next try.
                if (mFragmentLayout.findViewById(R.id.dateofbirthselector).getVisibility() == View.GONE) {
                    mFragmentLayout.findViewById(R.id.dateofbirthlabel).setVisibility(View.VISIBLE);
                    mFragmentLayout.findViewById(R.id.dateofbirthselector).setVisibility(View.VISIBLE);
                    mFragmentLayout.findViewById(R.id.dob_info).setVisibility(View.VISIBLE);
                }
                ErrorLogHelper.logError("Register User Task Failed",
                        "Error response: " + (StringUtils.isNotEmpty(response.getErrorMessage()) ? response.getErrorMessage() :
                                "invalid email"),

                        mTxtEmail.getText() != null && mTxtEmail.getText().toString() != null ?
                                mTxtEmail.getText().toString() : ""
                );
                DialogUtility.cancelPriorityProgressDialog(false);
                showError(response.getErrorMessage());
            } else if (response != null && StringUtils.isNotEmpty(response.getErrorMessage())) {
                DialogUtility.cancelPriorityProgressDialog(false);
                ErrorLogHelper.logError("Register User Task Failed",
                        "Error response: " + (StringUtils.isNotEmpty(response.getErrorMessage()) ? response.getErrorMessage() : "data match failed"),

                        mTxtEmail.getText() != null && mTxtEmail.getText().toString() != null ?
                                mTxtEmail.getText().toString() : ""
                );
                // A message that starts with this fixed text is treated as an existing account and
                // leads to a login attempt rather than an error.
                if (response.getErrorMessage().startsWith("Your email address is already registered with registry.example")) {
                    requestLogin();
                } else {
                    showError(response.getErrorMessage());
                }
            } else {
                DialogUtility.cancelPriorityProgressDialog(false);
                ErrorLogHelper.logError("Register User Task Failed",
                        "Error response: unknown server error",

                        mTxtEmail.getText() != null && mTxtEmail.getText().toString() != null ?
                                mTxtEmail.getText().toString() : ""
                );

                // Reached for a null response or one with no recognised status and no error
                // message.
                showError(getResources().getString(R.string.server_error));
            }
        }
    };

    /**
     * Runs after the shared login-success handling. Registration, MemberLookup and
     * MemberRegistration go to the confirmation screen, while JoinGuest and OnboardingRegistration
     * go to the join flow. JoinRegistered also goes to join, but only when the current user's
     * membership status equals "expired" or "expire" ignoring case; otherwise nothing is opened
     * here.
     */
    private void loginWithUserResponse(UniversalRootActivity activity) {
        LoginBaseFragment.onLoginSuccess(activity, () -> {
            if (mCurrentMode == Mode.Registration || mCurrentMode == Mode.MemberLookup || mCurrentMode == Mode.MemberRegistration) {
                registrationSuccess(activity);
            } else if (mCurrentMode == Mode.JoinGuest || mCurrentMode == Mode.OnboardingRegistration || StringUtils.equalsIgnoreCase(UserManager.getInstance().getCurrentUser().getMembershipStatus(), "expired") || StringUtils.equalsIgnoreCase(UserManager.getInstance().getCurrentUser().getMembershipStatus(), "expire")) {
                joinConfirmation(true, true, activity);
            }
        }, false, true, "");
    }

    /**
     * Method to register a guest via email
     */
    private void postRegistration() {
        // Posts a full guest registration for Registration, JoinGuest and OnboardingRegistration.
        // validateIfFilled has already required mDateOfBirth in those modes, so it is not null
        // here. Only the first and last names are trimmed.
        resetError();

        final RegisterUserRequest requestData = new RegisterUserRequest();
        requestData.setUserAgent(UserAgent.INSTANCE.getUserAgent());
        requestData.setProcessId(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.REGISTRATION.getActivityType()));
        requestData.setFirstName(mTxtFirstName.getText().toString().trim());
        requestData.setLastName(mTxtLastName.getText().toString().trim());
        requestData.setPostalCode(mTxtZipCode.getText().toString());
        requestData.setBirthDate(DateAndTimeUtility.getFormattedDateForRegistrationService(mDateOfBirth));
        requestData.setEmail(mTxtEmail.getText().toString());
        requestData.setPassword(mTextFieldPassword.getText().toString());
        requestData.setCountryCode("US");
        if (NetworkUtility.isNetworkAvailable(getActivity())) {
            DialogUtility.showProgressDialog(getActivity(), true);
            NetworkCallManager.postRegistrationRequest(requestData, successRegistration, volleyError);
        } else {
            AppUtility.handleNetworkError();
        }
    }

    /**
     * Adapts handleNeedsPasswordReset to the ResetPasswordHandler type expected by initiateLogin.
     */
    private final ResetPasswordHandler forcedPasswordResetListener = this::handleNeedsPasswordReset;

    /**
     * Result of the fallback login after an already-registered reply. On success the dialog is
     * closed and onboarding moves to its next step. On failure the user is sent to the password
     * login screen with an error.
     */
    private void handleLoginResponse(boolean success) {
        final UniversalRootActivity activity = (UniversalRootActivity) getActivity();
        if (success) {
            LoginBaseFragment.onLoginSuccess(activity, () -> {
                DialogUtility.cancelProgressDialog();
                OnboardingUtility.nextStep(activity);
            }, true, false, "");
        } else {
            DialogUtility.cancelPriorityProgressDialog(false);
            redirectToPasswordLoginPage();
        }
    }

    /**
     * Redirects the user back to the password login page.
     */
    private void redirectToPasswordLoginPage() {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes
        // the existing stack, so this screen cannot be returned to. The email and error extras
        // need an attached fragment for getString, so they are added only when there is an
        // activity.
        Intent intent = new Intent(AARPNowApplication.getInstance(), IntroGetStartedActivity.class);
        intent.putExtra("showEmailWithPasswordLogin", true);
        intent.putExtra("fromlogout", true);
        if (getActivity() != null) {
            intent.putExtra("email", mTxtEmail.getText().toString());
            intent.putExtra("INTRO_EMAIL_ERROR", getString(R.string.email_already_registered));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AARPNowApplication.getInstance().startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Method to handle success of registration
     */
    private void registrationSuccess(final UniversalRootActivity activity) {
        Logger.d("REGISTRATION_FRAGMENT", "registration success");
        final Fragment registrationConfirmFragment = new RegistrationConfirmFragment();
        Bundle bundle = new Bundle();

        // The first name passed to the confirmation screen comes from the member card in
        // MemberLookup, from mMember in MemberRegistration, and from the trimmed first-name input
        // otherwise.
        if (mCurrentMode == Mode.MemberLookup) {
            bundle.putString("first", ((TextView) mFragmentLayout.findViewById(R.id.member_name)).getText().toString().trim());
        } else if(mCurrentMode == Mode.MemberRegistration) {
            bundle.putString("first", mMember.getFirstname());
        } else {
            bundle.putString("first", mTxtFirstName.getText().toString().trim());
        }

        registrationConfirmFragment.setArguments(bundle);

        // The confirmation is loaded without a back-stack entry, so back does not return to the
        // filled form. Hosts that do not implement the communicator interface get no navigation.
        if (activity instanceof BaseFragment.IntrFragmentCommunicator) {
            ((BaseFragment.IntrFragmentCommunicator) activity).loadFragmentWithoutBackStack(registrationConfirmFragment, RegistrationConfirmFragment.class.getSimpleName());
            ((LoginActivity) activity).setTitle(activity.getString(R.string.you_have_registered));
        }
    }

    /**
     * Unlike the registration requests, the email and password are trimmed here before login.
     */
    private void requestLogin() {
        RequestLoginBody body = new RequestLoginBody();
        body.setEmail(mTxtEmail.getText().toString().trim());
        body.setPassword(mTextFieldPassword.getText().toString().trim());

        final UniversalRootActivity activity = (UniversalRootActivity) getActivity();
        LoginBaseFragment.initiateLogin(body, this::handleLoginResponse, false,
                "Registration",
                forcedPasswordResetListener,
                activity
        );
    }

    /**
     * Add the current user input into the intent.
     */
    private void addFormDataToIntent(Intent intent) {
        // Uses the same keys that restoreFromIntent reads back. dob is written as MM/dd/yyyy, for
        // example "05/07/1990", and only when a date has been chosen.
        intent.putExtra("first", mTxtFirstName.getText().toString());
        intent.putExtra("last", mTxtLastName.getText().toString());
        intent.putExtra("zip", mTxtZipCode.getText().toString());
        intent.putExtra("email", mTxtEmail.getText().toString());
        if (mDateOfBirth != null) {
            intent.putExtra("dob", DateAndTimeUtility.getFormattedDate(mDateOfBirth.getTimeInMillis(), "MM/dd/yyyy"));
        }
    }

    /**
     * API for showing date picker dialog to select DOB
     */
    @SuppressLint("CommitTransaction")
    private void showDatePicker() {
        // Passes the current selection and listener; the picked date comes back through
        // mBirthdateSetListener.
        AppUtility.showDatePicker(mDateOfBirth, mBirthdateSetListener, getFragmentManager());
    }

    /**
     * Method to check if the editTexts are filled or not
     *
     * @return true if all filled else returns false
     */
    private boolean isEveryTextFieldFilled(ArrayList<TextView> etList) {
        // Text is trimmed first, so whitespace-only input counts as empty. Checking stops at the
        // first empty view, and an empty list returns true.
        boolean result = true;
        for (TextView et : etList) {
            if (et.getText().toString().trim().length() < 1) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Method to validate fields as per regex and valid length of each input
     */
    @SuppressLint("SetTextI18n")
    private void validateFields() {
        // Order matters: fill check, then the password rule, then the async breach check, then the
        // per-field checks. Each exit closes the progress dialog opened by the click handler.
        if (!validateIfFilled()) {
            DialogUtility.cancelProgressDialog();
            return;
        }
        resetError();
        // JoinRegistered hides the password inputs, so it skips the strength rule and goes
        // straight to the breach check.
        if (!ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), true) && mCurrentMode != Mode.JoinRegistered) {
            DialogUtility.cancelProgressDialog();
            showValidationMessage();
        } else {
            DialogUtility.showProgressDialog(getActivity(), true);
            // The rest of validation runs in the breach-check callback, so field errors appear
            // only after the check answers.
            new PasswordBreachChecker().checkForABreach(mTxtEmail.getText().toString(), mTextFieldPassword.getText().toString(), isBreached -> {
                DialogUtility.cancelProgressDialog();
                if (isBreached) {
                    showValidationMessage();
                } else {
                    resetPasswordError(true);
                    // A local counter shadows the field of the same name, so focus-driven counts
                    // are not mixed in here.
                    int errors = 0;
                    errors += validateZipCode();
                    errors += validateLastName();
                    errors += validateFirstName();
                    errors += validateEmail();
                    // With no errors, the request depends on the mode: guest modes post a new
                    // registration, member modes call memberRegister, and JoinRegistered skips the
                    // network and opens the join screen.
                    if (errors == 0) {
                        if (mCurrentMode == Mode.Registration || mCurrentMode == Mode.JoinGuest || mCurrentMode == Mode.OnboardingRegistration) {
                            postRegistration();
                        }
                        else if (mCurrentMode == Mode.MemberLookup) {
                            memberRegister();
                        } else if (mCurrentMode == Mode.MemberRegistration) {
                            memberRegister();
                        } else {
                            DialogUtility.cancelProgressDialog();
                            joinConfirmation(false, true, (UniversalRootActivity) getActivity());
                        }
                    } else if (errors > 1) {
                        DialogUtility.cancelProgressDialog();
                        showError(getResources().getString(R.string.error_multiple_message1) + " " + StringsUtility.numberToWord(getContext(), errors) + " " + getResources().getString(R.string.error_multiple_message2));
                    } else {
                        DialogUtility.cancelProgressDialog();
                    }
                }
            });
        }
    }

    /**
     * A bad zip counts as an error only in Registration, JoinGuest or OnboardingRegistration, and
     * only without challenge fields. In the other modes the zip is not checked, so it passes and
     * is reset. Returns 0 or 1.
     */
    private int validateZipCode() {
        int errorCount = 0;
        if (!ValidationUtility.isValidZipCode(mTxtZipCode.getText().toString())) {
            if (mCurrentMode == Mode.Registration || mCurrentMode == Mode.JoinGuest || mCurrentMode == Mode.OnboardingRegistration) {
                if (!challengeFieldsProvided) {
                    ((TextView) mFragmentLayout.findViewById(R.id.zipcodelabel)).setTextColor(mColorError);
                    mTxtZipCode.setBackgroundResource(mDrawableErrorBorder);
                    mTxtZipCode.setTextColor(mColorError);
                    ((TextView) mFragmentLayout.findViewById(R.id.zipcode_error)).setText(getString(R.string.zipcode_error));
                    ((TextView) mFragmentLayout.findViewById(R.id.zipcode_error)).setTextColor(mColorError);
                    errorCount++;
                }
            }
        }
        if (errorCount == 0) {
            resetZipError();
        }
        return errorCount;
    }

    /**
     * Last name is not checked in MemberLookup or when challenge fields were provided, because the
     * value then comes from elsewhere. Returns 0 or 1.
     */
    private int validateLastName() {
        int errorCount = 0;
        if (!ValidationUtility.isValidName(mTxtLastName.getText().toString())) {
            if ((mCurrentMode != Mode.MemberLookup) && !challengeFieldsProvided) {
                mTxtLastName.setBackgroundResource(mDrawableErrorBorder);
                mTxtLastName.setTextColor(mColorError);
                View view = mFragmentLayout.findViewById(R.id.lastname_error);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                TextView tv2 = mFragmentLayout.findViewById(R.id.lastnamelabel);
                if (tv2 != null) {
                    tv2.setTextColor(mColorError);
                }
                errorCount++;
            }
        }
        if (errorCount == 0) {
            resetLastNameError();
        }
        return errorCount;
    }

    /**
     * First name is not checked in either member mode, where that input is not used.
     */
    private int validateFirstName() {
        int errorCount = 0;
        if (!ValidationUtility.isValidName(mTxtFirstName.getText().toString())) {
            if (mCurrentMode != Mode.MemberLookup && mCurrentMode != Mode.MemberRegistration) {
                mTxtFirstName.setBackgroundResource(mDrawableErrorBorder);
                mTxtFirstName.setTextColor(mColorError);
                View view = mFragmentLayout.findViewById(R.id.firstname_error);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                TextView tv1 = mFragmentLayout.findViewById(R.id.firstnamelabel);
                if (tv1 != null) {
                    tv1.setTextColor(mColorError);
                }
                errorCount++;
            }
        }
        if (errorCount == 0) {
            resetFirstNameError();
        }
        return errorCount;
    }

    /**
     * Email counts as an error only when it is visible and the mode is not JoinRegistered. The
     * hidden email in the email-lookup flow therefore always passes.
     */
    private int validateEmail() {

        int errorCount = 0;
        if (!ValidationUtility.isValidEmail(mTxtEmail.getText().toString()) && mCurrentMode != Mode.JoinRegistered && mTxtEmail.getVisibility() == View.VISIBLE) {
            emailError();
            errorCount++;
        } else {
            resetEmailError();
        }
        return errorCount;
    }

    /**
     * Validates the password and checks it against known breaches.
     */
    private void validatePassword() {
        // Focus-driven form of the password checks in validateFields. A rule failure counts at
        // once; a breach adds to errors later, from the async callback.
        if (!ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), true) && mCurrentMode != Mode.JoinRegistered) {
            showValidationMessage();
            errors++;
        } else {
            DialogUtility.showProgressDialog(getActivity(), true);
            new PasswordBreachChecker().checkForABreach(mTxtEmail.getText().toString(), mTextFieldPassword.getText().toString(), isBreached -> {
                DialogUtility.cancelProgressDialog();
                if (isBreached) {
                    showValidationMessage();
                    errors++;
                } else {
                    resetPasswordError(true);
                }
            });
        }
    }

    /**
     * Method to reset the error message
     */
    private void resetError() {
        // Each reset runs before a request is posted, which clears stale inline marks and hides
        // the server-error section. resetPasswordError(false) restores the length hint rather than
        // the secure message.
        resetFirstNameError();
        resetLastNameError();
        resetEmailError();
        resetZipError();
        resetPasswordError(false);
        /** Hide generic error layout */
        try {
            mErrorSection.setVisibility(View.GONE);
            mErrorSection.setClickable(false);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to validate the field onFocus change
     *
     * @param view The focused field.
     */
    @SuppressLint("NonConstantResourceId")
    private void validateField(View view) {
        // Validates the single field that lost focus, found by its id. Zip in JoinGuest and
        // password in Registration also close the keyboard, since those are the last inputs in
        // those layouts.
        errors = 0;
        switch (view.getId()) {
            case R.id.firstname:
                errors += validateFirstName();
                break;
            case R.id.lastname:
                errors += validateLastName();
                break;
            case R.id.email:
                errors += validateEmail();
                break;
            case R.id.zipcode:
                if (getActivity() != null && mCurrentMode == Mode.JoinGuest) {
                    KeyBoardUtility.hideKeyBoard(getActivity());
                }
                errors += validateZipCode();
                break;
            case R.id.txt_field_password:
                if (getActivity() != null && mCurrentMode == Mode.Registration) {
                    KeyBoardUtility.hideKeyBoard(getActivity());
                }
                // The breach check shows a dialog on the activity, so it runs only while attached.
                if (isAdded()) {
                    validatePassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Method to reset the first-name error
     */
    private void resetFirstNameError() {
        // Only the label colour follows the dark-colours preference; the input text always returns
        // to black_33. Exceptions, for example from a missing view or context, are logged instead
        // of thrown.
        try {
            int normalTextColor = R.color.black_33;
            boolean isDarkMode = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
            if (isDarkMode) {
                normalTextColor= R.color.white;
            }

            mTxtFirstName.setBackgroundResource(R.drawable.edittext_border);
            mTxtFirstName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            mFragmentLayout.findViewById(R.id.firstname_error).setVisibility(View.GONE);
            ((TextView) mFragmentLayout.findViewById(R.id.firstnamelabel)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to reset the last-name error
     */
    private void resetLastNameError() {
        try {
            // Same reset pattern as the first name, applied to the last-name input, its error text
            // and its label.
            int normalTextColor = R.color.black_33;

            boolean isDarkMode = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
            if (isDarkMode) {
                normalTextColor= R.color.white;
            }

            mTxtLastName.setBackgroundResource(R.drawable.edittext_border);
            mTxtLastName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            mFragmentLayout.findViewById(R.id.lastname_error).setVisibility(View.GONE);
            ((TextView) mFragmentLayout.findViewById(R.id.lastnamelabel)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to reset the password error
     */
    private void resetPasswordError(boolean passwordIsSecure) {
        // passwordIsSecure picks between the secure tick with the secure message and the length
        // hint with no tick. It also resets the area border and the colours of the input, the
        // label and the show/hide text.
        try {
            TextView passwordLengthTextView;

            int normalTextColor = R.color.black_33;
            boolean isDarkMode = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
            if (isDarkMode) {
                normalTextColor= R.color.white;
            }

            passwordLengthTextView = (TextView) mFragmentLayout.findViewById(R.id.passwordlength);
            passwordLengthTextView.setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            mFragmentLayout.findViewById(R.id.passwordOkIcon).setVisibility(passwordIsSecure ? View.VISIBLE : View.GONE);
            passwordLengthTextView.setText(getResources().getText(passwordIsSecure ? R.string.your_password_is_secure : R.string.updated_password_length));
            mFragmentLayout.findViewById(R.id.password_area).setBackgroundResource(R.drawable.gray_line_boundary);
            mTxtShowHidePassword.setTextColor(ContextCompat.getColor(getActivity(), normalTextColor));
            mTextFieldPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            ((TextView) mFragmentLayout.findViewById(R.id.passwordlabel)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to reset the zip-code error
     */
    private void resetZipError() {
        try {
            // Puts back the default zip helper text, which validateZipCode replaces with the error
            // message.
            int normalTextColor = R.color.black_33;

            boolean isDarkMode = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
            if (isDarkMode) {
                normalTextColor= R.color.white;
            }

            mTxtZipCode.setBackgroundResource(R.drawable.edittext_border);
            mTxtZipCode.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            ((TextView) mFragmentLayout.findViewById(R.id.zipcode_error)).setText(getString(R.string.zipcode_use));
            ((TextView) mFragmentLayout.findViewById(R.id.zipcode_error)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            ((TextView) mFragmentLayout.findViewById(R.id.zipcodelabel)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to reset the email error
     */
    private void resetEmailError() {
        try {
            int normalTextColor = R.color.black_33;
            boolean isDarkMode = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
            if (isDarkMode) {
                normalTextColor= R.color.white;
            }

            mTxtEmail.setBackgroundResource(R.drawable.edittext_border);
            mTxtEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
            // The helper text under the email differs by mode: JoinGuest and
            // OnboardingRegistration use one string, the others use another.
            if (mCurrentMode == Mode.JoinGuest || mCurrentMode == Mode.OnboardingRegistration) {
                ((TextView) mFragmentLayout.findViewById(R.id.email_error)).setText(getString(R.string.email_username));
            } else {
                ((TextView) mFragmentLayout.findViewById(R.id.email_error)).setText(getString(R.string.email_logon));
            }
            ((TextView) mFragmentLayout.findViewById(R.id.email_error)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
            ((TextView) mFragmentLayout.findViewById(R.id.emaillabel)).setTextColor(ContextCompat.getColor(getContext(), normalTextColor));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Method to show email error message
     */
    private void emailError() {
        ((TextView) mFragmentLayout.findViewById(R.id.emaillabel)).setTextColor(mColorError);
        mTxtEmail.setBackgroundResource(mDrawableErrorBorder);
        mTxtEmail.setTextColor(mColorError);
        ((TextView) mFragmentLayout.findViewById(R.id.email_error)).setText(getString(R.string.email_error_message));
        ((TextView) mFragmentLayout.findViewById(R.id.email_error)).setTextColor(mColorError);
    }

    /**
     * Method to show password error message
     */
    private void showValidationMessage() {
        // Marks the password as failing: the tick is hidden and the input, hint, border and
        // show/hide text turn red. The length text and area are null-checked because some layouts
        // may lack them.
        View passwordBackground = mFragmentLayout.findViewById(R.id.password_area);
        TextView passwordLengthTextView;

        mFragmentLayout.findViewById(R.id.passwordOkIcon).setVisibility(View.GONE);

        mTextFieldPassword.setTextColor(mColorError);

        passwordLengthTextView = (TextView) mFragmentLayout.findViewById(R.id.passwordlength);
        if (passwordLengthTextView != null) {
            passwordLengthTextView.setTextColor(mColorError);
            passwordLengthTextView.setText(getResources().getString(R.string.password_error));
        }

        mTextFieldPassword.setTextColor(mColorError);

        if (passwordBackground != null) {
            ViewUtility.setBackgroundForView(passwordBackground, mDrawableErrorBorder);
        }

        mTxtShowHidePassword.setTextColor(mColorError);
    }

    /**
     * Method for setting the error section with the server response error
     */
    private void showError(CharSequence message) {
        // A non-empty outage alert replaces the given message in the section. The support-number
        // check below still looks at the original message.
        mErrorSection.setVisibility(View.VISIBLE);

        String outageAlertMessage = ApiFeedList.getOutageAlertMessage();
        TextView errorView = (TextView) mErrorSection.findViewById(R.id.registration_error_text);
        if (StringUtils.isNotEmpty(outageAlertMessage)) {
            errorView.setText(outageAlertMessage);
        } else {
            errorView.setText(message);
        }

        // A message containing the support number makes the error section dial it
        if (message != null && message.toString().contains("1-800-555-0100")) {
            // Matching messages make the error section dial the support line. Any other message
            // clears the listener, so an earlier dial action does not stay attached.
            mErrorSection.setOnClickListener(view -> {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ERROR-PHONE");
                AppUtility.callPhoneNumber(getActivity(), "1-800-555-0100");
            });
        } else {
            mErrorSection.setOnClickListener(null);
        }

        // Focus and scroll bring the section into view, since it may sit above the visible area of
        // the scroller.
        mErrorSection.requestFocus();

        scrollToLabel(mErrorSection);
    }

    /**
     * Method to validate the fields by checking if it has been filled or not
     *
     * @return true if everything filled else false
     */
    private boolean validateIfFilled() {
        // Required inputs by mode: Registration needs all five inputs, a birth date, a checked
        // terms box and a valid password. JoinGuest and OnboardingRegistration are the same,
        // except the terms box may be hidden. JoinRegistered needs names and terms. MemberLookup
        // needs email, password, birth date and terms. MemberRegistration needs password, plus
        // email when visible, plus last name and zip unless challenge fields were provided. Any
        // other mode disables the button.
        if (mCurrentMode == Mode.Registration) {
            if (isEveryTextFieldFilled(getAllFields())
                    && mDateOfBirth != null
                    && mTermsCheckbox.isChecked() && ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), true)) {
                ViewUtility.setViewState(mRegisterButton, true);
                return true;
            } else {
                ViewUtility.setViewState(mRegisterButton, false);
                return false;
            }
        } else if (mCurrentMode == Mode.JoinGuest || mCurrentMode == Mode.OnboardingRegistration) {
            if (isEveryTextFieldFilled(getAllFields())
                    && mDateOfBirth != null && ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), true)
                    && (mTermsCheckbox.isChecked() || mTermsCheckbox.getVisibility() == View.GONE)
            ) {
                ViewUtility.setViewState(mRegisterButton, true);
                return true;
            } else {
                ViewUtility.setViewState(mRegisterButton, false);
                return false;
            }
        } else if (mCurrentMode == Mode.JoinRegistered) {
            ArrayList<TextView> inputFields = new ArrayList<>();
            inputFields.add(mTxtFirstName);
            inputFields.add(mTxtLastName);
            if (isEveryTextFieldFilled(inputFields) && mTermsCheckbox.isChecked()) {
                ViewUtility.setViewState(mRegisterButton, true);
                return true;
            } else {
                ViewUtility.setViewState(mRegisterButton, false);
                return false;
            }
        } else if (mCurrentMode == Mode.MemberLookup) {
            ArrayList<TextView> inputFields = new ArrayList<>();
            inputFields.add(mTxtEmail);
            inputFields.add(mTextFieldPassword);
            if (isEveryTextFieldFilled(inputFields) && mDateOfBirth != null && mTermsCheckbox.isChecked()) {
                ViewUtility.setViewState(mRegisterButton, true);
                return true;
            } else {
                ViewUtility.setViewState(mRegisterButton, false);
                return false;
            }
        } else if (mCurrentMode == Mode.MemberRegistration) {
            ArrayList<TextView> inputFields = new ArrayList<>();
            if (mTxtEmail.getVisibility() == View.VISIBLE) {
                inputFields.add(mTxtEmail);
            }
            inputFields.add(mTextFieldPassword);
            if (!challengeFieldsProvided) {
                inputFields.add(mTxtLastName);
                inputFields.add(mTxtZipCode);
            }
            if (isEveryTextFieldFilled(inputFields)) {
                ViewUtility.setViewState(mRegisterButton, true);
                return true;
            } else {
                ViewUtility.setViewState(mRegisterButton, false);
                return false;
            }
        } else {
            ViewUtility.setViewState(mRegisterButton, false);
            return false;
        }
    }

    /**
     * The five text inputs used by the full-form fill checks.
     */
    private ArrayList<TextView> getAllFields() {
        ArrayList<TextView> fields = new ArrayList<>();
        fields.add(mTxtFirstName);
        fields.add(mTxtLastName);
        fields.add(mTxtEmail);
        fields.add(mTxtZipCode);
        fields.add(mTextFieldPassword);
        return  fields;
    }

    private String generateRandomName() {
        Random random = new Random();
        char[] chars = new char[4];
        for (int i = 0; i < 4; i++) {
            chars[i] = "abcdefghijklmnopqrstuvqxyz".charAt(random.nextInt(26));
        }
        return new String(chars);
    }

    /**
     * The keyboard is hidden first, and the scroll is posted so it runs after the layout change.
     * The target is label.getTop(), measured within the label's parent.
     */
    private void scrollToLabel(final View label) {
        final ScrollView scroller = (ScrollView) mFragmentLayout.findViewById(R.id.registration_scroller);
        KeyBoardUtility.hideKeyBoard(getActivity());
        scroller.post(new Runnable() {
            @Override
            public void run() {
                scroller.smoothScrollTo(0, label.getTop());
            }
        });
    }

    private void handlePasswordShowHideClick() {
        isShowPassword = !isShowPassword;
        // Changing the input type resets the selection, so the cursor position is saved here and
        // restored after the switch.
        int cursorPosition = mTextFieldPassword.getSelectionStart();
        if (isShowPassword) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-SHOW_PASSWORD");

            mTextFieldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ViewUtility.underlineText(mTxtShowHidePassword, R.string.hide);
            ImageView imgPasswordIcon = mFragmentLayout.findViewById(R.id.img_password_icon);
            if (imgPasswordIcon != null) {
                imgPasswordIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.hide_on));
            }
        } else {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-HIDE_PASSWORD");

            mTextFieldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ViewUtility.underlineText(mTxtShowHidePassword, R.string.show);
            ImageView imgPasswordIcon = mFragmentLayout.findViewById(R.id.img_password_icon);
            if (imgPasswordIcon != null) {
                imgPasswordIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.show_password));
            }
        }
        mTextFieldPassword.setSelection(cursorPosition);
        // The font is reapplied because changing the input type can reset the input's typeface.
        FontManager.setFont(mTextFieldPassword, 2);
    }

    /**
     * Opens the join-membership screen for a Join purchase. The key code is the
     * renew_payment_keycode argument, "" when the key is missing, or null when there are no
     * arguments. It is loaded through loadFragmentWithStateLoss.
     */
    private void joinConfirmation(boolean isFromRegistration, boolean hideBackArrow, final UniversalRootActivity activity) {
        KeyBoardUtility.hideKeyBoard(activity);
        Fragment fragment = new JoinMembershipFragment();
        String keyCode = getArguments() != null ? getArguments().getString("renew_payment_keycode", "") : null;
        fragment.setArguments(JoinMembershipFragment.Companion.createArguments(keyCode, PurchaseType.Join, true));
        ((BaseFragment.IntrFragmentCommunicator) activity).loadFragmentWithStateLoss(fragment, JoinMembershipFragment.class.getSimpleName());
    }

    /**
     * Turns the underlined parts of the HTML agreement text into links. The first underline opens
     * the terms page and the second opens the privacy page; any further ones are ignored.
     * LinkMovementMethod is needed for the spans to receive taps.
     */
    private void initTextViews(View v) {
        TextView tv = (TextView) v.findViewById(R.id.privacy_agreement);
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");

        final Spanned text = Html.fromHtml(tv.getText().toString());
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        UnderlineSpan[] urlSpans = ssb.getSpans(0, ssb.length(), UnderlineSpan.class);
        int spanIndex = 0;
        for (UnderlineSpan urlSpan : urlSpans) {
            ++spanIndex;
            // A per-iteration copy, because the anonymous class can only capture an effectively
            // final value.
            final int finalSpanIndex = spanIndex;
            int start = ssb.getSpanStart(urlSpan);
            int end = ssb.getSpanEnd(urlSpan);
            int flags = ssb.getSpanFlags(urlSpan);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    switch (finalSpanIndex) {
                        case 1:
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-TERMS");
                            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity)getActivity()).openCustomTab(Constants.TERMS_OF_SERVICE, 4, false);
                            break;
                        case 2:
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTRATION-PRIVACY");
                            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity)getActivity()).openCustomTab(Constants.PRIVACY_POLICY, 4, false);
                            break;
                        default:
                            break;
                    }
                }
            };
            ssb.setSpan(clickableSpan, start, end, flags);
            // Link colour and a transparent background follow the dark-colours preference. The
            // transparent highlight colour set below also keeps taps from flashing.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), (darkenColors ? R.color.white : R.color.black_33))), start, end, flags);

            ssb.setSpan(
                    new BackgroundColorSpan(Color.TRANSPARENT),
                    start,
                    end,
                    flags
            );
        }
        tv.setText(ssb);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the session id and page context for registration before any input is captured.
        MeltaTecSDKManager.INSTANCE.updateCsid(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.REGISTRATION.getActivityType()));
        MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.REGISTRATION.getPageName());
        // Apply the red themed wrapped context to this inflater.
        ContextThemeWrapper contextForThemeRed;
        // The dark-colours preference picks both the themed inflater context and the matching
        // error-border drawable.
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            contextForThemeRed = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Dark_Red);
            mDrawableErrorBorder = R.drawable.red_gradient_with_boundary;
        } else {
            contextForThemeRed = new ContextThemeWrapper(getActivity(), R.style.AARPTheme_Light_Red);
            mDrawableErrorBorder = R.drawable.red_light_gradient_with_boundary;
        }
        mColorError = ContextCompat.getColor(getContext(), R.color.aarp_accessible_red);
        // Clone the inflater using the ContextThemeWrapper
        LayoutInflater localInflator = inflater.cloneInContext(contextForThemeRed);

        mFragmentLayout = localInflator.inflate(R.layout.registration_fragment, container, false);

        if (getActivity() != null && getActivity().getIntent() != null) {
            // The login-required extra forces OnboardingRegistration, unless MemberRegistration
            // was already set. This must happen before initViews, which builds the layout from the
            // mode.
            if (getActivity().getIntent().getBooleanExtra("login-required", false) && mCurrentMode != Mode.MemberRegistration) {
                setMode(Mode.OnboardingRegistration);
            }
            // Defaults to 0, so a missing extra matches none of the lookup-flow constants.
            mLookupFlow = getActivity().getIntent().getIntExtra(ORIGINATING_LOOKUP_FLOW, 0);
        }

        initViews(mFragmentLayout);
        // Runs after initViews because it writes into the bound inputs. Its values replace
        // anything the mode-specific prepopulation put there.
        restoreFromIntent(getActivity().getIntent());

        return mFragmentLayout;
    }

    /**
     * Restores only when the intent carries "first", and then sets all five values. dob is parsed
     * as MM/dd/yyyy and shown as "MMMM d yyyy", for example "05/07/1990" becomes "May 7 1990".
     */
    private void restoreFromIntent(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("first")) {
                mTxtFirstName.setText(intent.getStringExtra("first"));
                mTxtEmail.setText(intent.getStringExtra("email"));
                mTxtLastName.setText(intent.getStringExtra("last"));
                mTxtZipCode.setText(intent.getStringExtra("zip"));
                mDateOfBirth = Calendar.getInstance();
                mDateOfBirth.setTimeInMillis(DateAndTimeUtility.getTimeFromDateString(intent.getStringExtra("dob"),
                        "MM/dd/yyyy"));
                mTxtBtnDateOfBirth.setText(DateAndTimeUtility.getFormattedDate(mDateOfBirth.getTimeInMillis(),
                        "MMMM d yyyy"));
            }
        }
    }

    private void initViews(View view) {
        final int leftRightMarginDp = 20;
        // Converts the 20-unit side margin with ScreenUtility before applying it to the main
        // section.
        int leftRightMarginPx = ScreenUtility.getWidthInDp(leftRightMarginDp, getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.findViewById(R.id.registration_section_with_margins).getLayoutParams();
        params.setMargins(leftRightMarginPx, 0, leftRightMarginPx, 0);

        mErrorSection = view.findViewById(R.id.registration_error_layout);
        mErrorSection.setVisibility(View.GONE);

        mRegisterButton = (BaseTextView) view.findViewById(R.id.buttonRegister);

        mTxtFirstName = (EditText) view.findViewById(R.id.firstname);

        // In MemberRegistration, last name and zip are looked up inside registerMemberFields, so
        // the inputs bound are those in that container. The validators and request then read them.
        if (mCurrentMode == Mode.MemberRegistration) {
            View memberFields = view.findViewById(R.id.registerMemberFields);
            mTxtLastName = (EditText) memberFields.findViewById(R.id.lastname);
            mTxtZipCode = (EditText) memberFields.findViewById(R.id.zipcode);
        } else {
            mTxtLastName = (EditText) view.findViewById(R.id.lastname);
            mTxtZipCode = (EditText) view.findViewById(R.id.zipcode);
        }

        view.findViewById(R.id.layout_show_hide_password).setOnClickListener(mOnClickListener);

        view.findViewById(R.id.helpBtn).setOnClickListener(v -> showHelpLoginDialog());

        mTxtShowHidePassword = (BaseTextView) view.findViewById(R.id.txt_show_hide_password);
        mTextFieldPassword = (EditText) view.findViewById(R.id.txt_field_password);
        mTxtBtnDateOfBirth = (BaseTextView) view.findViewById(R.id.dateofbirthselector);
        mTxtBtnDateOfBirth.setOnClickListener(mOnClickListener);

        mRegisterButton.setOnClickListener(mOnClickListener);

        mTermsCheckbox = (CheckBox) view.findViewById(R.id.termsCheckbox);
        mTermsCheckbox.setOnClickListener(mOnClickListener);

        mTxtEmail = (EditText) view.findViewById(R.id.email);

        // Each text input gets the fill-check watcher and the focus validator. The names and zip
        // also get the editor-action handler; email does not.
        mTxtFirstName.addTextChangedListener(mTextChange);
        mTxtFirstName.setOnFocusChangeListener(mOnFocusListener);
        mTxtFirstName.setOnEditorActionListener(mOnEditorActionListener);

        mTxtLastName.addTextChangedListener(mTextChange);
        mTxtLastName.setOnEditorActionListener(mOnEditorActionListener);
        mTxtLastName.setOnFocusChangeListener(mOnFocusListener);

        mTxtEmail.addTextChangedListener(mTextChange);
        mTxtEmail.setOnFocusChangeListener(mOnFocusListener);

        // Password wiring lives in its own method because it adds a second, live-feedback watcher.
        setupPasswordInput();

        mTxtZipCode.addTextChangedListener(mTextChange);
        mTxtZipCode.setOnFocusChangeListener(mOnFocusListener);
        mTxtZipCode.setOnEditorActionListener(mOnEditorActionListener);
        mFragmentLayout.findViewById(R.id.lastname_usage).setVisibility(View.GONE);

        mFragmentLayout.findViewById(R.id.layout_member_detail).setVisibility(View.GONE);
        mFragmentLayout.findViewById(R.id.view_member_detail_layout).setVisibility(View.GONE);

        final TextView txtBadge = (TextView) mFragmentLayout.findViewById(R.id.txt_badge);
        // Registration and MemberLookup are labelled as one step of two; the other modes are
        // labelled as one of three.
        if (mCurrentMode != Mode.Registration && mCurrentMode != Mode.MemberLookup) {
            txtBadge.setText(getString(R.string.one_of_three));
        } else {
            txtBadge.setText(getString(R.string.one_of_two));
        }

        FontManager.setFont(mTxtLastName, 2);
        FontManager.setFont(mTxtFirstName, 2);
        FontManager.setFont(mTxtEmail, 2);
        FontManager.setFont(mTxtZipCode, 2);
        FontManager.setFont(mTextFieldPassword, 2);

        // Mode-specific layout changes run after the common binding. JoinGuest, MemberLookup and
        // OnboardingRegistration then apply preEnteredData.
        if (mCurrentMode == Mode.JoinRegistered) {
            setJoinView(mFragmentLayout);
            setJoinRegisteredView(mFragmentLayout);
            populateJoinData();
        } else if (mCurrentMode == Mode.JoinGuest) {
            setJoinView(mFragmentLayout);
            joinNowPrePopulate();
        } else if (mCurrentMode == Mode.MemberLookup) {
            setMemberLookupView(mFragmentLayout);
            joinNowPrePopulate();
        } else if (mCurrentMode == Mode.OnboardingRegistration) {
            setOnboardingView(mFragmentLayout);
            joinNowPrePopulate();
        } else if(mCurrentMode == Mode.MemberRegistration) {
            setMemberRegistrationView(mFragmentLayout);
        }
        // Member modes start on email because the name inputs are hidden or filled there.
        // Exceptions from requestFocus are logged and ignored.
        try {
            if (mCurrentMode == Mode.MemberLookup || mCurrentMode == Mode.MemberRegistration) {
                mTxtEmail.requestFocus();
            } else {
                mTxtFirstName.requestFocus();
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        ViewUtility.underlineText(mTxtShowHidePassword, R.string.show);

        // Runs last, after the mode code may have replaced the agreement text, so the links match
        // the text finally shown.
        initTextViews(view); // Make the links in the agreement text clickable
    }

    private void setOnboardingView(View view) {
        styleForOnboardingWith(view);
        view.findViewById(R.id.reg_easy).setVisibility(View.GONE);
        view.findViewById(R.id.reg_sub_head).setVisibility(View.GONE);
        view.findViewById(R.id.reg_sub_head_onboarding).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.reg_sub_head)).setText(getString(R.string.create_an_account));
        ((TextView) view.findViewById(R.id.buttonRegister)).setText(getString(R.string.continue_str));

        // An email passed in the intent is filled in and locked.
        if (getActivity().getIntent().hasExtra("email")) {
            mTxtEmail.setText(getActivity().getIntent().getStringExtra("email"));
            mTxtEmail.setEnabled(false);
        }

        ((TextView) view.findViewById(R.id.privacy_agreement)).setText(getString(R.string.privacy_agreement_no_checkbox));
    }

    /**
     * Builds the MemberRegistration layout. The member card is filled from a Member argument,
     * using the last initial when present and the full last name otherwise. The member number row
     * is hidden when empty.
     */
    private void setMemberRegistrationView(View view) {
        styleForOnboardingWith(view);

        ((TextView) view.findViewById(R.id.reg_sub_head)).setText(getString(R.string.register_with_aarp));
        ((TextView) view.findViewById(R.id.reg_easy)).setText(getString(R.string.register_offline_member_description));

        if (getArguments() != null && getArguments().containsKey("member_data")) {
            Serializable data = getArguments().getSerializable("member_data");
            if (data instanceof Member) {
                mMember = ((Member) data);

                LinearLayout memberBlock = view.findViewById(R.id.reg_layout_member_block);
                memberBlock.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)memberBlock.getLayoutParams();
                layoutParam.topMargin = (int)getResources().getDimension(R.dimen.dp_20);

                // set member block name line
                BaseTextView memberName = memberBlock.findViewById(R.id.member_name);
                BaseTextView memberNumber = memberBlock.findViewById(R.id.member_data);
                String name = StringUtils.isNotEmpty(mMember.getLastInitial()) ? mMember.getLastInitial() : mMember.getLastname();
                memberName.setText(mMember.getFirstname() + " " + name);

                if (StringUtils.isNotEmpty(mMember.getMemberNumber())) {
                    memberNumber.setText(getString(R.string.member_hash) + " " + mMember.getMemberNumber());
                } else {
                    memberNumber.setVisibility(View.GONE);
                }

                // set email field with found email
                if (mLookupFlow == FROM_MEMBER_LOOKUP && StringUtils.isNotEmpty(mMember.getEmail())) {
                   ((TextView)view.findViewById(R.id.emaillabel)).setText(getString(R.string.confirm_email_label));
                   view.findViewById(R.id.found_email_section).setVisibility(View.VISIBLE);
                   ((TextView) view.findViewById(R.id.email_on_file)).setText(mMember.getEmail());
                } else if (mLookupFlow == FROM_EMAIL_LOOKUP) {
                    mTxtEmail.setText(mMember.getEmail());
                    mTxtEmail.setVisibility(View.GONE);
                    view.findViewById(R.id.emaillabel).setVisibility(View.GONE);
                    view.findViewById(R.id.email_error).setVisibility(View.GONE);

                    view.findViewById(R.id.found_email_section).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.email_on_file)).setText(mMember.getEmail());
                }
            }
        }

        // Challenge fields already provided by the caller
        if (StringUtils.isNotEmpty(getExtra("last")) &&
                StringUtils.isNotEmpty(getExtra("zip")) &&
                StringUtils.isNotEmpty(getExtra("dob"))) {
            // All three extras must be non-empty. For example, last name and zip without dob
            // leaves this false and keeps the inputs visible.
            challengeFieldsProvided = true;
        }

        view.findViewById(R.id.multiline_name).setVisibility(View.GONE);

        // The birth date comes from the extras, so the picker is hidden. A data-mismatch reply may
        // show it again.
        if (challengeFieldsProvided) {
            view.findViewById(R.id.dateofbirthlabel).setVisibility(View.GONE);
            view.findViewById(R.id.dateofbirthselector).setVisibility(View.GONE);
            view.findViewById(R.id.dob_info).setVisibility(View.GONE);
        }

        view.findViewById(R.id.border_above_agreement).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

        // The main-section zip is hidden here because this mode uses the copy inside
        // registerMemberFields.
        view.findViewById(R.id.zipcodelabel).setVisibility(View.GONE);
        view.findViewById(R.id.zipcode).setVisibility(View.GONE);
        view.findViewById(R.id.zipcode_error).setVisibility(View.GONE);

        view.findViewById(R.id.registerMemberFields).setVisibility(View.VISIBLE);
        view.findViewById(R.id.lastname_usage).setVisibility(View.VISIBLE);

        ((TextView) view.findViewById(R.id.privacy_agreement)).setText(getString(R.string.privacy_agreement_member_registration_no_checkbox));

        // The member inputs stay visible only when they still have to be entered.
        if (challengeFieldsProvided) {
            view.findViewById(R.id.registerMemberFields).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.registerMemberFields).setVisibility(View.VISIBLE);
        }
        mRegisterButton.setText(getString(R.string.register));
    }

    /**
     * Shared styling for onboarding-like layouts. It centres the subhead, shows an in-layout back
     * button and hides the activity toolbar. It also hides the terms checkbox, which
     * validateIfFilled then treats as agreed in the modes that allow that.
     */
    private void styleForOnboardingWith(View view) {
        TextView subHead = view.findViewById(R.id.reg_sub_head);
        subHead.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams titleLayoutParam = (RelativeLayout.LayoutParams) subHead.getLayoutParams();
        titleLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleLayoutParam.alignWithParent = false;
        subHead.setLayoutParams(titleLayoutParam);

        view.findViewById(R.id.back_button_section).setVisibility(View.VISIBLE);
        view.findViewById(R.id.red_back_button).setOnClickListener(mOnClickListener);

        // Uses the activity's view tree, so this needs an attached activity with a toolbar view.
        getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);

        view.findViewById(R.id.termsCheckbox).setVisibility(View.GONE);
    }

    private void setupPasswordInput() {
        // The first watcher updates the button; the second gives live strength feedback.
        mTextFieldPassword.addTextChangedListener(mTextChange);

        mTextFieldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke switches between the secure tick and the red hint. Feedback is
                // skipped when detached, because showValidationMessage reads resources.
                if (ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), true)) {
                    resetPasswordError(true);
                } else {
                    if (isAdded()) {
                        showValidationMessage();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        mTextFieldPassword.setOnEditorActionListener(mOnEditorActionListener);

        mTextFieldPassword.setOnFocusChangeListener(mOnFocusListener);
    }

    /**
     * Prefills names and email from the logged-in user for JoinRegistered. A missing user or
     * failed lookup is logged and leaves the inputs empty.
     */
    private void populateJoinData() {
        User userDetails;
        try {
            userDetails = UserManager.getInstance().getCurrentUser();
            mTxtFirstName.setText(userDetails.getFirstName());
            mTxtLastName.setText(userDetails.getLastName());
            mTxtEmail.setText(userDetails.getEmail());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    private void setJoinView(View view) {
        ((TextView) view.findViewById(R.id.reg_sub_head)).setText(getString(R.string.account_information));
        view.findViewById(R.id.name_on_card).setVisibility(View.VISIBLE);
        view.findViewById(R.id.join_separator).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.reg_easy)).setText(getString(R.string.enter_email));
        ((TextView)view.findViewById(R.id.buttonRegister)).setText(getString(R.string.continue_str));

        // Moves the zip block out of the main section into the join-specific container. The same
        // view object is re-parented, so its bound inputs and listeners stay attached.
        View zipCodeLayout = view.findViewById(R.id.zip_layout);
        ViewGroup regLayout = view.findViewById(R.id.registration_section_with_margins);
        ViewGroup joinNowRegLayout = view.findViewById(R.id.join_zip_code);
        regLayout.removeView(zipCodeLayout);
        joinNowRegLayout.addView(zipCodeLayout);
    }

    /**
     * JoinRegistered needs no password, birth date or zip, so those are hidden and the email input
     * is locked.
     */
    private void setJoinRegisteredView(View view) {
        ((TextView) view.findViewById(R.id.reg_easy)).setText(getString(R.string.confirm_email));
        view.findViewById(R.id.name_on_card).setVisibility(View.VISIBLE);
        view.findViewById(R.id.passwordlabel).setVisibility(View.GONE);
        view.findViewById(R.id.password_area).setVisibility(View.GONE);
        view.findViewById(R.id.passwordlength).setVisibility(View.GONE);
        view.findViewById(R.id.dateofbirthlabel).setVisibility(View.GONE);
        view.findViewById(R.id.dateofbirthselector).setVisibility(View.GONE);
        view.findViewById(R.id.zip_layout).setVisibility(View.GONE);
        view.findViewById(R.id.dob_info).setVisibility(View.GONE);

        view.findViewById(R.id.email_error).setVisibility(View.GONE);

        ViewUtility.setViewStateEmail(mTxtEmail, false);
    }

    /**
     * Builds the MemberLookup layout from the member_data argument. A MemberMetro also supplies
     * the city for the address line.
     */
    @SuppressLint("SetTextI18n")
    private void setMemberLookupView(View view) {
        ((TextView) view.findViewById(R.id.reg_sub_head)).setText(getString(R.string.register_with_aarp));
        ((TextView) view.findViewById(R.id.reg_easy)).setText(getString(R.string.completing_your_online_profile));
        view.findViewById(R.id.multiline_name).setVisibility(View.GONE);
        view.findViewById(R.id.zipcodelabel).setVisibility(View.GONE);
        view.findViewById(R.id.zipcode).setVisibility(View.GONE);
        view.findViewById(R.id.zipcode_error).setVisibility(View.GONE);

        view.findViewById(R.id.layout_member_detail).setVisibility(View.VISIBLE);
        view.findViewById(R.id.view_member_detail_layout).setVisibility(View.VISIBLE);

        if (getArguments() != null && getArguments().containsKey("member_data")) {
            Serializable data = getArguments().getSerializable("member_data");
            if (data instanceof MemberMetro) {
                mMetro = ((MemberMetro) data).getMetro();
            }
            mMember = ((Member) data);
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));

            if (mMember != null) {
                String txt = getString(R.string.member_hash) + ": " + mMember.getMemberNumber();
                ((TextView) view.findViewById(R.id.member_number)).setText(txt);
                ((TextView) view.findViewById(R.id.member_name)).setText(mMember.getFirstname() + " " + mMember.getLastname());

                // A birthday already known in MM/dd/yyyy fills mDateOfBirth and hides the picker.
                // That satisfies the birth-date requirement of validateIfFilled without user
                // input.
                if (mMember.getBirthday() != null && mMember.getBirthday().length() > 0) {
                    mDateOfBirth = Calendar.getInstance();
                    mDateOfBirth.setTimeInMillis(DateAndTimeUtility.getTimeFromDateString(mMember.getBirthday(), "MM/dd/yyyy"));
                    mTxtBtnDateOfBirth.setText(DateAndTimeUtility.getFormattedDate(mDateOfBirth.getTimeInMillis(), "MMMM d yyyy"));

                    view.findViewById(R.id.dateofbirthlabel).setVisibility(View.GONE);
                    view.findViewById(R.id.dateofbirthselector).setVisibility(View.GONE);
                    view.findViewById(R.id.dob_info).setVisibility(View.GONE);
                }

                if (mMetro != null && !TextUtils.isEmpty(mMetro.getCity())) {
                    ((TextView) view.findViewById(R.id.member_address)).setText(mMetro.getCity());
                } else {
                    view.findViewById(R.id.member_address).setVisibility(View.GONE);
                }


                // Starts with an empty password so one is always typed here.
                mTextFieldPassword.setText("");

                if (!TextUtils.isEmpty(mMember.getEmail())) {
                    // Replace * with . in email
                    mTxtEmail.setText(mMember.getEmail().replace("*", "."));
                    // The member email is locked after being filled in.
                    ViewUtility.setViewStateEmail(mTxtEmail, false);
                }
            }
        }
    }

    /**
     * API for login help
     */
    private void showHelpLoginDialog() {
        // Shows the password-help dialog on the host activity's fragment manager.
        PasswordHelpDialog dialog = new PasswordHelpDialog();
        dialog.show(requireActivity().getSupportFragmentManager(), PasswordHelpDialog.class.getSimpleName());
    }

    /**
     * Replaces this screen with the existing-user login and sets the host title. The pop is
     * guarded because the host may not be LoginActivity.
     */
    private void navigateToLogin() {
        if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
            try {
                ((LoginActivity) getActivity()).popRegistrationFragment();
            } catch (Exception exception) {
                Logger.printStackTrace(exception);
            }
            ((BaseFragment.IntrFragmentCommunicator) getActivity()).loadFragmentWithoutBackStack(new ExistingUserLoginFragment(), RegistrationConfirmFragment.class.getSimpleName());
            ((LoginActivity) getActivity()).setTitle(getString(R.string.you_have_registered));
        }
    }

    /**
     * Copies preEnteredData into the form. The birthday is shown as the raw string but parsed as
     * MM/dd/yyyy for mDateOfBirth.
     */
    private void joinNowPrePopulate() {
        if (preEnteredData != null) {
            mTxtFirstName.setText(preEnteredData.getFirstname());
            mTxtLastName.setText(preEnteredData.getLastname());
            mTxtZipCode.setText(preEnteredData.getZip());
            mTxtEmail.setText(preEnteredData.getEmail());
            mTxtBtnDateOfBirth.setText(preEnteredData.getBirthday());

            mDateOfBirth = Calendar.getInstance();
            mDateOfBirth.setTimeInMillis(DateAndTimeUtility.getTimeFromDateString(preEnteredData.getBirthday(), "MM/dd/yyyy"));
        }
    }

    /**
     * Opens the email login for a guest who is already registered.
     */
    public static void loginForAlreadyRegisteredGuest(boolean withEmail, String email, FragmentActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putBoolean("reg_user", withEmail);
        Fragment mFragment = new LoginWithEmailFragment();
        ((LoginWithEmailFragment) mFragment).setMode(LoginWithEmailFragment.Mode.GuestAlreadyRegistered);
        mFragment.setArguments(bundle);
        ((BaseFragment.IntrFragmentCommunicator) activity).loadFragmentWithStateLoss(mFragment, LoginWithEmailFragment.class.getSimpleName());
        ((LoginActivity) activity).updateTitle(activity.getString(R.string.join_aarp));
    }

    /**
     * Sets the registration mode
     */
    public void setMode(Mode mode) {
        // Must be called before the view is created, since onCreateView and initViews build the
        // layout from it.
        mCurrentMode = mode;
    }

    /**
     * Set the prepopulated data for the join Now (guest-user)
     */
    public void setUserJoinNowData(Member userJoinNowData) {
        // Read only by joinNowPrePopulate during initViews, so it has to be set before the view is
        // created.
        this.preEnteredData = userJoinNowData;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        /** Omniture analytics tracking only when this screen is visible */
        if (mCurrentMode == Mode.Registration) {
            AdobeAnalyticsUtils.trackRegistrationScreen();
        } else if (mCurrentMode == Mode.JoinRegistered) {
            AdobeAnalyticsUtils.trackJoinScreen("Account Information - Registered");
        } else if (mCurrentMode == Mode.MemberLookup) {
            AdobeAnalyticsUtils.trackScreen("Found Membership - Needs Registration", "Conversion");
        } else if (mCurrentMode == Mode.JoinGuest) {
            AdobeAnalyticsUtils.trackJoinScreen("Account Information");
        } else {
            AdobeAnalyticsUtils.trackRegistrationScreen();
        }
    }

    /**
     * The intent is checked first. A key present there wins even when its value is null, and
     * arguments are used only otherwise. Returns null when neither source has the key.
     */
    private String getExtra(String key) {
        if (getActivity() != null && getActivity().getIntent().hasExtra(key)) {
            return getActivity().getIntent().getStringExtra(key);
        } else if (getArguments() != null) {
            return getArguments().getString(key, null);
        }
        return null;
    }

}
