/*
 * Shows the rewards redeem screen: the account's points in a redeem layout, a sentence that
 * changes with the user's membership, and a button that opens the redeem page in a custom tab,
 * recording analytics before and after. configureForAccountStatus fills in the points and the
 * sentence. It runs when the view is built, on every resume, and when the page becomes visible,
 * and reads the current account and user each time.
 */
package com.dormevel.app.fragment.myaarp.rewards;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;
import customview.rewards.RedeemRewardPointsLayout;

public class RewardsRedeemFragment extends Fragment
{
	private BaseTextView mDynamicTextLabel;
	private RedeemRewardPointsLayout mPointsLayout;

	private void initView(View view)
	{
		mPointsLayout = (RedeemRewardPointsLayout)view.findViewById(R.id.rewards_points_view);
		// Both fields are assigned only here, so configureForAccountStatus must not run before
		// onCreateView.
		mDynamicTextLabel = (BaseTextView) view.findViewById(R.id.rewards_redeem_p2);

		BaseTextView continueButton = (BaseTextView)view.findViewById(R.id.redeem_continue_button);
		continueButton.setOnClickListener(v ->
		{
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-CTA-REDEEM");
			ChromeTabsHelper.Companion.getInstance((BaseActivity) getActivity()).openCustomTab(Constants.REWARDS_REDEEM_URL, 4, true);
			AdobeAnalyticsUtils.trackAction("Now: Rewards Redeem CTA");
		});

		configureForAccountStatus();
	}

	public void configureForAccountStatus()
	{
		mPointsLayout.configureWithModel(RewardsUtility.getCurrentAccount(), true, false);

		User currentUser = UserManager.getInstance().getCurrentUser();
		String statusPhrase;
		// A missing user gets the non-member phrase.
		if (currentUser != null && UserUtility.isActiveMember(currentUser))
		{
			statusPhrase = "your AARP membership unlocks";
		}
		else
		{
			statusPhrase = "if you become an AARP member, you'll unlock";
		}

		String dynamicText = getResources().getString(R.string.redeem_dynamic_text_suffix);

		// The sentence is "Plus, " followed by the phrase and then the resource suffix; no space
		// is added between the phrase and the suffix here.
		mDynamicTextLabel.setText("Plus, " + statusPhrase + dynamicText);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Apply theme to our inflater...
		int themeRes = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
		LayoutInflater lightInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeRes));
		View view = lightInflater.inflate(R.layout.fragment_rewards_redeem, container, false);
		initView(view);
		return view;
	}


	@Override
	public void onResume()
	{
		super.onResume();
		configureForAccountStatus();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// isResumed keeps this from running before the view exists, when the fields are still
		// null; by the time the fragment is resumed, onResume has already filled in the view.
		if (isVisibleToUser && isResumed())
		{
			configureForAccountStatus();
		}
	}

	public static RewardsRedeemFragment create()
	{
		return new RewardsRedeemFragment();
	}
}
