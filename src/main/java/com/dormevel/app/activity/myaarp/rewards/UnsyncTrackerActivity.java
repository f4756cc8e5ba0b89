/*
 * Shows the user's current fitness tracker and lets them remove it or open a learn-more page. The
 * remove button opens a confirmation fragment, whose answer returns through
 * handleRemoveConfirmation. A confirmed removal runs DisconnectTrackerTask, or goes straight to
 * the success result when the tracker has no disconnect URL. handleRemoveTrackerResult then closes
 * the screen, updates the stored tracker state and sends a local broadcast.
 */
package com.dormevel.app.activity.myaarp.rewards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.R;
import com.dormevel.app.activity.MyAarpBaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.ErrorLogHelper;
import com.dormevel.app.fragment.myaarp.rewards.ChangeTrackerConfirmationFragment;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.network.DisconnectTrackerTask;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.rewards.CurrentTrackerView;

public class UnsyncTrackerActivity extends MyAarpBaseActivity
        implements ChangeTrackerConfirmationFragment.ChangeTrackerConfirmationHandler,
                    DisconnectTrackerTask.DisconnectTrackerResultHandler {

    private static final String TAG = "UNSYNC_TRACKER_ACTIVITY";

    private View mRemoveTrackerButton;
    private View mLearnMoreButton;

    // region View Listeners
    final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Handles taps from the back button and the two buttons set up in initView; any other
            // id does nothing.
            int viewId = view.getId();

            if (viewId == mImgBackBtn.getId()) {
                finish();
            } else if (viewId == mRemoveTrackerButton.getId()) {
                handleRemoveTrackerTap();
            } else if (viewId == mLearnMoreButton.getId()) {
                handleLearnMoreTap();
            }
        }
    };

    private void handleLearnMoreTap() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-LEARN_MORE");
        ChromeTabsHelper.Companion.getInstance(this).openCustomTab(Constants.REWARDS_ABOUT_TRACKER_URL, 4, true);
    }

    private void handleRemoveTrackerTap() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-REMOVE");
        ChangeTrackerConfirmationFragment confirmationFragment = ChangeTrackerConfirmationFragment.create(this);
        confirmationFragment.show(getSupportFragmentManager().beginTransaction(), "REMOVE_TRACKER_CONFIRMATION_FRAGMENT");
    }

    /**
     * The fragment is dismissed for both answers, and removal starts only when the user confirmed.
     */
    @Override
    public void handleRemoveConfirmation(boolean userConfirmedRemoval, ChangeTrackerConfirmationFragment confirmationFragment) {
        confirmationFragment.dismiss();

        if (userConfirmedRemoval) {
            removeTracker();
        }
    }

    /**
     * A tracker without a disconnect URL is reported as removed at once, with no progress dialog
     * and no network call. Otherwise the dialog stays up until the task calls
     * handleRemoveTrackerResult.
     */
    private void removeTracker() {
        String trackerDisconnectUrl = RewardsUtility.getCurrentAccount().getFitnessTracker().getDisconnectUrl();

        if (trackerDisconnectUrl == null) {
            handleRemoveTrackerResult(true, null);
        } else {
            DialogUtility.showProgressDialog(this, true);
            DisconnectTrackerTask.withUrl(trackerDisconnectUrl, this).execute();
        }
    }

    /**
     * finish() only requests closing, so the remaining steps still run. The broadcast goes out on
     * success and failure alike, but only a success adds the tracker's type as the
     * trackerRemovedExtra extra, so listeners can tell the cases apart. The type is read before
     * handleTrackerChange runs.
     */
    @Override
    public void handleRemoveTrackerResult(boolean success, String errorMessage) {
        finish();
        Intent intentWithExtra = new Intent("trackerRemovedExtra");
        if (success) {
            String trackerDisplayName = RewardsUtility.getCurrentAccount().getFitnessTracker().getType();
            RewardsUtility.handleTrackerChange(trackerDisplayName, false);
            intentWithExtra.putExtra("trackerRemovedExtra", trackerDisplayName);
        } else {
            ErrorLogHelper.logError("Disconnect Fitness Tracker Failed", errorMessage, "");
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentWithExtra);
        DialogUtility.cancelProgressDialog();
    }

    // endregion
    // region Life Cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is in place when the content view is
        // inflated.
        setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_rewards_unsync_tracker);

        setTitleText(getString(R.string.unsync_tracker_nav_title));
        mImgBackBtn.setOnClickListener(mOnClickListener);

        initView();
    }

    // endregion
    // region Helper Methods

    private void initView() {
        CurrentTrackerView currentTrackerView = findViewById(R.id.current_tracker_view);

        // Fills the card from the current account, the same account that removeTracker later reads
        // the disconnect URL from.
        currentTrackerView.configureWithAccount(RewardsUtility.getCurrentAccount());

        mRemoveTrackerButton = findViewById(R.id.remove_tracker_button);
        mLearnMoreButton = findViewById(R.id.learn_more_button);
        TextView trackerLearnMoreLinkTextView = findViewById(R.id.tracker_learn_more_link);

        mRemoveTrackerButton.setOnClickListener(mOnClickListener);
        mLearnMoreButton.setOnClickListener(mOnClickListener);
        trackerLearnMoreLinkTextView.setText(Html.fromHtml(getString(R.string.rewards_tracker_learn_more)));
    }

    /**
     * Carries no extras; the screen reads everything it shows from the current account.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, UnsyncTrackerActivity.class);
    }

    // endregion
}
