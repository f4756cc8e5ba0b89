/*
 * Lets a user ask for a password reset email. onCreateView picks a dark or light theme from a
 * stored preference, inflates the layout and wires the views in initViews. init then pre-fills the
 * field once the activity exists, so onCreateView must run before onActivityCreated. Typing turns
 * the reset button on or off through the text watcher. A click validates the address, checks
 * connectivity, records an analytics action and sends the request behind a progress dialog. An
 * "OK" status replaces the login screen with the response fragment, passing it the email and the
 * onboarding flag; any other status, or a call error, shows one generic error message.
 */
package com.dormevel.app.fragment.userentry;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.login.RequestForgotPasswordBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.dormevel.app.utility.ViewUtility;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public class ForgotPasswordFragment extends BaseFragment {

    private EditText mTxtFieldEmail;
    private TextView mTxtResetPassword, mTxtEmailError, mTxtEmailLabel, mTxtError;
    /**
     * Set in onCreateView from the intent's "login-required" extra before initViews reads it, and
     * later passed on to the response fragment.
     */
    private boolean isOnboarding = false;

    /**
     * Used by both the non-OK response branch and the error callback, so every failure shows the
     * same text; requestForForgotPasswordApi hides it again at the start of the next attempt.
     */
    private void handleForgotPasswordApiError() {
        mTxtError.setText(getString(R.string.technical_difficulties));
        mTxtError.setVisibility(View.VISIBLE);
    }

    private void handleForgotPasswordApiResp(GenericResponse respPojo, String email) {

        // TextUtils.equals accepts null, so a response with no status goes to the failure branch
        // instead of throwing; the match is exact and case-sensitive.
        if (TextUtils.equals(respPojo.getStatus(), "OK")) {
            // When the activity does not implement IntrFragmentCommunicator, an OK response leads
            // to no navigation and no message.
            if (getActivity() instanceof IntrFragmentCommunicator) {
                ForgotPasswordRespFragment fragment = new ForgotPasswordRespFragment();
                Bundle args = new Bundle();
                args.putString("email", email);
                fragment.setArguments(args);
                // The flag is set before the fragment is loaded because the response fragment
                // reads it in its own init.
                fragment.setOnboarding(isOnboarding);
                ((LoginActivity) getActivity()).popExistingUserLoginFragment();
                ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment,
                        ForgotPasswordRespFragment.class.getSimpleName());
            }
        } else {
            // The address is passed as the third argument, so each failure log carries the address
            // that was submitted.
            ErrorLogHelper.logError("Reset Password Failed",
                    "Error response: status != OK ", email);
            handleForgotPasswordApiError();
        }
    }

    private void handlePasswordResetClick() {

        String email = mTxtFieldEmail.getText().toString();
        // Prefer the unobfuscated email when one was passed in the arguments
        if (getArguments() != null && (StringUtils.isNotEmpty(getArguments().getString("EMAIL_NOT_OBFUSCATED")))) {
            email = getArguments().getString("EMAIL_NOT_OBFUSCATED");
        }

        // Validate email
        if (!ValidationUtility.isValidEmail(email)) {
            // The invalid state sets the message, the field background and the label colour
            // together; the valid path below reverts all three before sending.
            mTxtEmailError.setVisibility(View.VISIBLE);
            ViewUtility.setErrorBackgroundForEditText(mTxtFieldEmail);
            mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.aarp_accessible_red));
        } else {
            // Offline, the keyboard is hidden before the app-wide network error handling runs, and
            // any error styling from an earlier invalid attempt stays as it is.
            if (!NetworkUtility.isNetworkAvailable(getActivity())) {
                KeyBoardUtility.hideKeyBoard(getActivity());
                AppUtility.handleNetworkError();
            } else {
                mTxtEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_33));
                mTxtEmailError.setVisibility(View.GONE);
                ViewUtility.setNormalBackgroundForEditText(mTxtFieldEmail);
                requestForForgotPasswordApi(email);
            }
        }
    }

    private void init() {
        // getArguments() is used without a null check, so this fragment must be created with an
        // arguments bundle, although "email" may be absent from it.
        String emailAddress = getArguments().getString("email");
        // An address containing "•" is treated as masked and is not put in the field; for example
        // "j•••@x.com" leaves the field empty and focused.
        if (StringUtils.isEmpty(emailAddress) || StringUtils.contains(emailAddress, "•")) {
            mTxtFieldEmail.requestFocus();
        } else {
            mTxtFieldEmail.setText(emailAddress);
        }

        // Sets the initial button state for the case where no text was set; setText above already
        // triggers the watcher.
        verifyResetBtnState();
    }

    private void initViews(View rootView) {
        mTxtFieldEmail = rootView.findViewById(R.id.txt_field_email);
        // The watcher is registered here, before init runs, so the setText call in init also
        // updates the button state.
        mTxtFieldEmail.addTextChangedListener(mTextWatcher);

        mTxtResetPassword = rootView.findViewById(R.id.txt_reset_password);
        mTxtResetPassword.setOnClickListener(mOnClickListener);

        mTxtEmailError = rootView.findViewById(R.id.txt_email_error);
        mTxtEmailLabel = rootView.findViewById(R.id.txt_email_label);
        mTxtError = rootView.findViewById(R.id.txt_error);

        // In onboarding the activity toolbar is hidden and the layout's own header is shown; its
        // back button shares the same click listener.
        if (isOnboarding) {
            getActivity().findViewById(R.id.toolbar).setVisibility(View.GONE);
            rootView.findViewById(R.id.onboarding_headers).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.red_back_button).setOnClickListener(this.mOnClickListener);
        }

        // A missing key reads as false, which keeps the forced-reset label hidden.
        boolean isForcePwReset = getArguments().getBoolean("IS_FORCED_PW_RESET");
        TextView forcePasswordResetLabel = rootView.findViewById(R.id.forcePasswordResetLabel);
        forcePasswordResetLabel.setText(Html.fromHtml(getString(R.string.you_must_change_your_password)));
        forcePasswordResetLabel.setVisibility(isForcePwReset ? View.VISIBLE : View.GONE);

        FontManager.setFont(mTxtFieldEmail, 2);
    }

    /**
     * The order of steps is: record analytics, clear the old error, build the body, hide the
     * keyboard, show a blocking progress dialog, then make the asynchronous call. Each callback
     * dismisses the dialog before handling the result.
     */
    private void requestForForgotPasswordApi(String email) {
        // Track event
        HashMap<String, String> action = new HashMap<>();
        action.put("my.passwordstatus", "1");
        action.put("my.appevent", "1");
        AdobeAnalyticsUtils.trackActionWithParams("Reset Password", action);

        mTxtError.setVisibility(View.GONE);

        RequestForgotPasswordBody forgotPasswordBody = new RequestForgotPasswordBody();
        forgotPasswordBody.setEmail(email);

        KeyBoardUtility.hideKeyBoard(getActivity());
        DialogUtility.showProgressDialog(getActivity(), true);

        // Both lambdas capture the same effectively final email, so the response screen and the
        // error log use the address that was actually sent.
        NetworkCallManager.requestForForgotPassword(forgotPasswordBody, (response) -> {
            DialogUtility.cancelProgressDialog();
            // The cast assumes the success callback delivers a GenericResponse.
            handleForgotPasswordApiResp((GenericResponse) response, email);
        }, (error) -> {
            DialogUtility.cancelProgressDialog();
            String errorMessageDetails = "Error calling password reset service: " + error.getMessage();
            ErrorLogHelper.logError("Reset Password Failed", errorMessageDetails, email);
            handleForgotPasswordApiError();
        });
    }

    /**
     * Only emptiness is checked, so any non-empty text enables the button and the format is
     * validated on click. A disabled button is drawn at half opacity.
     */
    private void verifyResetBtnState() {
        if (!TextUtils.isEmpty(mTxtFieldEmail.getText().toString())) {
            mTxtResetPassword.setEnabled(true);
            mTxtResetPassword.setAlpha(1.0f);
        } else {
            mTxtResetPassword.setEnabled(false);
            mTxtResetPassword.setAlpha(0.5f);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs the views created in onCreateView as well as the
        // fragment arguments.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int themeID;
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            themeID = R.style.AARPTheme_Dark_Red;
        } else {
            themeID = R.style.AARPTheme_Light_Red;
        }

        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeID));
        View rootView = localInflater.inflate(R.layout.fragment_forgotpassword, container,
                false);

        //report analytics
        AdobeAnalyticsUtils.trackScreen("Password Reset - Request for Password Reset Email",
                "My Account");

        // Each link in the chain is null-checked, and a missing extra means not onboarding; this
        // must run before initViews, which reads the flag.
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra("login-required", false)) {
            isOnboarding = true;
        }

        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.forgot_password_screen_title));
        }

        // Dismisses any progress dialog still showing when the fragment comes back into view.
        DialogUtility.cancelProgressDialog();
    }

    private final View.OnClickListener mOnClickListener = (v) -> {

        switch (v.getId()) {
            case R.id.red_back_button:
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-FORGOT_PASSWORD-BACK");
                KeyBoardUtility.hideKeyBoard(getActivity());
                // popBackStackImmediate returns false when there is nothing to pop, and in that
                // case the whole activity is closed.
                if (!getActivity().getSupportFragmentManager().popBackStackImmediate()) {
                    getActivity().finish();
                }
                break;

            case R.id.txt_reset_password:
                //fire tracking event
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-FORGOT_PASSWORD-RESET");
                handlePasswordResetClick();
                break;

        }
    };

    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            verifyResetBtnState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
