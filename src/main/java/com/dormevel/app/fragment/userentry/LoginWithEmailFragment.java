/*
 * Runs a sign-in screen that collects an email and password, checks them, and passes a login
 * request to the inherited initiateLogin. It has three modes: plain Login, MemberLookup and
 * GuestAlreadyRegistered. The mode must be set through setMode before the view is built, because
 * initViews reads it to choose the layout. A shared click listener and a text watcher keep the
 * login button enabled only while both fields hold text. The result of a login comes back through
 * userLogin, which counts failures; after four failures outside MemberLookup, the login button
 * starts a password reset instead. Resets go to a phone or an email reset fragment, depending on
 * the reset service's reply.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.search.MemberMetro;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.ResetPasswordHandler;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

/**
 * Screen state lives in the fields below. Views are looked up once in initViews, and the
 * validation and result handlers then change their colours, visibility and enabled state.
 */
public class LoginWithEmailFragment extends LoginBaseFragment {

    private static final String TAG = LoginWithEmailFragment.class.getSimpleName();

    private LinearLayout mLayoutPassword;
    private TextView mTxtEmailError;
    private TextView mTxtPasswordError;
    private TextView mTxtEmailLabel;
    private TextView mTxtPasswordLabel;
    private TextView mTxtForgotPassword;
    private EditText mTextFieldEmail;
    private EditText mTextFieldPassword;
    private ImageView mImgShowHidePassword;
    private BaseTextView mTxtShowHidePassword;
    private TextView mTxtLogin;
    private TextView mTxtError;
    /**
     * Tracks whether the password is currently shown as plain text. It starts hidden and is
     * flipped only by handlePasswordShowHideClick.
     */
    private boolean isShowPassword = false;
    /**
     * Incremented on each failed login in userLogin. It is set back to zero only in
     * navigateToEmailPasswordReset; the phone reset route leaves it as it is.
     */
    private int loginAttemptsCount = 0;
    /**
     * Filled from the "member_data" argument in either member-display branch. Its email takes
     * priority over the field text for MemberLookup logins and for reset requests, because the
     * field may show only a masked copy.
     */
    private Member mMember;

    /**
     * initViews reads this while building the view. Later changes affect only the branches
     * evaluated at click or result time.
     */
    private Mode mCurrentMode = Mode.Login;

    /**
     * Chosen in onCreateView from the darkenColors preference and applied to the password box when
     * validation fails.
     */
    private int mDrawableErrorBorder;
    private int mColorError;

    /**
     * Login results arrive here with a success flag, which userLogin turns into either the success
     * flow or the failure count.
     */
    private final AuthenticationHandler listenerLoginSuccess = this::userLogin;

    /**
     * The inherited login flow calls this when the server requires a reset, and the flag is passed
     * on as the forced marker for the reset screens.
     */
    private final ResetPasswordHandler forcedPasswordResetListener = needsReset -> {
        sendInitiatePasswordResetRequest(needsReset);
    };

