/*
 * Hosts the membership-renewal flow as a series of fragments in one container, starting with
 * ExpiredMembershipFragment when the container is empty. Fragments drive it through the
 * communicator interface to swap, remove or pop fragments and to change the title and toolbar.
 * Both the back key and the toolbar back button pop the fragment back stack and finish the
 * activity when it is empty; the back key first lets each BaseFragment consume the event.
 */
package com.dormevel.app.activity.myaarp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.userentry.ExpiredMembershipFragment;
import com.dormevel.app.fragment.userentry.ForgotPasswordFragment;
import com.dormevel.app.fragment.userentry.RegistrationFragment;

public class RenewMemberShipActivity extends BaseActivity implements BaseFragment.IntrFragmentCommunicator
{
	@Override
	public void loadFragment(Fragment fragment, String tag)
	{
		// Replaces without adding to the back stack, the same as loadFragmentWithoutBackStack.
		getSupportFragmentManager().beginTransaction().replace(R.id.renew_container, fragment, tag).commit();

	}

	@Override
	public void loadFragmentWithStateLoss(Fragment fragment, String tag)
	{
		// Only this loader records the change in the back stack, and it commits even after state
		// has been saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.renew_container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
	}

	@Override
	public void loadFragmentWithoutBackStack(Fragment fragment, String tag)
	{
		getSupportFragmentManager().beginTransaction().replace(R.id.renew_container, fragment, tag).commit();
	}

	@Override
	public void removeFragment(Fragment fragment)
	{
		getSupportFragmentManager().beginTransaction().remove(fragment).commit();
	}

	private void initViews()
	{
		mTxtTitle.setText(R.string.navigation_drawer_renew_membership);
	}

	@Override
	public void setTitle(String title)
	{
		if (mTxtTitle != null)
		{
			mTxtTitle.setText(title);
		}

	}

	public void updateTitle(String message)
	{
		mTxtTitle.setText(message);
	}

	@Override
	public void hideToolBar()
	{
		if (mToolBar != null)
		{
			mToolBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void showToolBar()
	{
		if (mToolBar != null)
		{
			mToolBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed()
	{
		// The first BaseFragment whose onBackPressed returns true consumes the event; otherwise
		// default back handling runs.
		java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment fragment : fragments)
		{
			if (fragment instanceof BaseFragment)
			{
				BaseFragment baseFragment = (BaseFragment) fragment;
				if (baseFragment.onBackPressed())
				{
					return; // we already consumed the event
				}
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		// The layout must be added before initViews and init, which use the title and back button.
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_renew_membership);
		initViews();
		init();
	}

	public void popExistingUserLoginFragment()
	{

		java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();

		for (Fragment frag : fragments)
		{
			// Removes the first ForgotPasswordFragment found and also pops one back-stack entry.
			if (frag instanceof ForgotPasswordFragment)
			{
				getSupportFragmentManager().beginTransaction().remove(frag).commit();
				getSupportFragmentManager().popBackStack();
				break;
			}
		}

	}

	@Override
	public void popFragmentFromBackStack()
	{
		// Pops one entry, or closes the activity when none is left.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			getSupportFragmentManager().popBackStack();
		}
		else
		{
			finish();
		}

	}

	public void popRegistrationFragment()
	{

		java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();

		for (Fragment frag : fragments)
		{
			if (frag instanceof RegistrationFragment)
			{
				getSupportFragmentManager().beginTransaction().remove(frag).commit();
				getSupportFragmentManager().popBackStack();
				break;
			}
		}

	}

	private final View.OnClickListener mOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			switch (v.getId())
			{
			case R.id.img_btn_back:
				handleBackButtonClick();
				break;
			default:
				break;
			}
		}

	};

	private void handleBackButtonClick()
	{
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			getSupportFragmentManager().popBackStack();
		}
		else
		{
			finish();
		}
	}

	private void init()
	{
		mImgBackBtn.setOnClickListener(mOnClickListener);
		// Adds the first fragment only to an empty container, so a fragment restored after
		// recreation is kept.
		if (getSupportFragmentManager().findFragmentById(R.id.renew_container) == null)
		{
			ExpiredMembershipFragment expiredMemberFragment = new ExpiredMembershipFragment();
			loadFragmentWithoutBackStack(expiredMemberFragment, ExpiredMembershipFragment.class.getSimpleName());
		}
	}

}
