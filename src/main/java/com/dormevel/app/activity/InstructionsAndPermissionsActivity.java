/*
 * Walks onboarding through up to two upfront permission prompts shown in one AlertFragment:
 * location first, then push notifications, each only while its onboarding preference is unset and
 * its prompt type is UPFRONT. setContents picks the prompt and fills the text fields, and
 * initializeFragment packs them into the fragment's arguments and commits it under a fixed tag.
 * The fragment's button clicks come back to onLeftButtonClick and onRightButtonClick, which grant
 * or deny through OnboardingUtility with one of two callbacks. The location callback either
 * rebuilds the fragment for the notification prompt or advances, and the notification callback
 * always advances.
 */
package com.dormevel.app.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.R;
import com.dormevel.app.activity.home.IToolbar;
import com.dormevel.app.activity.home.IToolbarInteractionListener;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.AlertFragment;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.PermissionPromptCallback;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;

public class InstructionsAndPermissionsActivity extends UniversalRootActivity implements AlertFragment.OnAlertClickListener, IToolbarInteractionListener {

    /**
     * Used both to look up an existing prompt fragment and to name the new one, so a second build
     * replaces the first instead of stacking on top of it.
     */
    private static final String INSTRUCTIONS_FRAGMENT = "instructions_fragment";

    /**
     * Filled by setContents just before each fragment build and only read back through the
     * argument Bundle, so they always describe the prompt being built.
     */
    private String title;
    private String description;
    private String leftButton;
    private String rightButton;

    private int instructionIcon;
    private int imageMargin;

    /**
     * Runs once the location choice is settled, whether it came from a button or from the OS
     * dialog. If notifications are still pending upfront, it rebuilds the fragment, which now
     * shows the notification texts because location is no longer unset; otherwise onboarding
     * advances.
     */
    private final PermissionPromptCallback locationPromptCallbacks = new PermissionPromptCallback() {
        @Override
        public void onSelection(boolean granted) {
            if (granted) {
                LocationUtility.retrieveCurrentDeviceLocation(true);
            }

            if (OnboardingUtility.isOnboardingPushNotificationPreferenceNotSet()
                && OnboardingUtility.getNotificationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
                initializeFragment();
            } else {
                launchNextScreen();
            }
        }
    };
    /**
     * The notification choice is the last prompt here, so granted or denied it moves on.
     */
    private final PermissionPromptCallback pushNotificationPromptCallbacks = new PermissionPromptCallback() {
        @Override
        public void onSelection(boolean granted) {
            launchNextScreen();
        }
    };

    @Override
    public void updateToolbar(IToolbar toolbar) {

    }

    /**
     * Calls setContents first so the fields hold the current prompt's texts; the Bundle keys are
     * the ones the fragment reads. This activity is registered as the click listener so both
     * buttons route back here.
     */
    private void initializeFragment() {
        setContents();
        AlertFragment instructionsFragment = new AlertFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("left_button", leftButton);
        args.putString("right_button", rightButton);
        args.putInt("alert_image", instructionIcon);
        args.putInt("image_margin", imageMargin);
        instructionsFragment.setArguments(args);
        instructionsFragment.setOnAlertClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentTransaction != null) {
                // Add on the first pass and replace afterwards, for example when the location
                // callback swaps the location prompt for the notification prompt in the same
                // container.
                if (fragmentManager.findFragmentByTag(INSTRUCTIONS_FRAGMENT) == null) {
                    fragmentTransaction.add(R.id.instructions_container, instructionsFragment, INSTRUCTIONS_FRAGMENT);
                } else {
                    fragmentTransaction.replace(R.id.instructions_container, instructionsFragment, INSTRUCTIONS_FRAGMENT);
                }

                // Allowing state loss lets the commit go through even when a callback arrives
                // after the activity state has been saved, at the cost of the transaction possibly
                // not being restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Sets the texts for the instruction fragment, or moves on when no prompt is pending
     */
    private void setContents() {
        // Location is checked before notifications, so with both unset and upfront, the location
        // texts are shown first and notifications follow through the location callback.
        if (OnboardingUtility.isOnboardingLocationPreferenceNotSet()
                && OnboardingUtility.getLocationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            title = getString(R.string.location_instructions_title);
            description = getString(R.string.fragment_location_instructions_description);
            leftButton = getString(R.string.not_now);
            rightButton = getString(R.string.use_my_location);
            AdobeAnalyticsUtils.trackScreen("Geolocation Preferences", "Conversion");
            AdobeAnalyticsUtils.trackLocationPermissionImpression(null);
        } else if (OnboardingUtility.isOnboardingPushNotificationPreferenceNotSet()
                && OnboardingUtility.getNotificationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            title = getString(R.string.allow_notifications);
            description = getString(R.string.notification_first_permission_txt);
            leftButton = getString(R.string.not_now);
            rightButton = getString(R.string.dialog_continue);
            AdobeAnalyticsUtils.trackScreen("App Notification Preferences", "Conversion");
        } else {
            // Neither prompt is pending, so onboarding moves to its next step.
            launchNextScreen();
        }
    }

    /**
     * Starts the next screen on the onboarding flow
     */
    private void launchNextScreen() {
        OnboardingUtility.nextStep(this);
    }

    /** Lifecycle **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean darkenColors = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        // A stored true selects the dark theme; any other value gives the light one. It is set
        // before the content view is added.
        setTheme(darkenColors ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        addContentView(R.layout.activity_instructions_and_permissions);

        initializeFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdobeAnalyticsUtils.trackLifeCycleData(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this request code is handled. An empty grantResults array, as when the request is
        // interrupted, is treated as a denial, and both outcomes feed the same location callback.
        if (requestCode == 2000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                OnboardingUtility.grantLocationAccess(this, locationPromptCallbacks);
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(null);
            } else {
                OnboardingUtility.denyLocationAccess(this, locationPromptCallbacks);
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(null);
            }
        }
    }

    /** AlertFragment **/

    @Override
    public void onLeftButtonClick() {
        // Uses the same checks in the same order as setContents, so the button acts on the prompt
        // that is on screen. If neither condition holds, the click does nothing.
        if (OnboardingUtility.isOnboardingLocationPreferenceNotSet()
                && OnboardingUtility.getLocationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-LOCATION_PERMISSION-NOT_NOW");
            OnboardingUtility.denyLocationAccess(this, locationPromptCallbacks);
        } else if (OnboardingUtility.isOnboardingPushNotificationPreferenceNotSet()
                && OnboardingUtility.getNotificationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOT_NOW");
            OnboardingUtility.denyPushNotificationAccess(this, pushNotificationPromptCallbacks);
        }
    }

    @Override
    public void onRightButtonClick() {
        if (OnboardingUtility.isOnboardingLocationPreferenceNotSet()
                && OnboardingUtility.getLocationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-LOCATION_PERMISSION-USE_MY_LOCATION");
            // If the OS dialog is shown, its answer comes back through onRequestPermissionsResult,
            // which grants or denies with this same callback.
            OnboardingUtility.requestOSLocationPermissionIfNeeded(this, locationPromptCallbacks, null);
        } else if (OnboardingUtility.isOnboardingPushNotificationPreferenceNotSet()
                && OnboardingUtility.getNotificationPermissionPromptType() == OnboardingUtility.PermissionPrompt.UPFRONT) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NOTIFICATION_PERMISSION-NOTIFY_ME");
            OnboardingUtility.grantPushNotificationAccess(this, pushNotificationPromptCallbacks);
        }
    }
}
