/*
 * Shows the rewards earn screen: the account's points, a paragraph for members or non-members, a
 * link to an earn-more page, and a section for syncing a fitness tracker. The text is built from
 * shared state read on every pass: the current user from UserManager and the current rewards
 * account from RewardsUtility. It is rebuilt whenever the fragment resumes or becomes the visible
 * page, so it reflects changes made elsewhere. Tapping the tracker section opens the unsync screen
 * if a tracker is already synced, and the sync screen otherwise. While resumed, the fragment
 * listens for a local broadcast saying that available trackers were fetched.
 */
package com.dormevel.app.fragment.myaarp.rewards;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.myaarp.rewards.SyncTrackerActivity;
import com.dormevel.app.activity.myaarp.rewards.UnsyncTrackerActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.rewards.FitnessTracker;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.brightcove.player.util.StringUtil;

import customview.BaseTextView;
import customview.rewards.RewardPointsLayout;

public class RewardsEarnFragment extends Fragment
{
	/**
	 * Assigned in initView; configureTextForAccountState uses it without a check, so that method
	 * must not run before the view is created.
	 */
	RewardPointsLayout mPointsLayout;

	private ViewGroup mSyncContainer;

	/**
	 * Set only through create, and read once in initView to reveal the welcome block.
	 */
	boolean isNewRegistration = false;

	private final View.OnClickListener onTrackerClickListener = view -> {
		Logger.d("REWARDS", "sync device tapped!");
		handleSyncSectionTap();
	};

	private void configureTextForAccountState(View view)
	{
		User user = UserManager.getInstance().getCurrentUser();
		// If either the account or the user is missing, nothing is updated and the views keep
		// whatever they last showed.
		if (RewardsUtility.getCurrentAccount() != null && user != null)
		{
			mPointsLayout.configureWithModel(RewardsUtility.getCurrentAccount(), true, false);

			BaseTextView paragraph1 = (BaseTextView) view.findViewById(R.id.earn_paragraph1);
			paragraph1.setText(UserUtility.isActiveMember(user) ? R.string.rewards_earn_frag_par_1_member : R.string.rewards_earn_frag_par_1_nonmember);

			BaseTextView trackerLabel = (BaseTextView) view.findViewById(R.id.sync_tracker_label);
			TextView detail = (BaseTextView) view.findViewById(R.id.sync_detail_label);

			FitnessTracker fitnessTracker = RewardsUtility.getCurrentAccount().getFitnessTracker();
			String trackerName;
			// A missing tracker is given an empty name, so the label check below falls back to the
			// sync prompt.
			if (fitnessTracker == null)
			{
				trackerName = "";
			}
			else
			{
				trackerName = fitnessTracker.getDisplayName();
			}

			// An empty name shows the sync prompt; a name X shows "X synced".
			trackerLabel.setText(StringUtil.isEmpty(trackerName) ? getString(R.string.rewards_sync_prompt) : trackerName + " synced");
			// The detail line is hidden for a synced tracker and otherwise shows the not-synced
			// prompt.
			if (RewardsUtility.getCurrentAccount().trackerIsSynced())
			{
				detail.setVisibility(View.GONE);
			}
			else
			{
				detail.setText(R.string.rewards_sync_label_prompt_device_not_synced);
				detail.setVisibility(View.VISIBLE);
			}
		}
	}


	public static RewardsEarnFragment create(boolean isNewRegistration)
	{
		RewardsEarnFragment fragment = new RewardsEarnFragment();
		fragment.isNewRegistration = isNewRegistration;
		return fragment;
	}

	private void handleSyncSectionTap()
	{
		// A null account takes the else branch, so a user without an account is sent to the sync
		// screen.
		if (RewardsUtility.getCurrentAccount() != null && RewardsUtility.getCurrentAccount().trackerIsSynced())
		{
			Intent syncDeviceIntent = UnsyncTrackerActivity.makeIntent(getContext());
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-VIEW");
			startActivity(syncDeviceIntent);
		}
		else
		{
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TRACKER-SYNC");
			startActivity(new Intent(getActivity(), SyncTrackerActivity.class));
		}
	}

	private void initView(View view)
	{
		mPointsLayout = (RewardPointsLayout) view.findViewById(R.id.rewards_points_view);
		BaseTextView titleTextView = (BaseTextView) view.findViewById(R.id.earn_continue_button);
		titleTextView.setOnClickListener(v -> {
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-CTA-EARN");
			Logger.d("REWARDS", "learn on aarp.org tapped!");
			// The page opens in a custom tab tied to the hosting activity, which is cast to
			// BaseActivity for this call.
			ChromeTabsHelper.Companion.getInstance((BaseActivity) getActivity()).openCustomTab(Constants.REWARDS_EARN_LEARN_MORE, 4, true);
            AdobeAnalyticsUtils.trackAction("Now: Rewards Earn CTA");
		});

		mSyncContainer = (ViewGroup) view.findViewById(R.id.sync_action_container);
		mSyncContainer.setOnClickListener(onTrackerClickListener);

		configureTextForAccountState(view);

		// The code only ever shows the welcome container; it never hides it.
		if(isNewRegistration) {
			view.findViewById(R.id.rewards_welcome_container).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		int themeRes = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
		LayoutInflater lightInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeRes));
		View view = lightInflater.inflate(R.layout.fragment_rewards_earn, container, false);
		initView(view);

		return view;
	}

	/**
	 * Attaches the same tracker listener to the sync container again when the fetch broadcast
	 * arrives. It is registered only between onResume and onPause, so broadcasts sent while the
	 * fragment is paused are not received.
	 */
	private final BroadcastReceiver mAvailableFitnessTrackersLoadedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			mSyncContainer.setOnClickListener(onTrackerClickListener);
		}
	};

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Registered in onResume, unregistered in onPause and here. Both use the application context, so the
		// registration does not depend on the hosting activity.
		LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
							 .unregisterReceiver(mAvailableFitnessTrackersLoadedReceiver);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
							 .unregisterReceiver(mAvailableFitnessTrackersLoadedReceiver);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
							 .registerReceiver(mAvailableFitnessTrackersLoadedReceiver, new IntentFilter("AVAILABLE_FITNESS_TRACKERS_FETCHED"));
		// Rebuilds the labels on every return to the foreground, including after coming back from
		// the sync or unsync screen started by this fragment.
		refresh();
	}

	public void refresh()
	{
		// setUserVisibleHint can call refresh before the view exists; this check makes refresh do
		// nothing in that case.
		if (getView() != null)
		{
			configureTextForAccountState(getView());
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser)
		{
			refresh();
		}
	}
}
