/*
 * Asks the signed-in user to re-enter their password and reports the outcome to the
 * AuthenticationHandler given through setListener. Confirm builds a login body from the typed
 * password and the current user's email, and passes it to LoginBaseFragment.initiateLogin together
 * with listenerLoginResponse. On success that listener runs the shared post-login steps, dismisses
 * and reports true; on failure it shows the inline error and leaves the dialog open. Cancel
 * dismisses and reports false. The forgot-password link, shown only inside SettingsActivity, calls
 * the reset service and then replaces the host activity with LoginActivity on the matching
 * forgot-password page.
 */
package com.dormevel.app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.myaarp.SettingsActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.userentry.LoginBaseFragment;
import com.dormevel.app.fragment.userentry.dialog.PasswordHelpDialog;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.RequestInitiatePasswordResetBody;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.ResetPasswordHandler;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class PasswordDialogFragment extends DialogFragment {

    /**
     * Static, so every instance shares it; it is only used to delay the accessibility focus
     * request after the help dialog closes.
     */
    private static final Handler handler = new Handler();
    /**
     * Starts empty, so the login and reset requests carry an empty string rather than null when no
     * current user was found.
     */
    private String mUserEmail = "";
    private BaseTextView mErrorMessageTextView;
    private EditText mPasswordEditTextView;
    /**
     * Receives the final result; each reporting path checks it for null, so if no listener is set
     * the result is simply dropped.
     */
    private AuthenticationHandler mListener;
    private ImageView passwordHelpButton;

    public PasswordDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across activity recreation, so mListener and mUserEmail,
        // which are set through a setter and a field rather than arguments, survive it.
        setRetainInstance(true);
        // Back presses and outside taps do not close the dialog; the cancel button is the way out,
        // and it also reports false.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through a themed wrapper chosen from the "darkenColors" preference instead of
        // using the passed inflater, so the dialog follows the app's dark or light setting.
        Context context = new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        LayoutInflater inflaterNew = LayoutInflater.from(context);
        View rootView = inflaterNew.inflate(R.layout.fragment_password_dialog, container, false);
        mPasswordEditTextView = rootView.findViewById(R.id.txt_field_password);

        // The forgot-password link is made visible and clickable only when the host is
        // SettingsActivity; elsewhere it keeps the visibility the layout gives it.
        if (getActivity() instanceof SettingsActivity) {
            rootView.findViewById(R.id.pw_forgot).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.pw_forgot).setOnClickListener(mClickListener);
        }

        mErrorMessageTextView = rootView.findViewById(R.id.pw_error);

        // With no current user the dialog dismisses itself and reports false, but the view is
        // still built and mUserEmail keeps its initial value.
        try {
            mUserEmail = UserManager.getInstance().getCurrentUser().getEmail();
        } catch (NullPointerException e) {
            dismiss();
            if (mListener != null) {
                mListener.onAuthenticationResult(false);
            }
        }

        rootView.findViewById(R.id.pw_cancel_button).setOnClickListener(mClickListener);
        rootView.findViewById(R.id.pw_confirm_button).setOnClickListener(mClickListener);

        // helpBtn is looked up inside the passwordView subtree rather than across the whole root
        // view.
        passwordHelpButton = rootView.findViewById(R.id.passwordView).findViewById(R.id.helpBtn);
        // The callback given to PasswordHelpDialog runs when that dialog is dismissed.
        passwordHelpButton.setOnClickListener(v -> new PasswordHelpDialog(() -> {
            // Move accessibility focus back to the help icon once the help dialog is dismissed
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 750 ms after the help dialog's callback, so focus is requested once the
                    // dismissal has had time to finish.
                    passwordHelpButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                }
            }, 750);
        }).show(requireActivity().getSupportFragmentManager(), PasswordHelpDialog.class.getSimpleName()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the screen view on every resume, not only the first display.
        AdobeAnalyticsUtils.trackScreen("Now:confirm your password");
    }

    /**
     * The priority progress dialog is cancelled on both outcomes. On failure nothing is reported
     * to mListener, so the user can try again.
     */
    private final AuthenticationHandler listenerLoginResponse = successful -> {
        DialogUtility.cancelPriorityProgressDialog(false);
        if (successful) {
            hideError();
            onLoginSuccess();
        } else {
            showError();
        }
    };

    private final ResetPasswordHandler forcedPasswordResetListener = needReset -> handleNeedsPasswordReset(needReset);

    private void handleNeedsPasswordReset(boolean needReset) {
    }

    /**
     * Perform call to Forgot password api
     */
    private void handleForgotPasswordClick() {
        // The intent is built before the network call, so both callbacks add their page extra to
        // the same object; "login-required" is set on every path.
        Intent intent = new Intent(getContext(), LoginActivity.class);

        if (StringUtils.isNotEmpty(mUserEmail)) {
            intent.putExtra("email", mUserEmail);
        }
        intent.putExtra("login-required", true);

        RequestInitiatePasswordResetBody resetPasswordBody = new RequestInitiatePasswordResetBody();
        resetPasswordBody.setEmail(mUserEmail);

        DialogUtility.showProgressDialog(getContext(), true);
        // The phone page is chosen only when the status is SUCCESS and the phone number is present
        // and non-empty. Any other response, for example SUCCESS with a null phone number, or a
        // null response, goes to the email page.
        NetworkCallManager.initiatePasswordReset(resetPasswordBody, response -> {
            DialogUtility.cancelProgressDialog();
            if (response != null && response.getStatus() != null &&
                    response.getPhoneNumber() != null && response.getStatus().equals("SUCCESS") &&
                    StringUtils.isNotEmpty(response.getPhoneNumber().toString())) {
                intent.putExtra("PHONE_NUMBER", response.getPhoneNumber().toString());
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_PHONE");

            } else {
                intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");
            }
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM_PASSWORD-FORGOT_PASSWORD");
            // Both callbacks end by dismissing, finishing the host and starting LoginActivity, so
            // the forgot link always leaves the current screen.
            dismiss();
            getActivity().finish();
            startActivity(intent);
        }, error -> {
            DialogUtility.cancelProgressDialog();
            // The failure is logged with the user's email, and the flow then continues exactly
            // like a non-phone response.
            ErrorLogHelper.logError("Reset Password Failed", "Error calling password reset service: " + error.getMessage(), mUserEmail);
            // Don't show error to user but still pass them to the forgot password screen
            intent.putExtra("page", "REQUEST_FORGOT_PASSWORD_EMAIL");

            if (StringUtils.isNotEmpty(mUserEmail)) {
                intent.putExtra("email", mUserEmail);
            }
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM_PASSWORD-FORGOT_PASSWORD");
            dismiss();
            getActivity().finish();
            startActivity(intent);
        });
    }

    /**
     * Perform the appropriate actions after a successful login.
     */
    private void onLoginSuccess() {
        // The host is cast to UniversalRootActivity, so this path requires that kind of activity.
        // The dialog is dismissed before true is reported.
        LoginBaseFragment.onLoginSuccess((UniversalRootActivity) getActivity(), null, false, false, "");
        dismiss();
        if (mListener != null) {
            mListener.onAuthenticationResult(true);
        }
    }

    /**
     * Shows an error message informing the user their login credentials were invalid.
     */
    private void showError() {
        // Skips the update when the fragment is no longer attached, and posts through
        // runOnUiThread so the view is touched on the main thread whichever thread delivers the
        // login result.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(() -> {
                mErrorMessageTextView.setVisibility(View.VISIBLE);
                mErrorMessageTextView.setText(getString(R.string.login_with_email_password_error_msg));
            });
        }
    }

    private void hideError() {
        // Called only from the success branch of listenerLoginResponse, right before
        // onLoginSuccess dismisses the dialog.
        mErrorMessageTextView.setVisibility(View.GONE);
    }

    /**
     * Shared by the cancel, confirm and forgot-password views and dispatches on the clicked view's
     * id.
     */
    private final View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pw_confirm_button:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM_PASSWORD-CONFIRM");
                    AdobeAnalyticsUtils.trackAction("Confirm password submit");
                    RequestLoginBody loginBody = new RequestLoginBody();
                    // The password is sent exactly as typed, empty or not, along with mUserEmail,
                    // which stays empty if no current user was found.
                    loginBody.setPassword(mPasswordEditTextView.getText().toString());
                    loginBody.setEmail(mUserEmail);

                    // The host is cast to UniversalRootActivity here as well; the result arrives
                    // later through listenerLoginResponse.
                    LoginBaseFragment.initiateLogin(loginBody, listenerLoginResponse, false, "Confirm Password", forcedPasswordResetListener,
                            (UniversalRootActivity) getActivity());

                    break;

                case R.id.pw_cancel_button:
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM_PASSWORD-CANCEL");
                    // Dismisses first and then reports false, matching the order used on success.
                    dismiss();
                    if (mListener != null) {
                        mListener.onAuthenticationResult(false);
                    }
                    break;
                case R.id.pw_forgot:
                    handleForgotPasswordClick();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set this before the view is created, because onCreateView already reports false through
     * mListener when no current user exists.
     */
    public void setListener(AuthenticationHandler listener) {
        this.mListener = listener;
    }
}
