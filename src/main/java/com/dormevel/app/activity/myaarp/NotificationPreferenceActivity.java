/*
 * Hosts one notification-preference fragment and routes back-button taps and runtime permission
 * results to it. onCreate sets a dark or light theme from a stored flag before super.onCreate,
 * inflates the layout, then calls init. init creates the fragment and places it in the container
 * without a back stack entry. When the permission callback gets the location request code, it
 * refreshes the fragment's offer toggles. On Android 13 and later it also passes any
 * notification-permission result to the fragment as granted or denied. The fragment field is set
 * only in init, so the permission callbacks rely on onCreate having run first.
 */
package com.dormevel.app.activity.myaarp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.settings.NotificationPreferenceFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.Arrays;

public class NotificationPreferenceActivity extends MyAarpBaseActivity implements BaseFragment.IntrFragmentCommunicator {

    /**
     * Only the back image button is handled; any other view id falls through the switch and does
     * nothing.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_btn_back:
                    popFragmentFromBackStack();
                    break;
            }
        }
    };

    NotificationPreferenceFragment mNotificationPreferenceFragment;

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private void handleTiramisuPermissionsResult(String [] permissions, int [] grantResults) {
        // Only the first requested permission and first grant result are read. An empty
        // permissions array gives an empty string, which matches no permission. An empty results
        // array gives -1, which is not PERMISSION_GRANTED, so the fragment is told the permission
        // was denied.
        String perm = Arrays.stream(permissions).findFirst().orElse("");

        if (Manifest.permission.POST_NOTIFICATIONS.equals(perm)) {
            int result = Arrays.stream(grantResults).findFirst().orElse(-1);
            boolean isPermissionGranted = (result == PackageManager.PERMISSION_GRANTED);
            mNotificationPreferenceFragment.handlePostNotificationsPermissionResult(isPermissionGranted);
        }
    }

    private void init() {
        mImgBackBtn.setOnClickListener(mOnClickListener);
        mNotificationPreferenceFragment = new NotificationPreferenceFragment();
        loadFragmentWithoutBackStack(mNotificationPreferenceFragment, NotificationPreferenceFragment.class.getSimpleName());
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String fragmentName) {
        // replace discards whatever fragment was in the container, and no back stack entry is
        // added, so this transaction cannot be popped.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.notification_container, fragment, fragmentName)
                .commit();
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void loadFragment(Fragment fragment, String fragmentName) {

    }

    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String fragmentName) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that views inflated afterwards use
        // it.
        int theme = SharedPreferencesUtility.getBoolean(this, "darkenColors") ?
                R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
        setTheme(theme);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_notification_preference);
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 2000 is handled as the location prompt. The stored flag records that the
        // prompt was shown, and the first grant result picks the analytics event; an empty result
        // counts as a denial. The fragment then refreshes its offer toggles.
        if (requestCode == 2000) {
            SharedPreferencesUtility.setBoolean(this,
                    "sytem_loc_perm_prompt_shown", true);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(null);
            else
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(null);
            mNotificationPreferenceFragment.updateOfferNotificationToggles();
        }

        // This check runs for every request code, including 2000, because the helper it calls is
        // marked as needing Android 13 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            handleTiramisuPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    public void popFragmentFromBackStack() {
        // The in-screen back button behaves like the system back, with the same reverse slide
        // animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void removeFragment(Fragment fragment) {

    }

    @Override
    public void setTitle(String title) {
        setTitleText(title);
    }
}
