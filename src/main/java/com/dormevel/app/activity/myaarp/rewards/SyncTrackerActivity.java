/*
 * Builds a screen listing fitness tracker options the user can connect, stacking views created at
 * runtime in one ConstraintLayout below a header. initView adds the phone section (a label plus
 * the Google Fit option) and then the wearable section, built from the tracker list held by
 * ApiFeedList. A local broadcast receiver retries the wearable section once that list has finished
 * loading. Each new view is chained under the previous one through the shared bottomViewId field,
 * so the sections must be built in this order. Taps on option views are routed by tracker type to
 * an in-app sync, a dialog or a web connect page.
 */
package com.dormevel.app.activity.myaarp.rewards;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.userentry.dialog.GoogleFitNotInstalledDialog;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.ScreenUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;
import customview.fitnestracker.PhoneTrackersLabelView;
import customview.fitnestracker.WearableTrackersLabelView;
import customview.rewards.RewardsTrackerOptionView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SyncTrackerActivity extends MyAarpBaseActivity {
    private static final String TAG = "SYNC_TRACKER_ACTIVITY";

    /**
     * Fires when the tracker list fetch completes. It dismisses any progress dialog shown by
     * configureWearableTrackers and builds the wearable section only if it was not already built,
     * so a late broadcast cannot add a second label and option set.
     */
    private final BroadcastReceiver mAvailableFitnessTrackersLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DialogUtility.cancelProgressDialog();

            if (!mWearableTrackersAdded) {
                // If the list is still empty, configureWearableTrackers adds nothing and shows the
                // progress dialog again only while a fetch is reported as running.
                configureWearableTrackers(Arrays.asList(ApiFeedList.getInstance().getAvailableFitnessTrackers()));
            }
        }
    };

    // region Listeners
    final View.OnClickListener mOnClickListener = v -> {
      // The back button, the learn-more container and every tracker option view share this
      // listener. Any id that matches neither of the first two is therefore an option view in the
      // last branch.
      int viewId = v.getId();

      if (viewId == mImgBackBtn.getId()) {
          finish();
      } else if (viewId == R.id.learn_more_link_container) {
          AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-SELECT-LEARN_MORE");
          handleLearnMoreTap();
      } else {
          handleSyncOptionClicked(v);
      }
    };

    /**
     * Id of the view most recently placed in the column. Each add method constrains its new view's
     * top to this id and then replaces it with its own, so calls must run top to bottom.
     * configurePhoneTrackers resets it to the header_bottom id.
     */
    private int bottomViewId;

    /**
     * Set once the wearable section has been built, so it is not added a second time.
     */
    private boolean mWearableTrackersAdded;

    /**
     * On an empty list, no views are added and the flag stays false, so the receiver can build the
     * section later. Otherwise the label and one option per tracker are chained below the last
     * placed view. The final applyTo then commits the option constraints, which
     * addTrackerOptionView never applies itself.
     */
    private void configureWearableTrackers(List<FitnessTracker> fitnessTrackers) {
        if (fitnessTrackers.size() == 0) {
            if (NetworkCallManager.isFetchingAvailableTrackers()) {
                DialogUtility.showProgressDialog(this, true);
            }
        } else {
            ConstraintLayout constraintLayout = findViewById(R.id.tracker_sync_layout_container);
            ConstraintSet constraintSet = new ConstraintSet();

            // Cloning copies the constraints of the views already in the layout into the set, so
            // the new views can be positioned relative to them.
            constraintSet.clone(constraintLayout);
            constraintSet.applyTo(constraintLayout);

            mWearableTrackersAdded = true;
            addWearableTrackerLabel(constraintSet);

            for (FitnessTracker fitnessTracker : fitnessTrackers) {
                addTrackerOptionView(constraintSet, fitnessTracker);
            }

            constraintSet.applyTo(constraintLayout);
        }
    }

    /**
     * Resets bottomViewId to the header anchor, then adds the phone label and the Google Fit
     * option directly under it. This must run before configureWearableTrackers, which continues
     * the chain from the id left here.
     */
    private void configurePhoneTrackers() {
        // base our constraint, which will either be header bottom OR
        // be below the tracker label
        bottomViewId = findViewById(R.id.header_bottom).getId();

        // enforce the header
        ConstraintLayout constraintLayout = findViewById(R.id.tracker_sync_layout_container);
        ConstraintSet constraintSet = new ConstraintSet();

        constraintSet.clone(constraintLayout);
        constraintSet.applyTo(constraintLayout);

        // add the trackers label
        addPhoneTrackerLabel(constraintSet);

        // add google fit
        addTrackerOptionView(constraintSet, FitnessTracker.Companion.googleFit());

        constraintSet.applyTo(constraintLayout);

    }

    /**
     * Themes the label light or dark from the darkenColors preference and pins it full width under
     * bottomViewId. When called from configurePhoneTrackers, bottomViewId is the header id, so the
     * top margin is dpToPx(12).
     */
    private void addPhoneTrackerLabel(ConstraintSet constraintSet) {
        ConstraintLayout constraintLayout = findViewById(R.id.tracker_sync_layout_container);
        PhoneTrackersLabelView trackerLabelView = new PhoneTrackersLabelView(
                new ContextThemeWrapper(getBaseContext(),
                        SharedPreferencesUtility.getBoolean(this, "darkenColors") ?
                                R.style.AARPTheme_Dark :
                                R.style.AARPTheme_Light)
        );

        trackerLabelView.setId(View.generateViewId()); // required for ConstraintLayout
        constraintLayout.addView(trackerLabelView);

        // position view below header
        int marginDp24 = bottomViewId == R.id.header_bottom ? ScreenUtility.dpToPx(12) : 0;
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.TOP, bottomViewId, ConstraintSet.BOTTOM, marginDp24);
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.constrainHeight(trackerLabelView.getId(), ConstraintSet.WRAP_CONTENT);

        // keep track of view id for next constraint
        bottomViewId = trackerLabelView.getId();

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * The title shows the select-your-tracker string when the Google Fit package is missing, and
     * the or-use-your-tracker string when it is installed. The top margin is dpToPx(12) only if
     * bottomViewId is the header id or the phoneTrackerViewLabel id. In the initView flow,
     * bottomViewId holds the Google Fit option's generated id by now, so the margin is 0.
     */
    private void addWearableTrackerLabel(ConstraintSet constraintSet) {


        ConstraintLayout constraintLayout = findViewById(R.id.tracker_sync_layout_container);
        WearableTrackersLabelView trackerLabelView = new WearableTrackersLabelView(
                new ContextThemeWrapper(getBaseContext(),
                    SharedPreferencesUtility.getBoolean(this, "darkenColors") ?
                            R.style.AARPTheme_Dark :
                            R.style.AARPTheme_Light)
                );;
        boolean isGoogleFitInstalled = isAppInstalled("com.google.android.apps.fitness");
        trackerLabelView.setTitle(getResources().getString(!isGoogleFitInstalled ? R.string.select_your_fitness_tracker : R.string.or_use_your_fitness_tracker));
        trackerLabelView.setId(View.generateViewId()); // required for ConstraintLayout
        constraintLayout.addView(trackerLabelView);

        // position view below header (or phone trackers which are above this label)
        int marginDp12 = bottomViewId == R.id.header_bottom || bottomViewId == R.id.phoneTrackerViewLabel ? ScreenUtility.dpToPx(12) : 0;
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.TOP, bottomViewId, ConstraintSet.BOTTOM, marginDp12);
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(trackerLabelView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.constrainHeight(trackerLabelView.getId(), ConstraintSet.WRAP_CONTENT);

        // keep track of view id for next constraint
        bottomViewId = trackerLabelView.getId();

        constraintSet.applyTo(constraintLayout);
    }

    /**
     * Adds one clickable option under bottomViewId, with a dpToPx(12) gap below a label and none
     * below another option, so options sit flush as a list. Only the ConstraintSet is edited, so
     * the caller must call applyTo after its last option.
     */
    @NotNull
    private void addTrackerOptionView(final ConstraintSet constraintSet, final FitnessTracker fitnessTracker) {
        ConstraintLayout constraintLayout = findViewById(R.id.tracker_sync_layout_container);
        RewardsTrackerOptionView trackerOptionView = new RewardsTrackerOptionView(this);

        trackerOptionView.setId(View.generateViewId()); // required for ConstraintLayout
        trackerOptionView.configureWithOption(fitnessTracker);
        trackerOptionView.setOnClickListener(this.mOnClickListener);
        constraintLayout.addView(trackerOptionView);

        // position view below header (or tracker label view)
        View bottomView = constraintLayout.findViewById(bottomViewId);
        int marginDp12 = bottomView instanceof WearableTrackersLabelView || bottomView instanceof PhoneTrackersLabelView ? ScreenUtility.dpToPx(12) : 0;
        constraintSet.connect(trackerOptionView.getId(), ConstraintSet.TOP, bottomViewId, ConstraintSet.BOTTOM, marginDp12);
        constraintSet.connect(trackerOptionView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        constraintSet.connect(trackerOptionView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.constrainHeight(trackerOptionView.getId(), ConstraintSet.WRAP_CONTENT);

        // keep track of view id for next constraint
        bottomViewId = trackerOptionView.getId();
    }

    private void handleLearnMoreTap() {
        ChromeTabsHelper.Companion.getInstance(this).openCustomTab(Constants.REWARDS_ABOUT_TRACKER_URL, 4, true);
    }

    /**
     * Branches on the type string. google_fit_sdk starts the in-app sync when the Google Fit
     * package is installed and shows a not-installed dialog otherwise. samsung_health records
     * analytics and a log line. Any other type goes to its web connect page.
     */
    private void handleSyncOptionClicked(View v) {
        // First, try to get corresponding option that was clicked
        RewardsTrackerOptionView clickedView = (RewardsTrackerOptionView) v;
        if (clickedView == null)
            return;
        
        FitnessTracker option = clickedView.getTrackerOption();
        if (option == null)
            return;

        // Handle Google Fit specially
        if (option.getType().equals("google_fit_sdk")) {
            Logger.d(TAG, "Handling Google Fit click");
            boolean isGoogleFitInstalled = isAppInstalled("com.google.android.apps.fitness");
            if (isGoogleFitInstalled) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-SELECT-GOOGLE_FIT");
                // The callback closes this screen when handleGoogleFitSync reports back, whatever
                // the result value.
                handleGoogleFitSync(result -> finish());
            } else {
                new GoogleFitNotInstalledDialog().show(getSupportFragmentManager(), GoogleFitNotInstalledDialog.class.getSimpleName());
            }

        // Handle Samsung Health specially
        } else if (option.getType().equals("samsung_health")) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-SELECT-SAMSUNG_HEALTH");
            Logger.d(TAG, "Handling Samsung Health click");

        // Any other web trackers are handled generically
        } else {
            // The event name ends in the upper-cased display name; for example, a tracker named
            // Walker gives NOW-LNK-CLK-REWARDS-TRACKER-SELECT-WALKER. requireNonNull throws if the
            // display name is null.
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-SELECT-" + Objects.requireNonNull(clickedView.getTrackerOption().getDisplayName()).toUpperCase());
            Logger.d(TAG, "Handling " + clickedView.getTrackerOption().getDisplayName() + " click");
            handleWebTrackerClick(option);
        }
    }

    // endregion

    // region Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
        addContentView(R.layout.activity_rewards_sync_tracker);

        setTitleText(getString(R.string.sync_tracker_nav_title));
        mImgBackBtn.setOnClickListener(mOnClickListener);

        initView();

        // Registered after initView has already tried the wearable section, so the broadcast only
        // matters when the list was not ready then. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mAvailableFitnessTrackersLoadedReceiver,
                new IntentFilter("AVAILABLE_FITNESS_TRACKERS_FETCHED"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAvailableFitnessTrackersLoadedReceiver);
    }
    // endregion

    // region Helper Methods

    private void initView() {
        ((BaseTextView) findViewById(R.id.learn_more_link)).setText(Html.fromHtml(getString(R.string.rewards_sync_learn_more_link)));
        ((ConstraintLayout) findViewById(R.id.learn_more_link_container)).setOnClickListener(this.mOnClickListener);

        configurePhoneTrackers();
        configureWearableTrackers(Arrays.asList(ApiFeedList.getInstance().getAvailableFitnessTrackers()));
    }

    /**
     * Opens the tracker's connect URL with its redirect parameter, records the same URL as an
     * analytics parameter, then closes this screen.
     */
    private void handleWebTrackerClick(FitnessTracker trackerToConnect) {
        String connectUrl = trackerToConnect.getConnectUrlWithRedirectParam();
        AppUtility.launchWebPage(this, connectUrl);
        HashMap<String, String> params = new HashMap();
        params.put("my.nowWebUrl", connectUrl);
        AdobeAnalyticsUtils.trackActionWithParams("Now: WebView Initialization", params);

        finish();
    }

    // endregion
}
