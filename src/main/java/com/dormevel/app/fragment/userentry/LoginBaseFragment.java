/*
 * Holds the shared login steps for the sign-in screens, as static helpers and as instance methods
 * that a fragment inherits. initiateLogin checks connectivity and that credentials are filled in,
 * then hands them to the login helper with two callbacks. Its result callback runs rewards-account
 * setup before it reports to the AuthenticationHandler. onLoginSuccess then runs the post-login
 * work on the UI thread: it refreshes the profile, updates app state, broadcasts the login, sets
 * the activity result and advances onboarding. The instance methods show or hide an error banner
 * in the hosting activity and color the status bar to match.
 */
package com.dormevel.app.fragment.userentry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.aws.AWSManager;
import com.dormevel.app.fragment.ApiRequestBaseFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.search.MemberSearchResponse;
import com.dormevel.app.model.user.RequestLoginBody;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.NetworkUtility;
import com.dormevel.app.utility.OktaUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.ResetPasswordHandler;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

public class LoginBaseFragment extends ApiRequestBaseFragment {

    private static final String TAG = LoginBaseFragment.class.getSimpleName();

    /**
     * Called from inside onLoginSuccess's UI-thread block, after the login broadcast and the
     * LoginNonMember action, and not from the profile-refresh callback.
     */
    public interface ILoginSaveStatus {
        void onSuccess();
    }