    /**
     * One listener serves every clickable view, and the branch is chosen by the clicked view's id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch(view.getId()){
                case R.id.btn_log_in:
                    //After more than 3 unsuccessful attempts, the login button also starts a password reset
                    if (mCurrentMode != Mode.MemberLookup) {
                        // More than 3 means at least four failed logins. In that state the click
                        // sends a reset request instead of running handleLoginClick below.
                        // MemberLookup mode never takes this path.
                        if (loginAttemptsCount > 3) {
                            // Example: after the fourth failed login the count is 4, so this click
                            // opens the reset flow as a user request (forced is false).
                            sendInitiatePasswordResetRequest(false);
                            break;
                        }
                    }
                    handleLoginClick();
                    break;

                // Starts the same reset flow as the locked-out login button, choosing the email
                // the same way.
                case R.id.txt_forgot_password:
                    sendInitiatePasswordResetRequest(false);
                    break;

                case R.id.layout_show_hide_password:
                    handlePasswordShowHideClick();
                    break;

                case R.id.btn_register:
                    handleRegisterClick();
                    break;

                case R.id.red_back_button:
                    KeyBoardUtility.hideKeyBoard(getActivity());
                    // pop the fragment, finish() if there is nothing to pop
                    if (!getActivity().getSupportFragmentManager().popBackStackImmediate()) {
                        getActivity().finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only onTextChanged does work: it re-evaluates the login button after every edit in either
     * field, because both fields share this one watcher.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            verifyLoginBtnState();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        int style = R.style.AARPTheme_Light_Red;
        // When the darkenColors preference is true, the dark theme and darker error border are
        // used. The error text colour is the same in both cases.
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            style = R.style.AARPTheme_Dark_Red;
            mDrawableErrorBorder = R.drawable.red_gradient_with_boundary;
        } else {
            mDrawableErrorBorder = R.drawable.red_light_gradient_with_boundary;
        }
        mColorError = R.color.aarp_accessible_red;

        // Create a new Context and Inflater similar to the fragment's default
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), style);
        // Because the inflater is cloned with a themed context, only this fragment's views take
        // the chosen style and the activity keeps its own theme.
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        // Then create the view using the new inflater and the context theme wrapper
        View root = localInflater.inflate(R.layout.fragment_login_with_email, container, false);

        initViews(root);
        // The password starts hidden, so the toggle label starts as the underlined "show" string,
        // matching handlePasswordShowHideClick's hidden state.
        ViewUtility.underlineText(mTxtShowHidePassword, R.string.show);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        // All of this work happens only when the host is a LoginActivity. It runs on every resume,
        // so the title and any email argument are reapplied after returning from another screen.
        super.onResume();

        final Activity activity = getActivity();
        if (activity instanceof LoginActivity) {
            if (mCurrentMode != Mode.GuestAlreadyRegistered) {
                ((LoginActivity) activity).updateTitle(getString(R.string.log_in));
            }
            // Guest mode is skipped because setMemberLookupView already put a masked email in the
            // field, and writing the raw argument here would replace it.
            if (getArguments() != null && getArguments().containsKey("email")
                    && mCurrentMode != Mode.GuestAlreadyRegistered) {
                mTextFieldEmail.setText(getArguments().getString("email"));
            }
            // The REGISTERED argument switches the step badge to the one_of_two string, replacing
            // the two_of_two text that member modes set.
            if (getArguments() != null && getArguments().containsKey("REGISTERED")) {
                removeLoginHintOrAddBadge();
            }
        }
    }

    private void removeLoginHintOrAddBadge() {
        // The view may be gone when this runs, so both the root and the badge lookup are checked
        // for null.
        if (getView() != null) {
            TextView txtBadge = getView().findViewById(R.id.txt_badge);
            if (txtBadge != null) {
                txtBadge.setText(getString(R.string.one_of_two));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The login-method analytics event is sent only when the fragment becomes visible, not
        // when it is hidden.
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackLoginMethodToggleAction("Login");
        }
    }

    /**
     * Order matters here: the password and email fields and the login button must all be found
     * before verifyLoginBtnState runs at the end, because it reads all three.
     */
    private void initViews(View view) {

        ((LinearLayout) view.findViewById(R.id.layout_show_hide_password)).setOnClickListener(mOnClickListener);
        mLayoutPassword = view.findViewById(R.id.layout_password);
        mImgShowHidePassword = view.findViewById(R.id.img_password_icon);
        mTextFieldPassword = view.findViewById(R.id.txt_field_password);
        mTxtShowHidePassword = view.findViewById(R.id.txt_show_hide_password);
        mTxtPasswordError = view.findViewById(R.id.txt_password_error);
        mTxtPasswordLabel = view.findViewById(R.id.txt_password_label);

        // Moving focus left from the password field goes to the email field.
        mTextFieldPassword.setNextFocusLeftId(R.id.txt_field_email);

        mTextFieldEmail = view.findViewById(R.id.txt_field_email);
        mTxtEmailError = view.findViewById(R.id.txt_email_error);
        mTxtEmailLabel = view.findViewById(R.id.txt_email_label);

        // Both inputs get font style 2 here. MemberLookup and guest modes later switch the email
        // field to style 0.
        FontManager.setFont(mTextFieldEmail, 2);
        FontManager.setFont(mTextFieldPassword, 2);

        // Attaching the watcher to both fields means the button state follows either field,
        // including programmatic setText calls such as the email prefill.
        mTextFieldEmail.addTextChangedListener(mTextWatcher);
        mTextFieldPassword.addTextChangedListener(mTextWatcher);

        mTxtLogin = view.findViewById(R.id.btn_log_in);
        mTxtLogin.setOnClickListener(mOnClickListener);

        mTxtForgotPassword = view.findViewById(R.id.txt_forgot_password);
        mTxtForgotPassword.setOnClickListener(mOnClickListener);

        // The forgot-password link is drawn underlined by wrapping its text in an HTML underline
        // tag.
        String str = "<u>" + getString(R.string.forgot_your_password) + "</u>";
        mTxtForgotPassword.setText(Html.fromHtml(str));

        // Member and guest modes hide registration, use an error view inside this fragment's
        // layout, and show the email without a border because the user does not edit it there.
        if (mCurrentMode == Mode.MemberLookup || mCurrentMode == Mode.GuestAlreadyRegistered) {
            setMemberLookupView(view);

            mTxtError = view.findViewById(R.id.txt_memberlookup_error);
            //No boundaries required
            mTextFieldEmail.setBackground(null);
            FontManager.setFont(mTextFieldEmail, 0);
            mTextFieldEmail.setTextSize(14.0f);

            mTextFieldPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Login is submitted on a hardware Enter key-down or the keyboard's Done
                    // action. Returning false lets the keyboard still handle the action itself.
                    if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                        handleLoginClick();
                    }
                    return false;
                }
            });
        } else {
            // standard sign-in here...
            mTextFieldEmail.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_line_boundary));

            TextView btnRegister = view.findViewById(R.id.btn_register);
            btnRegister.setOnClickListener(mOnClickListener);

            mTxtError = getActivity().findViewById(R.id.txt_error);
        }

        // The field the user must type in gets focus: the password in member and guest modes,
        // where the email is given, and the email otherwise.
        try {
            if (mCurrentMode == Mode.MemberLookup || mCurrentMode == Mode.GuestAlreadyRegistered) {
                mTextFieldPassword.requestFocus();
            } else {
                mTextFieldEmail.requestFocus();
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        // Sets the initial button state. With both fields empty the button starts disabled, and
        // the text watcher enables it later.
        verifyLoginBtnState();

        Activity parent = getActivity();
        // The login-required intent extra switches the screen to the onboarding look.
        if (parent.getIntent().getBooleanExtra("login-required", false)) {
            styleForLoginRequiredFlow(view);
        }
    }

    /**
     * Fills the header, member details and email for the two member modes, and both end with the
     * badge set to two_of_two.
     */
    @SuppressLint("SetTextI18n")
    private void setMemberLookupView(View rootView) {
        rootView.findViewById(R.id.layout_registration).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_login_title).setVisibility(View.VISIBLE);

        // Guest branch: a caption and member details block are shown, and reg_user then picks
        // between a member-style heading and the guest-as-member layout.
        if (mCurrentMode == Mode.GuestAlreadyRegistered) {
            TextView txtTitle = rootView.findViewById(R.id.txt_login_caption);
            txtTitle.setText(getString(R.string.the_email_address_you_provided));

            showMemberDetailsIn(rootView);

            if (getArguments() != null && getArguments().containsKey("reg_user")) {
                // When reg_user is true the heading and caption match the MemberLookup wording and
                // a screen-view event is tracked. When it is false the guest-as-member block is
                // shown with no border above the email.
                if (getArguments().getBoolean("reg_user")) {
                    TextView mTxtTitleReg = rootView.findViewById(R.id.guest_heading);
                    mTxtTitleReg.setText(getString(R.string.log_in_aarp));
                    txtTitle = rootView.findViewById(R.id.txt_login_caption);
                    txtTitle.setText(getString(R.string.it_looks_like_reg));
                    AdobeAnalyticsUtils.trackScreen("Member Found Login");
                    rootView.findViewById(R.id.border_above_email).setVisibility(View.VISIBLE);
                } else {
                    View viewGuest = rootView.findViewById(R.id.guest_as_member_layout);
                    viewGuest.setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.border_above_email).setVisibility(View.GONE);
                }
            }

        } else {
            // MemberLookup branch: the member is read from arguments, and its email is shown
            // masked while the full value stays in mMember for login and reset.
            TextView txtTitle = rootView.findViewById(R.id.txt_login_caption);
            txtTitle.setText(getString(R.string.it_looks_like_reg));
            TextView title = rootView.findViewById(R.id.login_header);
            title.setText(getString(R.string.log_in_aarp));
            AdobeAnalyticsUtils.trackScreen("Member Found Login");

            if (getArguments() != null && getArguments().containsKey("member_data")) {
                mMember = (Member) getArguments().getSerializable("member_data");
                if (mMember != null) {
                    rootView.findViewById(R.id.member_detail_layout).setVisibility(View.GONE);
                    rootView.findViewById(R.id.border_above_email).setVisibility(View.GONE);

                    final Activity activity = getActivity();
                    if (activity != null) {
                        final Intent intent = activity.getIntent();
                        // Name and masked member number are shown only in the login-required flow.
                        if (intent != null && intent.getBooleanExtra("login-required", false)) {
                            rootView.findViewById(R.id.member_info_block).setVisibility(View.VISIBLE);
                            // The last initial is preferred when present, so "Ann" with initial
                            // "B" shows as "Ann B" rather than the full surname.
                            String lastName = StringUtils.isNotEmpty(mMember.getLastInitial()) ? mMember.getLastInitial() : mMember.getLastname();
                            TextView tvName = rootView.findViewById(R.id.member_name);
                            tvName.setText(mMember.getFirstname() + " " + lastName);

                            String maskedMemberNumber = StringsUtility.maskMemberNumber(mMember.getMemberNumber());
                            TextView tvMemberData = rootView.findViewById(R.id.member_data);
                            tvMemberData.setText("Member # " + maskedMemberNumber);
                        }
                    }

                    // The field shows a starred copy and is disabled. Its text colour is set here
                    // by the darkenColors preference so the disabled field stays readable.
                    if (mMember.getEmail() != null) {
                        String maskedEmail = StringsUtility.maskEmailWithReplacementChar(mMember.getEmail(), "*");
                        mTextFieldEmail.setText(maskedEmail);
                        mTextFieldEmail.setEnabled(false);
                        int emailColor = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.color.white : R.color.black_33;
                        mTextFieldEmail.setTextColor(ContextCompat.getColor(getContext(), emailColor));
                    }
                }
            }

        }
        TextView txtBadge = rootView.findViewById(R.id.txt_badge);
        if (txtBadge != null)
            txtBadge.setText(getString(R.string.two_of_two));
        //Guest already registered: show the guest heading and the masked email
        if (mCurrentMode == Mode.GuestAlreadyRegistered) {
            // In guest mode the guest heading replaces the login header.
            rootView.findViewById(R.id.guest_heading).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.login_header).setVisibility(View.GONE);
            // Guest mode reads arguments here without a null check, so it expects an arguments
            // bundle. When an "email" argument exists, its masked form replaces the text
            // showMemberDetailsIn put in the field.
            if (getArguments().containsKey("email")) {
                String maskedMail = StringsUtility.getMaskedEmail(getArguments().getString("email"));
                mTextFieldEmail.setText(maskedMail);
                mTextFieldEmail.setEnabled(false);
            }
        }
    }

    /**
     * Used only by guest mode. It fills the member detail block when the member has a first name,
     * and fills the email whenever one exists.
     */
    private void showMemberDetailsIn(final View rootView) {
        if (getArguments() != null && getArguments().containsKey("member_data")) {
            mMember = (Member) getArguments().getSerializable("member_data");
            if (mMember != null) {

                if (!TextUtils.isEmpty(mMember.getFirstname())) {
                    rootView.findViewById(R.id.member_detail_layout).setVisibility(View.VISIBLE);

                    String memberNo = getString(R.string.member_hash) + ": " + mMember.getMemberNumber();
                    if (!TextUtils.isEmpty(memberNo)) {
                        ((TextView) rootView.findViewById(R.id.member_number)).setText(memberNo);
                        rootView.findViewById(R.id.member_number).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.member_number).setVisibility(View.GONE);
                    }
                    // The name line appears only when both the first and last names are non-empty;
                    // otherwise it is hidden.
                    if (!TextUtils.isEmpty(mMember.getFirstname()) && !TextUtils.isEmpty(mMember.getLastname())) {
                        ((TextView) rootView.findViewById(R.id.member_name)).setText(mMember.getFirstname() + " " + mMember.getLastname());
                        rootView.findViewById(R.id.member_name).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.member_name).setVisibility(View.GONE);
                    }

                    //Data available only for MemberMetro
                    if ((mMember instanceof MemberMetro) && ((MemberMetro) mMember).getMetro() != null
                            && !TextUtils.isEmpty((((MemberMetro) mMember).getMetro().getCity()))) {
                        ((TextView) rootView.findViewById(R.id.member_address)).setText((((MemberMetro) mMember).getMetro().getCity()));
                        rootView.findViewById(R.id.member_address).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.member_address).setVisibility(View.GONE);
                    }
                }

                //Filling the Email textfield if not empty
                if (mMember.getEmail() != null) {
                    mTextFieldEmail.setText(mMember.getEmail().replace("*", "."));
                    mTextFieldEmail.setEnabled(false);
                }

            }
        }
    }

    private void styleForLoginRequiredFlow(final View root) {
        // Hides the host activity's toolbar, swaps the login header for the onboarding headers and
        // wires the red back button to the shared click listener.
        getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);

        root.findViewById(R.id.login_header).setVisibility(View.GONE);
        root.findViewById(R.id.onboarding_headers).setVisibility(View.VISIBLE);

        View back = root.findViewById(R.id.red_back_button);
        back.setOnClickListener(mOnClickListener);
    }

    private void handleLoginClick() {
        // Old error lines are hidden before validation, so only messages from this attempt remain
        // visible.
        KeyBoardUtility.hideKeyBoard(getActivity());

        mTxtError.setVisibility(View.GONE);
        mTxtPasswordError.setVisibility(View.GONE);

        // Nothing is sent if validation fails; the field errors set by verifyLoginThings stay on
        // screen.
        final boolean passedValidation = verifyLoginThings();
        if (!passedValidation) {
            return;
        }

        RequestLoginBody loginBody = new RequestLoginBody();
        loginBody.setPassword(mTextFieldPassword.getText().toString());

        int loginType = -1;
        // The email sent depends on the mode: MemberLookup uses mMember's unmasked email, and the
        // other modes use the "email" argument if present, otherwise the typed text. Guest mode
        // therefore sends the argument rather than the masked field text, and these modes read
        // arguments without a null check.
        if (mCurrentMode == Mode.MemberLookup) {
            loginType = 1;
            loginBody.setEmail(mMember.getEmail());
            initiateLogin(loginBody, listenerLoginSuccess, true, "", forcedPasswordResetListener, (UniversalRootActivity) getActivity());
        } else {
            loginType = 0;
            if (getArguments().containsKey("email")) {
                String emailBody = getArguments().getString("email");
                loginBody.setEmail(emailBody);
                initiateLogin(loginBody, listenerLoginSuccess, true, "", forcedPasswordResetListener, (UniversalRootActivity) getActivity());
            } else {
                loginBody.setEmail(mTextFieldEmail.getText().toString());
                initiateLogin(loginBody, listenerLoginSuccess, true, "", forcedPasswordResetListener, (UniversalRootActivity) getActivity());
            }
        }

        // The analytics label is chosen by loginType (0 gives "Email & Password", 1 gives "Member
        // Number"). It is sent as soon as the request starts, before any result.
        AdobeAnalyticsUtils.trackLoginAttempt(loginType == 0 ? "Email & Password" : "Member Number");
    }

    private void userLogin(boolean isSuccess) {
        // The progress dialog is dismissed first on both the success and failure paths.
        DialogUtility.cancelPriorityProgressDialog(false);

        if (isSuccess) {
            String loginLabel = (mCurrentMode == Mode.MemberLookup ? "Now Member Number" : "Now Email & Password");

            String userEmail = UserManager.getInstance().getCurrentUserEmail();
            UniversalRootActivity act = (UniversalRootActivity) getActivity();
            // On success the user is asked about fingerprint sign-in. The password is read from
            // the field again inside the callback, and it still holds what was submitted because
            // login does not clear it.
            DialogUtility.updateUserFingerprintAuthenticationPermissionWith(act, userEmail, saveCredentials -> {
                final String password = mTextFieldPassword.getText().toString();
                BiometricAuthenticationHelper bioAuthHelper = new BiometricAuthenticationHelper(act);
                // Credentials are stored only when the user agrees and both device checks pass.
                // Every outcome still ends in loginWithUserResponse with the same label.
                if (saveCredentials && (AppUtility.isEmailPasswordEncryptionPossible()
                        && bioAuthHelper.isBiometricAuthenticationAvailable())) {
                    bioAuthHelper.encryptWithBiometrics(userEmail, password, s -> loginWithUserResponse(loginLabel));
                } else {
                    loginWithUserResponse(loginLabel);
                }
            });
        } else {
            // The shared error line shows an outage alert if one exists, otherwise the generic
            // login error.
            loginAttemptsCount++;
            String error_msg = getString(R.string.login_with_email_error_msg);
            handleLoginError(error_msg);

            // On the fourth failure outside MemberLookup (count 4 > 3), the button becomes an
            // enabled "reset password" action and both fields are disabled with normal styling.
            // The attempts message replaces the field errors, and the forgot link is hidden
            // because the button now does its job.
            if ((mCurrentMode != Mode.MemberLookup) && (loginAttemptsCount > 3)) {
                mTxtLogin.setText(getString(R.string.reset_password));
                ViewUtility.setViewState(mTxtLogin, true);
                ViewUtility.setBackgroundForView(mLayoutPassword, R.drawable.gray_line_boundary);
                mTextFieldPassword.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                mTxtShowHidePassword.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                mTxtPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));

                ViewUtility.setNormalBackgroundForEditText(mTextFieldEmail);

                mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                ViewUtility.setViewState(mTextFieldPassword, false);
                ViewUtility.setViewState(mTextFieldEmail, false);
                mTxtPasswordError.setText(getString(R.string.muiltple_attempts_error_message));
                mTxtPasswordError.setVisibility(View.VISIBLE);
                mTxtError.setVisibility(View.GONE);
                mTxtForgotPassword.setVisibility(View.GONE);
            }
        }

    }

    private void loginWithUserResponse(final String loginMethod) {
        // The inherited onLoginSuccess runs this callback when it finishes. The host of the
        // launching intent picks a follow-up screen: "renew" opens a renew deep link and "login"
        // opens the account screen.
        onLoginSuccess((UniversalRootActivity) getActivity(), () -> {
            Intent i = getActivity().getIntent();
            String host = URLParser.getHost(i);
            if (StringUtils.equals("renew", host)) {
                Intent menuIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("aarpnow://renew"));
                getActivity().startActivity(menuIntent);
            } else if (StringUtils.equals("login", host)) {
                ViewUtility.showMyAARPScreen(getActivity());
            }

            Activity activity = getActivity();
            final Intent activityIntent = activity.getIntent();
            final boolean loginRequired = activityIntent.getBooleanExtra("login-required", false);

            // After any follow-up, a login-required launch moves to the next onboarding step;
            // otherwise the login activity closes.
            if (loginRequired) {
                OnboardingUtility.nextStep(activity);
            } else {
                activity.finish();
            }
        }, false, false, loginMethod);
    }

    private void handlePasswordShowHideClick() {

        // The analytics event names the new state, so a click that reveals the password logs the
        // SHOW event.
        isShowPassword = !isShowPassword;
        AdobeAnalyticsUtils.trackClickAction(isShowPassword ? "NOW-LNK-CLK-MEMBER_NUMBER-SHOW_PASSWORD" : "NOW-LNK-CLK-MEMBER_NUMBER-HIDE_PASSWORD");
        //                                                ADOBE TRACKING

        int pos = mTextFieldPassword.getSelectionStart();
        String text;
        if (isShowPassword) {
            mTextFieldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mImgShowHidePassword.setImageResource(R.drawable.hide_on);
            text = getString(R.string.hide);
        } else {
            mTextFieldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            text = getString(R.string.show);
            mImgShowHidePassword.setImageResource(R.drawable.show_password);
        }
        // The icon and the underlined label always describe the action the next click will
        // perform, so a visible password shows "hide".
        mTxtShowHidePassword.setText(Html.fromHtml("<u>" + text + "</u>"));
        mTextFieldPassword.setSelection(pos);
        // The font is applied again after the input type change so the field keeps the same font
        // in both states.
        FontManager.setFont(mTextFieldPassword, 2);

    }

    /**
     * Both checks always run, with no early exit, so each invalid field shows its own error at
     * once.
     */
    private boolean verifyLoginThings() {
        boolean isValid = true;
        int errorCount = 0;

        //Email is not validated in member lookup and guest modes
        if (mCurrentMode != Mode.MemberLookup && mCurrentMode != Mode.GuestAlreadyRegistered) {
            if (!hasValidEmail()) {
                isValid = false;
                errorCount++;
            }
        }

        if (!hasValidPassword()) {
            isValid = false;
            errorCount++;
        }

        // The summary line appears only when more than one field failed. With email and password
        // both invalid, errorCount is 2, which is turned into a word and placed in
        // please_fix_errors; a single error shows only that field's message.
        if (errorCount > 1) {
            String text = StringsUtility.numberToWord(getActivity(), errorCount);
            String formattedText = String.format(getString(R.string.please_fix_errors), text);
            mTxtError.setText(formattedText);
            mTxtError.setVisibility(View.VISIBLE);
        }
        return isValid;
    }

    private boolean hasValidEmail() {
        boolean isValid = false;
        if (!ValidationUtility.isValidEmail(mTextFieldEmail.getText().toString())) {
            mTxtEmailError.setVisibility(View.VISIBLE);
            ViewUtility.setErrorBackgroundForEditText(mTextFieldEmail);
            mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), mColorError));
            // If the password check that runs next also fails, it takes focus, so with both
            // invalid the cursor ends in the password field.
            mTextFieldEmail.requestFocus();
        } else {
            ViewUtility.setNormalBackgroundForEditText(mTextFieldEmail);
            mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            mTxtEmailError.setVisibility(View.GONE);
            isValid = true;
        }

        return isValid;
    }

    /**
     * The preference is read only to pick label colours in the valid case: white when darkenColors
     * is on, black_33 otherwise. The password text itself always returns to black_33.
     */
    private boolean hasValidPassword() {

        final boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        boolean isValid = false;

        if (!ValidationUtility.isValidPassword(mTextFieldPassword.getText().toString(), false)) {
            mTxtPasswordError.setText(getString(R.string.password_error));
            mTxtPasswordError.setVisibility(View.VISIBLE);
            // The error styling is spread over the text, label, border and show/hide label, and
            // the valid branch resets each of them.
            mTextFieldPassword.setTextColor(ContextCompat.getColor(getActivity(), mColorError));

            mTextFieldPassword.requestFocus();
            mTxtPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), mColorError));
            ViewUtility.setBackgroundForView(mLayoutPassword, mDrawableErrorBorder);

            mTxtShowHidePassword.setTextColor(ContextCompat.getColor(getActivity(), mColorError));
        } else {
            mTxtPasswordError.setVisibility(View.GONE);
            ViewUtility.setBackgroundForView(mLayoutPassword, R.drawable.gray_line_boundary);
            mTextFieldPassword.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
            mTxtShowHidePassword.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
            mTxtPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33));
            isValid = true;
        }

        return isValid;
    }

    private void handleRegisterClick() {

        Fragment fragment = new RegistrationFragment();
        // The fragment is swapped only when the activity implements the communicator. The title
        // update then casts to LoginActivity, so that activity is expected to be the implementer.
        if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
            ((BaseFragment.IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, RegistrationFragment.class.getSimpleName());
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.register));
        }

    }

    /**
     * This method initiates a password reset process for the user.
     *
     * If the service returns a phone number, the phone reset screen is shown; otherwise the email reset screen.
     *
     * @param forced true when if the password reset is forced. False if the password reset was initiated at the user's request by clicking on Forgot Password button.
     */
    private void sendInitiatePasswordResetRequest(boolean forced) {

        // The member's stored email is preferred over the field, because in member modes the field
        // holds only a masked copy.
        String email;
        if(mMember != null && mMember.getEmail() != null){
            email = mMember.getEmail();
        } else {
            email = mTextFieldEmail.getText().toString();
        }
        final String lookupEmail = email;
        RequestInitiatePasswordResetBody body = new RequestInitiatePasswordResetBody();
        body.setEmail(lookupEmail);

        // The priority dialog is closed before the normal progress dialog opens, so only one
        // spinner is visible.
        DialogUtility.cancelPriorityProgressDialog(true);
        DialogUtility.showProgressDialog(getContext(), true);

        NetworkCallManager.initiatePasswordReset(body,
                response -> {
                    DialogUtility.cancelProgressDialog();

                    // The phone reset screen is used only when the status is "SUCCESS" and a phone
                    // number is present. Any other reply, and any call error after it is logged,
                    // falls back to the email reset screen.
                    if (response.getStatus().equals("SUCCESS") && response.getPhoneNumber() != null){
                        requestForForgotPasswordApiByPhone(lookupEmail,response.getPhoneNumber().toString(), forced);
                    }else{
                        navigateToEmailPasswordReset(forced);
                    }
                },error -> {
                    DialogUtility.cancelProgressDialog();

                    ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), lookupEmail);
                    navigateToEmailPasswordReset(forced);
                });
    }

    private void navigateToEmailPasswordReset(boolean forced) {
        Fragment forgotPasswordFragment = new ForgotPasswordFragment();
        String emailId = mTextFieldEmail.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FORCED_PW_RESET", forced);
        if(emailId.contains("...")){
            bundle.putString("email", "");
        }else {
            bundle.putString("email", emailId);
        }
        bundle.putString("EMAIL_NOT_OBFUSCATED", mMember != null ? mMember.getEmail() : null);
        forgotPasswordFragment.setArguments(bundle);
        if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
            ((BaseFragment.IntrFragmentCommunicator) getActivity()).loadFragment(forgotPasswordFragment, ForgotPasswordFragment.class.getSimpleName());
        }
        // Clears the failure count so a later login starts the four-attempt limit again.
        loginAttemptsCount = 0;
    }

    private void requestForForgotPasswordApiByPhone(String emailAddress, String phoneNumber, boolean forced){
        Bundle bundle = new Bundle();
        Fragment forgotPasswordFragment = new ForgotPasswordResetPhoneFragment();
        // The phone screen receives the lookup email chosen in sendInitiatePasswordResetRequest,
        // which is the member's stored address when one exists.
        bundle.putString("email", emailAddress);
        bundle.putString("PHONE_NUMBER", phoneNumber);
        bundle.putBoolean("IS_FORCED_PW_RESET", forced);
        forgotPasswordFragment.setArguments(bundle);
        if (getActivity() != null) {
            // Unlike the email path, this casts without an instanceof check, so any non-null host
            // activity must implement the communicator.
            BaseFragment.IntrFragmentCommunicator fgCommu = (BaseFragment.IntrFragmentCommunicator) getActivity();
            fgCommu.loadFragment(forgotPasswordFragment, ForgotPasswordResetPhoneFragment.class.getSimpleName());
        }

    }

    private void handleLoginError(final String errorMessage) {
        // An outage alert from the API feed takes priority over the given message, and the email
        // field gets focus for the next try.
        final String outageAlertMsg = ApiFeedList.getOutageAlertMessage();
        if (StringUtils.isNotEmpty(outageAlertMsg)) {
            mTxtError.setText(outageAlertMsg);
        } else {
            mTxtError.setText(errorMessage);
        }

        mTxtError.setVisibility(View.VISIBLE);
        mTextFieldEmail.requestFocus();
    }

    //TO Enable disable login button  as per user input
    private void verifyLoginBtnState() {
        // Only emptiness is checked here, not format; format is checked on click. In member modes
        // the email field holds masked text, so it always counts as filled.
        ViewUtility.setViewState(mTxtLogin, hasValidAarpMemberAccountDetails());
    }

    private boolean hasValidAarpMemberAccountDetails() {
        String password = mTextFieldPassword.getText().toString();
        String email = mTextFieldEmail.getText().toString();

        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(email);
    }

    /**
     * Must be called before the view is created to change the layout; a later call affects only
     * click and result handling.
     */
    public void setMode(Mode currentMode) {
        mCurrentMode = currentMode;
    }

    /**
     * MemberLookup and GuestAlreadyRegistered share the reduced layout and skip email validation.
     * Only MemberLookup sends mMember's email and is exempt from the four-failure lockout.
     */
    public enum Mode {
        Login,
        MemberLookup,
        GuestAlreadyRegistered
    }

}
