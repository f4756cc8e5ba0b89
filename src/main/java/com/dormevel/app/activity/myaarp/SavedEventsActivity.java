/*
 * Shows the current user's saved events in the shared container, or EmptyEventsFragment when there
 * are none. On each resume that is not a return from the background, it asks AppUtility to request
 * the saved-events list. mRefreshListener then hides the progress bar and rebuilds the list from
 * UserUtility's stored data. An OK result from the event detail screen, or a successful
 * authentication, rebuilds the list only when no events request is in progress. Tapping
 * find-events in the empty state broadcasts an action for another screen and closes this one.
 */
package com.dormevel.app.activity.myaarp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.events.EmptyEventsFragment;
import com.dormevel.app.fragment.events.SavedEventsFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.AuthenticationHandler;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Shows saved events or an empty state, reusing the activity_saved_deals layout and its
 * deals_container. Any "com.dormevel.app.myaarp" broadcast reloads the list from stored data.
 */
public class SavedEventsActivity extends BaseActivity implements EmptyEventsFragment.FindEventsClickListner {
    private ProgressBar mProgressBar;
    /**
     * Registered in setUpViews during onCreate and unregistered in onDestroy; each broadcast hides
     * the progress bar and replaces the container's fragment.
     */
    private final BroadcastReceiver mRefreshListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dismissProgressBar();
            fetchSavedEventsDataFromDB();
        }
    };
    private final View.OnClickListener mOnClickListener = view -> {
        if (view.getId() == R.id.img_btn_back) {
            finish();
        }
    };

    /**
     * Sets the spinner to indeterminate and tints its drawable with the accessible red (SRC_IN
     * keeps the drawable's shape), then hides the bar. It is a no-op when the layout has no
     * progress_bar.
     */
    private void dismissProgressBar() {
        if (mProgressBar != null) {
            final Drawable progressBackground = mProgressBar.getIndeterminateDrawable();
            final int progressBarColor = ContextCompat.getColor(this, R.color.aarp_accessible_red);

            mProgressBar.setIndeterminate(true);
            progressBackground.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN);
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * With no current user, hasSavedEvents stays false: no fragment is replaced, but the empty
     * screen is still tracked. With a user and 2 stored saved events, the list fragment replaces
     * the container and the progress bar is hidden.
     */
    private void fetchSavedEventsDataFromDB() {
        boolean hasSavedEvents = false;
        User currentUser = UserManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            hasSavedEvents = CollectionUtils.isNotEmpty(UserUtility.getSavedEventList());

            if (hasSavedEvents) {
                SavedEventsFragment savedEventsFragment = new SavedEventsFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.deals_container, savedEventsFragment, SavedEventsFragment.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
                if (mProgressBar != null) {
                    dismissProgressBar();
                }
            } else {
                showEmptyFragment();
            }
        }

        if (!hasSavedEvents) {
            AdobeAnalyticsUtils.trackScreen("Events if Empty", "Member Area");
        }
    }

    /**
     * Makes no request itself, despite its name. When AppUtility reports no events request in
     * flight, it hides the progress bar and rebuilds from stored data. Otherwise it does nothing,
     * leaving mRefreshListener as the path that reloads.
     */
    private void requestSavedEventsListAPI() {
        if (mProgressBar != null && !AppUtility.isRequestingEvents()) {
            dismissProgressBar();
        }
        if (!AppUtility.isRequestingEvents()) {
            fetchSavedEventsDataFromDB();
        }
    }

    private void setUpViews() {
        mTxtTitle.setText(this.getString(R.string.navigation_drawer_aarp_events));
        // The shared deals layout carries a benefits link that has no use for events, so it is
        // hidden here.
        findViewById(R.id.view_all_member_benefits).setVisibility(View.GONE);
        mImgBackBtn.setOnClickListener(mOnClickListener);
        mProgressBar = findViewById(R.id.progress_bar);
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshListener, new IntentFilter(
                "com.dormevel.app.myaarp"));
        // Before deserialization a progress dialog is shown instead; getAuthHandler's callback
        // cancels it and reloads on success.
        if (AARPNowApplication.getInstance().isUserDeserialized()) {
            fetchSavedEventsDataFromDB();
        } else {
            DialogUtility.showProgressDialog(this, true);
        }
    }

    private void showEmptyFragment() {
        EmptyEventsFragment emptyFragment = new EmptyEventsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.deals_container, emptyFragment, EmptyEventsFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * selectedEvent must not be null, since it is dereferenced. It is changed in place: the event
     * type is set to 0 and the reserved flag is refreshed from stored reservations before it is
     * passed to the detail intent. The AppUtility request fires first, so the saved list can
     * refresh while the detail screen is open.
     */
    public void handleListClickEvent(View view, ApiEvent.Response.Event selectedEvent) {
        AppUtility.requestSavedEventsListAPI();
        selectedEvent.setEventType(0);
        selectedEvent.setIsReserved(UserUtility.isEventReserved(selectedEvent.getFederatedId()));
        AdobeAnalyticsUtils.trackScreen("Event Detail", "Member Area");
        final Intent intent = EventsDetailActivity.getEventDetailsActivityIntent(view.getContext(), 2, selectedEvent);

        // Request code 1005 is the one onActivityResult matches.
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Reloads only for an OK result that carries data; a cancelled detail screen
                // changes nothing.
                requestSavedEventsListAPI();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean isDarkMode = SharedPreferencesUtility.getBoolean(this, "darkenColors");
        setTheme(isDarkMode ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_saved_deals);
        setUpViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshListener);
    }

    @Override
    public void onFindEventsClick() {
        // Hands the find-events action to whichever component listens for this local broadcast,
        // then closes this screen.
        Intent intent = new Intent("com.dormevel.app.activity.myaarp.savedDealsActivity.findevent");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onResume() {
        boolean previouslyBackgrounded = AppStateManager.getInstance(this).wasBackgrounded();
        super.onResume(); // call super.onResume() AFTER retrieving the previous state
        if (!previouslyBackgrounded) {
            // The request is skipped when the app is only coming back from the background, so it
            // runs on first show and when returning from other screens of the app.
            AppUtility.requestSavedEventsListAPI();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTxtTitle != null) {
            mTxtTitle.setText(title);
        }
    }

    @Override
    public AuthenticationHandler getAuthHandler() {
        return success -> {
            // Runs the base handler first, then dismisses the progress dialog, and rebuilds the
            // list only on success.
            super.getAuthHandler().onAuthenticationResult(success);
            DialogUtility.cancelProgressDialog();
            if (success) {
                requestSavedEventsListAPI();
            }
        };
    }
}
