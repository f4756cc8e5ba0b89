/*
 * Shows the details of one event handed over in the launching intent. The static factory packs the
 * event and its type into the intent, and getData reads them back, copies the type onto the event
 * and has init place a details fragment in the single container. The fragment-loading methods from
 * the communicator interface swap that container's content, with or without a back-stack entry.
 * The on-screen back button records whether it left the details or the map, then either returns to
 * the inbox or performs normal back navigation.
 */
package com.dormevel.app.activity.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.deals.FragmentMapView;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;

public class EventsDetailActivity extends UniversalRootActivity implements BaseFragment.IntrFragmentCommunicator {

    /**
     * Intent extra key for the event type; getData shows anything only when this extra is present.
     */
    private static final String EVENT_TYPE = "event_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so every view inflated afterwards uses the
        // dark or light red style chosen by the stored "darkenColors" flag.
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        // No saved fragments are restored: getData adds the details again, and the restored map's
        // container would not exist until the details list binds its row (recreate after check-in).
        super.onCreate(null);
        addContentView(R.layout.activity_events_detail);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and pairs with MobileCore.lifecyclePause in onPause,
        // so lifecycle analytics cover each visible period.
        AppUtility.checkForOSNotificationPermissionChange(this);
        AdobeAnalyticsUtils.trackLifeCycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reacts only to request code 2000. Only the first result decides the outcome, and an
        // empty result array, as after a cancelled dialog, is recorded as a denial.
        if (requestCode == 2000) {
            EventsDetailFragment fragment = (EventsDetailFragment) getSupportFragmentManager().findFragmentByTag(EventsDetailFragment.class.getSimpleName());
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(AdobeAnalyticsUtils.PageType.EVENT);
            } else {
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(AdobeAnalyticsUtils.PageType.EVENT);
            }
        }
    }

    /**
     * Without the event-type extra the activity finishes at once. With a type but no "eventDetail"
     * extra nothing is loaded and the empty layout stays on screen. Otherwise the intent's type, 0
     * if unreadable, overwrites the type carried by the event.
     */
    private void getData() {
        if (getIntent().hasExtra(EVENT_TYPE)) {
            if (getIntent().hasExtra("eventDetail")) {
                ApiEvent.Response.Event event = (ApiEvent.Response.Event) getIntent().getSerializableExtra("eventDetail");
                event.setEventType(getIntent().getIntExtra(EVENT_TYPE, 0));
                init(event);
            }
        } else {
            finish();
        }
    }

    /**
     * Tests the class of whatever fragment occupies the detail container; an empty container gives
     * false, since isInstance(null) is false.
     */
    private boolean isCurrentFragment(Class<? extends Fragment> fragmentClass) {
        return fragmentClass.isInstance(getSupportFragmentManager().findFragmentById(R.id.event_detail_container));
    }

    /**
     * Sets both extras that getData needs to show the event; the event must be non-null because
     * its federated id is logged here.
     */
    public static Intent getEventDetailsActivityIntent(Context context, int eventType, ApiEvent.Response.Event event) {
        Intent intent = new Intent(context, EventsDetailActivity.class);
        intent.putExtra(EVENT_TYPE, eventType);
        intent.putExtra("eventDetail", event);
        Logger.d("EVENT_ID", event.getFederatedId());
        return intent;
    }

    /**
     * Replaces the container content without a back-stack entry, so a back press from this
     * fragment leaves the activity; init uses it for the first details fragment.
     */
    @Override
    public void loadFragmentWithoutBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.event_detail_container, fragment, tag)
                .commit();
    }

    /**
     * Does nothing here; a removal request through the communicator leaves the container
     * unchanged.
     */
    @Override
    public void removeFragment(Fragment fragment) {
    }

    /**
     * Same as loadFragment, but commitAllowingStateLoss lets the transaction run even after the
     * activity's state has been saved, at the cost of that change possibly being lost on restore.
     */
    @Override
    public void loadFragmentWithStateLoss(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.event_detail_container, fragment, tag)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Toolbar and title requests from fragments are ignored by this activity.
     */
    @Override
    public void showToolBar() {
    }

    @Override
    public void hideToolBar() {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Pushes the replaced fragment onto the back stack, so back returns to the previous one, for
     * example from the map to the details.
     */
    @Override
    public void loadFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.event_detail_container, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Does nothing; back navigation goes through handleBackPress instead.
     */
    @Override
    public void popFragmentFromBackStack() {
    }

    /**
     * A null event skips everything, including wiring the back button. The fragment receives the
     * event plus the deep-link flag, which defaults to false when the intent lacks it.
     */
    private void init(ApiEvent.Response.Event event) {
        if (event != null) {
            Bundle args = new Bundle();
            args.putSerializable("eventDetail", event);
            args.putBoolean("from_deeplink", getIntent().getBooleanExtra("from_deeplink", false));
            Fragment fragment = new EventsDetailFragment();
            fragment.setArguments(args);
            loadFragmentWithoutBackStack(fragment, EventsDetailFragment.class.getSimpleName());
            ((ImageView) findViewById(R.id.img_btn_back)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_button_dark_gray, getTheme()));
            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label depends on the fragment currently in the container; if it is
                    // neither details nor map, no click is tracked, but the back action still
                    // runs.
                    if (isCurrentFragment(EventsDetailFragment.class)) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-DETAIL-BACK");
                    } else if (isCurrentFragment(FragmentMapView.class)) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-MAP_DETAIL-BACK");
                    }
                    handleBackPress();
                }
            });
        }
    }

    /**
     * When the home screen reports that the flow started from the inbox, the user is sent back
     * there and this activity closes; otherwise the default back handling pops the back stack or
     * finishes.
     */
    private void handleBackPress() {
        if (HomeActivity.isFromInbox()) {
            AppUtility.returnToInbox(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
