/*
 * Shows the rewards entry page inside the gateway activity: a video thumbnail, a program
 * description whose second half depends on the user's membership, a button that moves on to the
 * terms and conditions, and a link to a learn-more page. The fragment assumes its host is
 * RewardsGatewayActivity. It casts to that type to set the title and check connectivity on each
 * resume, and to set the title when moving to the terms screen. The terms fragment replaces this
 * one in the gateway container and goes on the back stack, so pressing back returns here and
 * onResume restores the title.
 */
package com.dormevel.app.fragment.myaarp.rewards;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewHelper.VideoViewerComponent;

public class RewardsGatewayHomeFragment extends Fragment
{

	public RewardsGatewayHomeFragment()
	{
		// Empty public constructor is required by android fragments
	}

	private void initView(View view)
	{
		// The video component is built from the activity and a fixed video id, and its view is
		// added as a child of the thumbnail layout.
		RelativeLayout thumbnailLayout = (RelativeLayout)view.findViewById(R.id.video_thumbnail_layout);
		VideoViewerComponent gatewayVideoComponent = new VideoViewerComponent(getActivity(),
			"6059949797001");
		thumbnailLayout.addView(gatewayVideoComponent.getVideoComponent());

		User currentUser = UserManager.getInstance().getCurrentUser();
		String staticTextComponentSegment = getString(R.string.rewards_gateway_body_static);

		String programDescription;
		// A missing user is treated like a non-member, so the description becomes the static text
		// followed by the non-member ending.
		if (currentUser != null && UserUtility.isActiveMember(currentUser))
		{
			programDescription = staticTextComponentSegment
				+ getString(R.string.rewards_gateway_body_dynamic_member);
		}
		else
		{
			programDescription = staticTextComponentSegment
				+ getString(R.string.rewards_gateway_body_dynamic_nonmember);
		}
		TextView programDescriptionView = (TextView)view.findViewById(R.id.rewards_program_desc);
		programDescriptionView.setText(programDescription);

		// Read once when the view is built; the click listener later uses it to change the title.
		RewardsGatewayActivity activity = (RewardsGatewayActivity)getActivity();
		view.findViewById(R.id.rewards_get_started).setOnClickListener(view1 ->
		{
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-GATEWAY-GET_STARTED");

			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			// The order is enter and exit for the forward move, then enter and exit for when the
			// back stack is popped.
			transaction.setCustomAnimations(
				R.anim.pull_in_right,
				R.anim.push_out_left,
				R.anim.pull_in_left,
				R.anim.push_out_right
			);
			transaction.replace(R.id.gateway_container, new RewardsTermsAndConditionsFragment());
			activity.setTitleText("Terms and Conditions");
			transaction.addToBackStack(RewardsTermsAndConditionsFragment.class.getName());
			transaction.commit();
		});

		view.findViewById(R.id.rewards_learn_more).setOnClickListener(view1 ->
		{
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-GATEWAY-LEARN_MORE");
			UniversalRootActivity mainRootActivity = (UniversalRootActivity)getActivity();
			// When no activity is attached, the cast yields null and the tab is not opened.
			if (mainRootActivity != null)
			{
				ChromeTabsHelper.Companion.getInstance(mainRootActivity).openCustomTab(Constants.REWARDS_LEARN_MORE, 4, true);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		int themeRes = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
		LayoutInflater lightInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeRes));
		View view = lightInflater.inflate(R.layout.fragment_rewards_gateway_home, container, false);
		initView(view);
		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		((RewardsGatewayActivity)getActivity()).setTitleText("AARP Rewards");
		((RewardsGatewayActivity) getActivity()).checkInternetConnection();
	}
}
