/*
 * Builds one of two settings layouts, chosen in initView: one for guests and one for signed-in
 * members. The guest layout's notification section is re-evaluated on every resume against the
 * system notification setting. Debuggable builds show the testing-config entry. A
 * "user_settigns_deeplink" extra can open notification preferences once, and the profile is
 * reached only after biometric or password confirmation, handled by getAuthHandler. onCreate's
 * order matters: initView sets mIsGuestUser and the content view before the title and deep-link
 * steps run.
 */
package com.dormevel.app.activity.myaarp;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.PasswordDialogFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.NotificationUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

public class SettingsActivity extends BaseActivity {
    /**
     * Either layout may lack this switch, so every use of it is null-checked.
     */
    private SwitchCompat allowPushNotifications;
    private boolean mIsGuestUser;
    private boolean isDebuggable;
    private TextView mTxtAllowNotification;
    private BaseTextView mTxtUpdateSettings;
    private LinearLayout mUpdateSettingsSection;
    private View testingConfigView;

    /**
     * Only "notifications-preferences" opens anything. Any value is removed from the intent, so a
     * later read of the same intent finds no deep link. For a guest, launchNotificationPreferences
     * only tracks the click.
     */
    private void handleDeepLink() {
        String deeplinkperference = getIntent().getStringExtra("user_settigns_deeplink");
        if (deeplinkperference != null) {
            if ("notifications-preferences".equals(deeplinkperference)) {
                // Marks the intent so the back button in initializeTitle plays the reverse slide
                // animation.
                getIntent().putExtra("from_deeplink", true);
                launchNotificationPreferences(null);
            }
            getIntent().removeExtra("user_settigns_deeplink");
        }
    }

