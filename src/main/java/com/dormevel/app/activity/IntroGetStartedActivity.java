/*
 * Hosts the login screen. It picks the plain email fragment or the email-with-password fragment
 * from intent extras and the last user saved in Realm, and shows a biometric login button only
 * when several stored and device conditions all hold. A layout listener treats a large gap between
 * the root view height and the visible frame as the keyboard being open and hides the button while
 * it is. On Android 13 and later it asks for the notification permission at creation. A successful
 * biometric login through getAuthHandler, or an already logged-in user on resume, moves onboarding
 * forward.
 */
package com.dormevel.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.intro.IntroEmailFragment;
import com.dormevel.app.fragment.intro.IntroEmailWithPasswordFragment;
import com.dormevel.app.helper.BiometricAuthenticationHelper;
import com.dormevel.app.helper.RealmHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.LastSavedUser;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity that works like a wrapper for fragments related to login.
 */
public class IntroGetStartedActivity extends UniversalRootActivity {

    /**
     * The button, scroll view and flag are set in onCreate before the layout listener is attached,
     * so the listener can rely on them.
     */
    private View biometricButton;
    private ScrollView loginScrollView;
    /**
     * Computed once in initBiometricsBtn and read again by the layout listener to restore the
     * button after the keyboard closes.
     */
    private boolean shouldShowBiometricOption;

    /**
     * Handles the result of the permissions request on Android versions 13+.
     *
     * @param permissionsRequested        permissions that were requested
     * @param permissionsRequestedResults grant results for the requested permissions
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void handleTiramisuPermissionsResult(String[] permissionsRequested, int[] permissionsRequestedResults) {
        // The findFirst fallbacks cover empty arrays: an interrupted request yields "" and -1, and
        // -1 is not PERMISSION_GRANTED, so it counts as not granted instead of failing on a
        // missing index.
        String firstPermissionRequested = Arrays.stream(permissionsRequested).findFirst().orElse("");
        boolean permissionGranted = Arrays.stream(permissionsRequestedResults).findFirst().orElse(-1) == PackageManager.PERMISSION_GRANTED;
        @SuppressLint("InlinedApi")
        boolean notificationsPermissionWasRequestedAndWasGranted = Manifest.permission.POST_NOTIFICATIONS.equals(firstPermissionRequested) && permissionGranted;
        if (notificationsPermissionWasRequestedAndWasGranted) {
            onPushNotificationsGranted();
        }
    }

    private void initBiometricsBtn() {
        final BiometricAuthenticationHelper biometricAuthHelper = new BiometricAuthenticationHelper(this);

        // All four checks must pass. For example, a device with biometrics but no stored encrypted
        // email and password value keeps the button hidden.
        shouldShowBiometricOption = AppUtility.isEmailPasswordEncryptionPossible()
            && biometricAuthHelper.isBiometricAuthenticationAvailable()
            && AppStateManager.getInstance(AARPNowApplication.getInstance()).shouldShowBioOption()
            && StringUtils.isNotEmpty(SharedPreferencesUtility.getString(this, "encrypted_email_and_password"));
        biometricButton.setVisibility(shouldShowBiometricOption ? View.VISIBLE : View.GONE);

        biometricButton.setOnClickListener(view -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-ONBOARD-BIOMETRIC");
            // While locked out, biometrics are offered only once an hour has passed, and the
            // attempt counters are reset then. Before that, the error banner is shown and no
            // prompt opens.
            if (AppUtility.isAccountOktaLockoutStatus()) {
                if (AppUtility.isOneHourPassed()) {
                    AppUtility.resetLoginAttemptCounters();
                    AdobeAnalyticsUtils.trackLoginAttempt("Email & Password");
                    // The handler from getAuthHandler advances onboarding only on success with a
                    // current user.
                    DialogUtility.promptForBiometrics(this, false, false, getAuthHandler(),
                            "");
                } else {
                    showError(getString(R.string.login_attempts_reached_error));
                }
            } else {
                AdobeAnalyticsUtils.trackLoginAttempt("Email & Password");
                DialogUtility.promptForBiometrics(this, false, false, getAuthHandler(),
                        "");
            }
        });
    }

    /**
     * Load Fragment in Activity
     *
     * @param loginFragment Fragment that should be displayed.
     */
    private void loadFragment(Fragment loginFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment is in the container without adding a back stack entry, so the
        // earlier login fragment is not returned to with back.
        fragmentTransaction.replace(R.id.intro_fragment_container, loginFragment).commitAllowingStateLoss();
    }

