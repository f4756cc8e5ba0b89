/*
 * Hosts the detail screen for a single event. Callers build the launch intent with
 * getEventDetailsActivityIntent, which stores an event type and a serialized event. In onCreate,
 * getData reads both back, stamps the type onto the event and hands it to init. init loads
 * EventsDetailFragment into event_detail_container and styles the toolbar for dark or light mode.
 * The toolbar back button returns to the inbox when HomeActivity reports an inbox origin, and
 * otherwise does a normal back. Several communicator methods are empty here, and a permission
 * result is only turned into an analytics event.
 */
package com.dormevel.app.activity.events;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.home.HomeActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.events.EventsDetailFragment;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.adobe.marketing.mobile.MobileCore;

/**
 * @desc Event Detail Module Main Activity
 * @package com.dormevel.app.activity.events
 * @file EventsDetailActivity.java
 */
public class EventsDetailActivity extends UniversalRootActivity implements BaseFragment.IntrFragmentCommunicator {


    /* Constants for this class */
    private static final String EVENT_TYPE = "event_type";

    /* Interface Variables */
    private TextView mTxtTitle;

    /**
     * Only the toolbar back image is handled, and it goes through handleBackPress rather than the
     * system back path.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (v.getId() == R.id.img_btn_back) {
            handleBackPress();
        }
    };

    /**
     * @param context
     * @return Intent
     * @desc Must use this to get instance/intent of this activity to ensure
     * that all the necessary information is provided.
     */
    public static Intent getEventDetailsActivityIntent(final Context context, int eventType, ApiEvent.Response.Event event) {
        // The type goes under EVENT_TYPE and the event under "eventDetail", the two keys getData
        // checks. The Logger line dereferences the event, so a null event throws here.
        final Intent mEventDetailActivityIntent = new Intent(context, EventsDetailActivity.class);
        mEventDetailActivityIntent.putExtra(EVENT_TYPE, eventType);
        mEventDetailActivityIntent.putExtra("eventDetail", event);

        Logger.d("EVENT_ID", event.getFederatedId());
        return mEventDetailActivityIntent;
    }

    /**
     * @desc get needed data for this module
     */
    private void getData() {
        // Only a missing type extra finishes the activity. If the type is present but the event is
        // missing, nothing is loaded and the container stays empty.
        if (getIntent().hasExtra(EVENT_TYPE)) {
            if (getIntent().hasExtra("eventDetail")) {
                ApiEvent.Response.Event eventDetail = (ApiEvent.Response.Event) getIntent().getSerializableExtra("eventDetail");
                // The type from the intent overwrites any type carried by the serialized event.
                // The value 0 is used only when no int extra is found.
                eventDetail.setEventType(getIntent().getIntExtra(EVENT_TYPE, 0));
                init(eventDetail);
            }
        } else {
            finish();
        }
    }

    /**
     * @desc return to the inbox when opened from it, otherwise go back
     */
    private void handleBackPress() {
        // When the flag is set, the inbox is reopened and this activity is finished, so it is
        // removed from the stack instead of staying behind the inbox.
        if (HomeActivity.isFromInbox()) {
            AppUtility.returnToInbox(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void init(ApiEvent.Response.Event eventDetail) {
        // mTxtTitle is assigned only inside this branch, and setTitle dereferences it. So setTitle
        // cannot run before init has received a non-null event.
        if (eventDetail != null) {
            Bundle args = new Bundle();
            args.putSerializable("eventDetail", eventDetail);
            // The deep-link flag is forwarded from the launch intent and defaults to false.
            args.putBoolean("from_deeplink", getIntent().getBooleanExtra("from_deeplink", false));
            final Fragment eventDetailsFragment = new EventsDetailFragment();
            eventDetailsFragment.setArguments(args);
            // No back-stack entry is added, so a back action does not pop to an empty container.
            loadFragmentWithoutBackStack(eventDetailsFragment, EventsDetailFragment.class.getSimpleName());

            boolean mIsDarkModeEnabled = SharedPreferencesUtility.getBoolean(getBaseContext(), "darkenColors");

            final Resources.Theme theme = getTheme();
            ImageView mImgBackBtn = (ImageView) findViewById(R.id.img_btn_back);
            mImgBackBtn.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_button_dark_gray, theme));
            mImgBackBtn.setOnClickListener(mOnClickListener);

            mTxtTitle = (TextView) findViewById(R.id.txt_btn_center);
            // The colors swap with the mode. In dark mode the title uses reverse gray on a gray
            // bar, and in light mode gray on a reverse-gray bar, which keeps contrast.
            mTxtTitle.setTextColor(ContextCompat.getColor(getBaseContext(), mIsDarkModeEnabled ? R.color.primary_gray_reverse : R.color.primary_gray));
            Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
            mToolBar.setBackgroundColor(ContextCompat.getColor(getBaseContext(), mIsDarkModeEnabled ? R.color.primary_gray : R.color.primary_gray_reverse));
            // Goes through setTitle, which also sets the content description to the title followed
            // by the heading string.
            setTitle(eventDetail.getEventTitle());
        }
    }

    @Override
    public void hideToolBar() {

    }

    @Override
    public void loadFragment(Fragment mFragment, String TAG) {
        // Both replace variants add a back-stack entry. The state-loss variant can commit after
        // state is saved, at the cost of losing that change on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.event_detail_container, mFragment, TAG).addToBackStack(null).commit();
    }

    @Override
    public void loadFragmentWithStateLoss(Fragment mFragment, String TAG) {
        getSupportFragmentManager().beginTransaction().replace(R.id.event_detail_container, mFragment, TAG).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void loadFragmentWithoutBackStack(Fragment mFragment, String TAG) {
        getSupportFragmentManager().beginTransaction().replace(R.id.event_detail_container, mFragment, TAG).commit();
    }

    @Override
    public void popFragmentFromBackStack() {

    }

    @Override
    public void removeFragment(Fragment fragment) {

    }

    @Override
    public void setTitle(String mTitle) {
        mTxtTitle.setText(mTitle);
        mTxtTitle.setContentDescription(mTitle + getString(R.string.heading));
    }

    @Override
    public void showToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean darkenColor = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        // The theme is applied before super.onCreate so that the layout inflates with it.
        setTheme(darkenColor ? R.style.AARPTheme_Dark_Orange : R.style.AARPTheme_Light_Orange);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_events_detail);

        // getData runs after addContentView because init looks up the toolbar views in the
        // inflated layout.
        getData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Adobe lifecycle session, which is paired with the lifecycle tracking in
        // onResume.
        MobileCore.lifecyclePause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 2000 is handled. The first grant result picks between the allow and
        // deny analytics events, and an empty result counts as denial.
        if (requestCode == 2000) {
            EventsDetailFragment fragment = (EventsDetailFragment) getSupportFragmentManager()
                    .findFragmentByTag(EventsDetailFragment.class.getSimpleName());
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AdobeAnalyticsUtils.trackAllowOSLocationPermission(AdobeAnalyticsUtils.PageType.EVENT);
            } else {
                AdobeAnalyticsUtils.trackDenyOSLocationPermission(AdobeAnalyticsUtils.PageType.EVENT);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a notification permission changed in system settings is noticed
        // when the user comes back.
        AppUtility.checkForOSNotificationPermissionChange(this);

        AdobeAnalyticsUtils.trackLifeCycleData(this);
    }
}