    private void initView() {
        // Nonzero only when the FLAG_DEBUGGABLE bit is set in the application flags, as it is for
        // debug builds.
        isDebuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        mIsGuestUser = AppStateManager.getInstance(this).isGuestUser();
        if (mIsGuestUser) {
            addContentView(R.layout.activity_settings_guest);
            // The guest layout uses testing_config_text plus a separator; the member layout uses
            // testing_config with no separator handling.
            testingConfigView = findViewById(R.id.testing_config_text);
            if (isDebuggable) {
                testingConfigView.setVisibility(View.VISIBLE);
                findViewById(R.id.separator2).setVisibility(View.VISIBLE);
            } else {
                testingConfigView.setVisibility(View.GONE);
                findViewById(R.id.separator2).setVisibility(View.GONE);
            }
            mUpdateSettingsSection = findViewById(R.id.layout_update_settings);
            mTxtAllowNotification = findViewById(R.id.txt_allow_notification);
            mTxtUpdateSettings = findViewById(R.id.update_settings);
            mTxtUpdateSettings.setOnClickListener(view -> onUpdateNotificationSettingsClicked());
        } else {
            addContentView(R.layout.activity_settings);
            final TextView versionNumber = findViewById(R.id.version_number_text);
            final String appVersion = AppUtility.getAppVersionNumber();
            versionNumber.setText(appVersion);
            testingConfigView = findViewById(R.id.testing_config);
            if (isDebuggable) {
                testingConfigView.setVisibility(View.VISIBLE);
            } else {
                testingConfigView.setVisibility(View.GONE);
            }
        }
        allowPushNotifications = findViewById(R.id.allow_push_notifications);
        AppStateManager appStateManager = AppStateManager.getInstance(this);
        if (allowPushNotifications != null) {
            // The switch starts from AppStateManager's stored permission flag, not from the system
            // setting; for guests, onResume may then disable and uncheck it.
            final boolean isPermissionGranted = appStateManager.isNotificationPermissionGranted();

            allowPushNotifications.setChecked(isPermissionGranted);
            allowPushNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // A disabled switch is only changed from code, so it fires no action or tracking.
                if (!buttonView.isEnabled()) {
                    return;
                }
                // Each user change maps to a grant or deny action in AppStateManager plus a
                // matching analytics event.
                if (isChecked) {
                    appStateManager.onAction(AppStateManager.AppAction.GrantAccessToPushNotification);
                    AdobeAnalyticsUtils.trackAllowPushNotificationsAction("Notification Settings");
                } else {
                    appStateManager.onAction(AppStateManager.AppAction.DenyAccessToPushNotification);
                    AdobeAnalyticsUtils.trackDenyPushNotificationsAction("Notification Settings");
                }
            });
        }
    }

    private void initializeTitle() {
        setTitleText(getString(R.string.settings));
        mImgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button pops fragment back stack entries first and finishes only when
                // none remain.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                    // from_deeplink is set only by handleDeepLink, so only deep-linked visits get
                    // the reverse transition on close.
                    if ((getIntent() != null) && (getIntent().hasExtra("from_deeplink")
                            && getIntent().getBooleanExtra("from_deeplink",
                            false))) {
                        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
                    }
                }
            }
        });
    }

    private void launchProfile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    /**
     * Opens the system app-details screen for this package outside this task and without a history
     * or recents entry. When the user comes back, onResume re-checks the notification setting.
     */
    private void onUpdateNotificationSettingsClicked() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse("package:" + this.getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(i);
    }

    public void deleteAccount() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-DELETE_ACCOUNT");
        // Any visible API error panel is hidden before leaving for the delete-account screen.
        findViewById(R.id.api_error_layout).setVisibility(View.GONE);
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }

    public void launchConfiguration(View view) {
        startActivity(new Intent(this, ConfigActivity.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void launchNotificationPreferences(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-NOTIFICATIONS");
        // Guests get the click tracked but are never navigated.
        if (!mIsGuestUser) {
            Intent intent = new Intent(this, NotificationPreferenceActivity.class);
            startActivity(intent);
        }
    }

    public void logOut() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SIGNOUT");
        findViewById(R.id.api_error_layout).setVisibility(View.GONE);
        // Only failure is handled here: the progress dialog is cancelled and the logout error is
        // tracked.
        AppUtility.initiateLogout(SettingsActivity.this, false, error -> {
            DialogUtility.cancelProgressDialog();
            AdobeAnalyticsUtils.trackNetworkError("Logout service call failed", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(
                    error), "Logout");
        });
    }

    @Override
    public void onBackPressed() {
        // The toolbar is shown again before the default back handling. getIntent() is not null in
        // a running activity, so the slide-back animation is applied here.
        showToolBar();
        if (getIntent() != null) {
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean isDarkMode = SharedPreferencesUtility.getBoolean(this, "darkenColors");

        // Uses the red theme variants and, like the other screens, must be set before
        // super.onCreate.
        setTheme(isDarkMode ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        // initView sets mIsGuestUser, which handleDeepLink's call to launchNotificationPreferences
        // reads, so it has to run first.
        initView();
        initializeTitle();
        handleDeepLink();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mIsGuestUser) {
            // Checked on every resume because the user may have changed the system setting through
            // onUpdateNotificationSettingsClicked.
            boolean isNotificationAllowed = NotificationUtility.isNotificationEnabled(this);

            if (!isNotificationAllowed) {
                mUpdateSettingsSection.setVisibility(View.VISIBLE);
                mTxtAllowNotification.setText(getString(R.string.notification_instructions_description));
                mTxtUpdateSettings.setText(getString(R.string.update_notification_settings));
                mTxtUpdateSettings.setTag(getString(R.string.update_notification_settings));
                testingConfigView.setVisibility(View.GONE);
                if (allowPushNotifications != null) {
                    // Disabling before unchecking matters: the change listener returns early for a
                    // disabled switch, so this uncheck fires no deny action or tracking.
                    allowPushNotifications.setEnabled(false);
                    allowPushNotifications.setChecked(false);
                }
                findViewById(R.id.separator2).setVisibility(View.GONE);
                findViewById(R.id.separator3).setVisibility(View.GONE);
                AdobeAnalyticsUtils.trackScreen("Denied Notification", "Member Area");
            } else {
                if (allowPushNotifications != null) {
                    allowPushNotifications.setEnabled(true);
                }
                if (isDebuggable) {
                    testingConfigView.setVisibility(View.VISIBLE);
                    findViewById(R.id.separator2).setVisibility(View.VISIBLE);
                } else {
                    testingConfigView.setVisibility(View.GONE);
                    findViewById(R.id.separator2).setVisibility(View.GONE);
                }
                mUpdateSettingsSection.setVisibility(View.GONE);
                findViewById(R.id.separator3).setVisibility(View.VISIBLE);
            }
            // The screen name follows AppStateManager's stored permission flag, which can differ
            // from the system check above.
            if (AppStateManager.getInstance(this).isNotificationPermissionGranted()) {
                AdobeAnalyticsUtils.trackScreen("Settings - Guest - On", "Member Area");
            } else {
                AdobeAnalyticsUtils.trackScreen("Settings - Guest", "Member Area");
            }
        } else {
            AdobeAnalyticsUtils.trackScreen("Settings", "Member Area");
        }
    }

    public void showSecondaryAuth(View view) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-MY_ACCOUNT-SETTINGS-PROFILE");
        // Without a current user, the profile opens with no confirmation. Otherwise, when
        // promptForBiometrics returns false, a password dialog is shown. When it returns true, the
        // biometric prompt is in use and a submit action is tracked.
        if (UserManager.getInstance().getCurrentUser() != null) {
            if (!DialogUtility.promptForBiometrics(this, false, getAuthHandler())) {
                final PasswordDialogFragment dialog = new PasswordDialogFragment();
                dialog.setListener(getAuthHandler());
                dialog.show(getSupportFragmentManager(), "pw_confirm");
            } else {
                AdobeAnalyticsUtils.trackAction("Confirm Password Submit");
            }
        } else {
            launchProfile();
        }
    }

    @Override
    public AuthenticationHandler getAuthHandler() {
        // Only success opens the profile; a failed or cancelled confirmation leaves the user on
        // this screen.
        return success -> {
            if (success) {
                launchProfile();
            }
        };
    }
}