    /**
     * Request the POST_NOTIFICATIONS Runtime permission if necessary.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void requestPostNotificationsPermission() {
        // Returns without asking when the stored flag says the permission is already enabled at
        // system level, or when notifications are already enabled.
        boolean checkForNativeAarpPermissionGranted = SharedPreferencesUtility.getBoolean(this, Constants.NOTIFICATION_PERMISSIONS_SYSTEM_LEVEL_ENABLED);
        if (checkForNativeAarpPermissionGranted)
            return;
        if (NotificationManagerCompat.from(this).areNotificationsEnabled())
            return;

        // This is registered while onCreate is running, through requestRuntimePermissions.
        // AndroidX rejects registrations made after the activity has started, so moving this call
        // later would throw.
        ActivityResultLauncher<String> requestLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                });

        boolean hasPermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermissionGranted) {
            requestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Prompts user for permissions
     */
    private void requestRuntimePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPostNotificationsPermission();
        }
    }

    /**
     * Method used to load EmailWithPassword fragment.
     *
     * @param email Email to be loaded on fragment
     */
    protected void loadEmailWithPasswordFragmentWith(String email, boolean isEmailSavedInRealm, String oktaError) {
        // The keys email, INTRO_EMAIL_ERROR and loggingInWithSavedEmail are the ones the password
        // fragment reads. The saved-email flag tells it the address came from Realm rather than
        // the intent.
        Fragment introEmailWithPasswordFragment = new IntroEmailWithPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("INTRO_EMAIL_ERROR", oktaError);
        bundle.putBoolean("loggingInWithSavedEmail", isEmailSavedInRealm);
        introEmailWithPasswordFragment.setArguments(bundle);
        loadFragment(introEmailWithPasswordFragment);
    }

    /**
     * Method used to load IntroEmail fragment.
     *
     * @param email Email to be loaded on fragment
     */
    protected void loadIntroEmailFragment(String email) {
        Fragment introEmailFragment = new IntroEmailFragment();

        Bundle bundle = new Bundle();
        // An empty or null email leaves the fragment with no arguments at all rather than an empty
        // Bundle.
        if (StringUtils.isNotEmpty(email)) {
            bundle.putString("email", email);
            introEmailFragment.setArguments(bundle);
        }

        loadFragment(introEmailFragment);
    }

    /**
     * Lifecycle events.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.dTime("startup_trace", "IntroGetStartedActivity onCreate()");
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_intro_get_started);
        biometricButton = findViewById(R.id.biometric_login_button);
        loginScrollView = findViewById(R.id.login_scroll_view);

        initBiometricsBtn();

        final View activityRootView = findViewById(R.id.baseContainer);
        // Runs on every layout pass. heightDiff is the root view height minus the visible frame
        // height. For example, at a density that falls to the default branch, root 2000 and
        // visible 1400 give 600, which is above 300, so the keyboard is assumed open.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            activityRootView.getWindowVisibleDisplayFrame(r);
            int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
            FrameLayout.LayoutParams scrollViewLayoutParams = (FrameLayout.LayoutParams) loginScrollView.getLayoutParams();

            int scrollerMarginBottom;
            int screenDensity = getResources().getDisplayMetrics().densityDpi;
            // Thresholds are raw pixel counts chosen by density bucket: 150 for low and default,
            // 200 for high, and 300 for any other density.
            switch (screenDensity) {
                case DisplayMetrics.DENSITY_LOW:
                case DisplayMetrics.DENSITY_DEFAULT:
                    scrollerMarginBottom = 150;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    scrollerMarginBottom = 200;
                    break;
                default:
                    scrollerMarginBottom = 300;
            }

            if (heightDiff > scrollerMarginBottom) { // a height difference above the threshold probably means a keyboard is shown
                biometricButton.setVisibility(View.GONE);
                scrollViewLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                biometricButton.setVisibility(shouldShowBiometricOption ? View.VISIBLE : View.GONE);
                if (shouldShowBiometricOption) {
                    // The 180-pixel bottom margin keeps the scroll content clear of the visible
                    // biometric button; with the button hidden the margin is removed.
                    scrollViewLayoutParams.setMargins(0, 0, 0, 180);
                } else {
                    scrollViewLayoutParams.setMargins(0, 0, 0, 0);
                }
            }
        });

        // Stays empty unless the intent carries INTRO_EMAIL_ERROR, and is only passed on when the
        // password fragment is chosen.
        String error = "";

        if (getIntent() != null && getIntent().hasExtra("INTRO_EMAIL_ERROR")) {
            error = getIntent().getStringExtra("INTRO_EMAIL_ERROR");
        }

        String email = null;
        boolean isEmailSavedInRealm = false;

        // An email from the intent takes priority. Otherwise the last of all saved users is used,
        // and only that path marks the email as saved in Realm.
        if (getIntent() != null && getIntent().hasExtra("email")) {
            email = getIntent().getStringExtra("email");
        } else {
            Realm realm = RealmHelper.getInstance().getRealm();
            RealmResults<LastSavedUser> result = realm.where(LastSavedUser.class).findAll();
            if (!result.isEmpty()) {
                LastSavedUser user = result.last();
                email = user.getEmail();
                isEmailSavedInRealm = true;
            }
        }

        // Both conditions are needed. For example, the extra set to true with no email found falls
        // back to the plain email fragment.
        boolean showEmailWithPasswordLogin = getIntent().getBooleanExtra("showEmailWithPasswordLogin", false)
                && StringUtils.isNotEmpty(email);

        Logger.dTime("startup_trace", "IntroGetStartedActivity decide what fragment to show");

        if (showEmailWithPasswordLogin) {
            loadEmailWithPasswordFragmentWith(email, isEmailSavedInRealm, error);
        } else {
            loadIntroEmailFragment(email);
        }

        // Runs after the fragment choice, so the permission dialog appears over the login screen.
        requestRuntimePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only Android 13 and later get the notification-specific handling; older versions
            // need no runtime notification permission.
            handleTiramisuPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hide the error view when coming back to this screen
        findViewById(R.id.login_error_layout).setVisibility(View.GONE);

        AppStateManager appStateManager = AppStateManager.getInstance(this);
        // A user who is already logged in skips the login screen and goes to the next onboarding
        // step.
        if (appStateManager.isLoggedInUser()) {
            OnboardingUtility.nextStep(this);
        }
    }

    protected void showError(String errorMessage) {
        TextView errorMessageText = findViewById(R.id.login_error_text);
        // The text is set on the calling thread. The visibility change, bringing the banner to the
        // front and the red status bar color are posted to the UI thread.
        errorMessageText.setText(errorMessage);
        AppUtility.runOnUiThread(() -> {
            View v = findViewById(R.id.login_error_layout);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
                v.bringToFront();
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.aarp_accessible_red));
            }
        });
    }

    private void onPushNotificationsGranted() {
    }

    @Override
    public AuthenticationHandler getAuthHandler() {
        // Acts only when authentication succeeded and a current user exists; a failure or a
        // missing user leaves the screen unchanged.
        return authenticationSuccess -> {
            if (authenticationSuccess) {
                if (UserManager.getInstance().getCurrentUser() != null) {
                    AdobeAnalyticsUtils.trackLoginSuccess("Now Email & Password");
                    OnboardingUtility.nextStep(this);
                }
            }
        };
    }
}
