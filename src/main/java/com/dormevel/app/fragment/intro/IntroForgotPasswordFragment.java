/*
 * Shows a form where the user enters an email address to reset a password, and sends that address
 * through a two-step reset flow. Clicking the button trims and validates the email, then calls
 * initiatePasswordReset. If the service reports "SUCCESS" with a phone number on file, the
 * fragment opens LoginActivity on the phone reset page. Otherwise it falls back to
 * requestForForgotPasswordApi, which sends the email reset and, on an "OK" status, moves to the
 * success fragment. Each network call shows a progress dialog first, and both of its callbacks
 * dismiss it.
 */
package com.dormevel.app.fragment.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.IntroHelpActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.userentry.ResetPasswordWithEmailSuccessFragment;
import com.dormevel.app.model.login.GenericResponse;
import com.dormevel.app.model.login.RequestForgotPasswordBody;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.model.user.RequestResetSendVerificationCodeBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.ValidationUtility;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class IntroForgotPasswordFragment extends Fragment {
    /**
     * Argument key for the pre-filled email, written by createArguments and read by initView and
     * sendVerificationCode.
     */
    private static final String EMAIL_ARGUMENT_KEY = "EMAIL_ARGUMENT_KEY";
    public static final String SMS = "sms";

    private EditText emailField;
    private TextInputLayout emailFieldLayout;
    private Button resetPasswordBtn;

    /**
     * Callers set the returned Bundle as this fragment's arguments so that initView pre-fills the
     * field.
     */
    public static Bundle createArguments(String email) {
        Bundle args = new Bundle();
        args.putString(EMAIL_ARGUMENT_KEY, email);
        return args;
    }

    private String getEmail() {
        String text = emailField.getText().toString();
        if(StringUtils.isNotEmpty(text)) {
            text = text.trim();
        }
        return text;
    }

    /**
     * Only an exact "OK" status moves on to the success screen. TextUtils.equals also treats a
     * null status as a mismatch, and any other status is only logged, so the user stays on this
     * form.
     */
    private void handleForgotPasswordApiResp(GenericResponse response, String email) {
        if (TextUtils.equals(response.getStatus(), "OK")) {
            navigateToResetPasswordWithEmailSuccessFragment(email);
        } else {
            ErrorLogHelper.logError("Reset Password Failed", "Error response: status != OK ", email);
        }
    }

    private void initView(View view) {
        emailField = view.findViewById(R.id.emailField);
        emailFieldLayout = view.findViewById(R.id.emailFieldLayout);
        resetPasswordBtn = view.findViewById(R.id.resetPasswordButton);
        resetPasswordBtn.setOnClickListener(v -> {
            String email = getEmail();
            // Validation runs before any network call. An invalid address shows the field error
            // and stops there.
            if(ValidationUtility.isValidEmail(email)) {
                setIsErrorShown(false);
                initiatePasswordReset(email);
            } else {
                setIsErrorShown(true);
            }
        });

        Bundle args = getArguments();
        if(args != null) {
            // The "" default means an argument Bundle without this key clears the field rather
            // than leaving null text.
            String email = args.getString(EMAIL_ARGUMENT_KEY, "");
            emailField.setText(email);
        }
    }

    private void navigateToResetPasswordWithEmailSuccessFragment(String email) {
        Fragment fragment = new ResetPasswordWithEmailSuccessFragment();
        fragment.setArguments(ResetPasswordWithEmailSuccessFragment.Companion.createArguments(email));
        // The success fragment is shown only when the host is IntroHelpActivity. Under any other
        // host, nothing happens after a successful reset.
        if(getActivity() instanceof IntroHelpActivity) {
            ((IntroHelpActivity)getActivity()).loadFragment(fragment, ResetPasswordWithEmailSuccessFragment.class.getSimpleName());
        }
    }

    /**
     * Reached only from the fallback branch of initiatePasswordReset, when no phone reset is
     * possible.
     */
    private void requestForForgotPasswordApi(String email) {
        Map<String, String> metricVariables = new HashMap<>();
        metricVariables.put("my.passwordstatus", "1");
        metricVariables.put("my.appevent", "1");
        AdobeAnalyticsUtils.trackActionWithParams("Reset Password", metricVariables);

        RequestForgotPasswordBody body = new RequestForgotPasswordBody();
        body.setEmail(email);
        // The keyboard is hidden and a blocking dialog shown before the request. Both callbacks
        // cancel the dialog first, so it closes whether the call succeeds or fails.
        KeyBoardUtility.hideKeyBoard(getActivity());
        DialogUtility.showProgressDialog(getActivity(), true);
        NetworkCallManager.requestForForgotPassword(body,
                response -> {
                    DialogUtility.cancelProgressDialog();
                    handleForgotPasswordApiResp((GenericResponse) response, email);
                },
                error -> {
                    DialogUtility.cancelProgressDialog();
                    ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), email);
                });
    }

    /**
     * Uses the email from the arguments, not the text typed into the field. Without arguments, the
     * request goes out with no email set. Both outcomes only dismiss the dialog.
     */
    private void sendVerificationCode() {
        RequestResetSendVerificationCodeBody request = new RequestResetSendVerificationCodeBody();
        if (getArguments() != null) {
            request.setEmail(getArguments().getString(EMAIL_ARGUMENT_KEY));
        }

        request.setChannelType(SMS);
        DialogUtility.showProgressDialog(getContext(), true);
        NetworkCallManager.sendVerificationCode(request,
                response -> {
                    DialogUtility.cancelProgressDialog();
                },
                error -> {
                    DialogUtility.cancelProgressDialog();
                });
    }

    private void setIsErrorShown(boolean isErrorShown) {
        if(isErrorShown) {
            emailFieldLayout.setError(getResources().getString(R.string.email_error_message));
            emailField.setBackground(getResources().getDrawable(R.drawable.rounded_bordered_box_bg_error));
        } else {
            // Disabling the error clears both the message and the space the layout reserves for
            // it. The background then switches back to the normal border.
            emailFieldLayout.setErrorEnabled(false);
            emailField.setBackground(getResources().getDrawable(R.drawable.rounded_bordered_box_bg));
        }
    }

    public void initiatePasswordReset(String email) {
        // The intent is built before the request but is started only in the phone branch. The
        // "email" extra is added only for a non-empty address.
        Intent intent = new Intent(getActivity(), LoginActivity.class);

        if (StringUtils.isNotEmpty(email)) {
            intent.putExtra("email", email);
        }

        intent.putExtra("login-required", true);

        RequestInitiatePasswordResetBody body = new RequestInitiatePasswordResetBody();
        body.setEmail(email);
        DialogUtility.showProgressDialog(getContext(), true);

        // Continue with the phone reset flow when a phone number is on file, otherwise fall back to the email reset
        NetworkCallManager.initiatePasswordReset(body,
                initiatePasswordResetResponse -> {
                    DialogUtility.cancelProgressDialog();
                    // Every check must pass for the phone flow. Note that this call expects
                    // "SUCCESS", while the email flow expects "OK". A null response, null status,
                    // or missing or empty phone number all fall through to the email reset.
                    if (initiatePasswordResetResponse != null &&
                            initiatePasswordResetResponse.getStatus() != null &&
                            initiatePasswordResetResponse.getPhoneNumber() != null &&
                            initiatePasswordResetResponse.getStatus().equals("SUCCESS") &&
                            StringUtils.isNotEmpty(initiatePasswordResetResponse.getPhoneNumber().toString())){
                        intent.putExtra("PHONE_NUMBER", initiatePasswordResetResponse.getPhoneNumber().toString());
                        intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_PHONE");
                        startActivity(intent);
                    } else {
                        // The fallback makes a second request, which shows its own progress dialog
                        // because the first one was already cancelled above.
                        requestForForgotPasswordApi(email);
                    }
                },
                error -> {
                    DialogUtility.cancelProgressDialog();
                    ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), email);
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_forgot_password, container, false);
        // initView needs the inflated view, so it runs before the view is returned.
        initView(view);
        return view;
    }
}