    /**
     * Dismisses the priority progress dialog that the request starters show, then shows a generic
     * server error. showIntroError may replace that text with an outage alert.
     */
    protected final Response.ErrorListener volleyError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            DialogUtility.cancelPriorityProgressDialog(false);
            Logger.d("Volley", "volleyError " + error.getLocalizedMessage());
            String errorMessage = AARPNowApplication.getInstance().getString(R.string.server_error);
            showIntroError(errorMessage);
        }
    };

    /**
     * There are three outcomes: with no network the shared network-error handling runs; with both
     * email and password present the login call starts and a progress dialog is shown; otherwise a
     * toast reports the failure. requestBody must be non-null, as its getters are called without a
     * check.
     */
    public static void initiateLogin(final RequestLoginBody requestBody, final AuthenticationHandler authenticationHandler, Boolean isRegistrationFlow, String email, final ResetPasswordHandler resetPasswordHandler, UniversalRootActivity mActivity) {
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            AppUtility.handleNetworkError();
        } else if (!StringUtils.isEmpty(requestBody.getEmail()) && !StringUtils.isEmpty(requestBody.getPassword())) {
            OktaUtility.login(
                    mActivity,
                    requestBody.getEmail(),
                    requestBody.getPassword(),
                    isRegistrationFlow,
                    email,
                    (success, error) -> {
                        // Stores a lock-out marker whenever the error text contains "LOCKED_OUT".
                        // Nothing in this class clears it.
                        if (error.contains("LOCKED_OUT")) {
                            SharedPreferencesUtility.setBoolean(mActivity, "LOCKED_OUT_WHILE_LOGIN", true);
                        }
                        // The authentication result is reported only once rewards initialization
                        // calls back, so the handler waits for that setup. The success flag is
                        // passed through unchanged.
                        RewardsUtility.initializeRewardsAccount((rewardRedeemed)->{
                            authenticationHandler.onAuthenticationResult(success);
                        });
                        // These lambdas implement Kotlin function types that return Unit, so each
                        // must return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    },
                    resetPasswordResult -> {
                        resetPasswordHandler.onResetPasswordResult(resetPasswordResult);
                        return Unit.INSTANCE;
                    });
            // The dialog is shown right after the call starts. This method does not dismiss it on
            // any path.
            DialogUtility.showPriorityProgressDialog(mActivity, true);
        } else {
            // When either credential is empty, this cancels the regular progress dialog rather
            // than the priority one. The toast uses the application context, so no activity is
            // needed.
            DialogUtility.cancelProgressDialog();
            Context context = AARPNowApplication.getInstance();
            Toast.makeText(context, context.getString(R.string.failed_to_login_message), Toast.LENGTH_LONG).show();
        }
    }

    public static void onLoginSuccess(final UniversalRootActivity mActivity, final ILoginSaveStatus iLoginSaveStatus, boolean fromOnboarding, boolean fromRegistration, String username) {
        if (mActivity instanceof IntroGetStartedActivity) {
            // Keeps the soft keyboard hidden, and only on the intro activity.
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        final Context appcontext = AARPNowApplication.getInstance();
        AppUtility.runOnUiThread(() -> {
            final AppStateManager appStateManager = AppStateManager.getInstance(appcontext);

            // Analytics, location, membership state and the push-profile sync all run in this
            // callback, so they see the refreshed user. Members get MemberValid or MemberLapsed;
            // non-members trigger no action here.
            AppUtility.refreshProfileData(mActivity, (response) -> {
                if (!StringUtils.isEmpty(username)) {
                    AdobeAnalyticsUtils.trackLoginSuccess(username);
                }
                LocationUtility.updateCurrentLocation();

                User currentUser = UserManager.getInstance().getCurrentUser();
                if (UserUtility.isMember(currentUser)) {
                    if (UserUtility.isActiveMember(currentUser)) {
                        appStateManager.onAction(AppStateManager.AppAction.MemberValid);
                    } else {
                        appStateManager.onAction(AppStateManager.AppAction.MemberLapsed);
                    }
                }

                // Syncs only while the preference flag is false. This method never sets the flag
                // itself.
                if (!SharedPreferencesUtility.getBoolean(AARPNowApplication.getInstance(), "isUserDataSyncedToBraze")) {
                    syncUserProfileToBraze(currentUser);
                }
            });

            RewardsUtility.fetchUserRewardsAccountInformation(null);

            AWSManager awsManager = AWSManager.getInstance();
            awsManager.refreshProvider();

            // The registration flow skips the user-details sync.
            if (!fromRegistration)
                AppUtility.syncUserDetails(mActivity);

            // Sent through LocalBroadcastManager, so only receivers registered for this action
            // inside the app's own process get it.
            Intent loginIntent = new Intent("com.dormevel.app.login");
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).sendBroadcast(loginIntent);
            Intent intentWithData = new Intent();
            // Reports RESULT_OK with an empty intent to whoever started the activity, except in
            // the onboarding flow.
            if (mActivity != null && !fromOnboarding) {
                mActivity.setResult(Activity.RESULT_OK, intentWithData);
            }

            // Dispatched directly in this block for every login. The member-specific actions come
            // later, from the refresh callback.
            appStateManager.onAction(AppStateManager.AppAction.LoginNonMember);
            if (iLoginSaveStatus != null)
                iLoginSaveStatus.onSuccess();

            // Onboarding advances as the very last step.
            if (fromOnboarding) {
                OnboardingUtility.nextStep(mActivity);
            }
        });
    }

    /**
     * Pushes the notification-permission state, the federated id as the customer id, and the
     * profile to the messaging wrapper. currentUser must be non-null, because getFederatedId is
     * called on it.
     */
    public static void syncUserProfileToBraze(User currentUser) {
        boolean isUserPermissionEnabled = AppStateManager.getInstance(AARPNowApplication.getInstance()).isNotificationPermissionGranted();
        AppboyUtils.setPushNotificationPreference(isUserPermissionEnabled);
        AppboyUtils.setCustomerId(currentUser.getFederatedId());
        AppboyUtils.setUserBrazeProfile(currentUser);
    }

    /**
     * Undoes showIntroError by hiding the banner and restoring the transparent status bar.
     */
    protected void hideError() {
        getActivity().findViewById(R.id.login_error_layout).setVisibility(View.GONE);
        updateStatusBarColor(false);
    }

    /**
     * Starts a member API call of the given kind and shows the priority dialog. The caller's
     * listeners decide what happens next, and they are expected to dismiss that dialog.
     */
    void initiateMemberLogin(final RequestLoginBody requestBody, final Response.Listener<MemberSearchResponse> reSuccess, final Response.ErrorListener vError, NetworkCallManager.MEMBER_API api) {
        if (!NetworkUtility.isNetworkAvailable(getActivity())) {
            AppUtility.handleNetworkError();
        } else {
            NetworkCallManager.getMemberGsonData(requestBody, reSuccess, vError, api);
            DialogUtility.showPriorityProgressDialog(getActivity(), true);
        }

    }

    /**
     * An active outage alert takes precedence over the passed text. The label text is set
     * directly, but making the banner visible and bringing it to the front is posted to the UI
     * thread.
     */
    protected void showIntroError(final String text) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        TextView lblError = (TextView) activity.findViewById(R.id.login_error_text);
        // Read even when the label is missing. It is used only if lblError exists.
        String outageMessage = ApiFeedList.getOutageAlertMessage();
        if (lblError != null) {
            if (StringUtils.isNotEmpty(outageMessage)) {
                lblError.setText(outageMessage);
            } else {
                lblError.setText(text);
            }
        }
        AppUtility.runOnUiThread(() -> {
            View introErrorView = activity.findViewById(R.id.login_error_layout);
            if (introErrorView != null) {
                introErrorView.setVisibility(View.VISIBLE);
                introErrorView.bringToFront();
                updateStatusBarColor(true);
            }
        });
    }

    /**
     * Red while the error banner is shown, transparent otherwise. Does nothing when the fragment
     * is detached.
     */
    protected void updateStatusBarColor(boolean isErrorLayoutVisible){
        if (getActivity() == null)
            return;

        if (isErrorLayoutVisible){
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.aarp_accessible_red));
        } else {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
