/*
 * Base fragment that refuses to attach to any activity that is not a BaseFragmentActivity, which
 * lets getBaseActivity cast its host directly.
 */
package com.dormevel.fragment;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.dormevel.activity.BaseFragmentActivity;

public class BaseFragment extends Fragment {

	/**
	 * Returns null while detached, since getActivity does then.
	 */
	public BaseFragmentActivity getBaseActivity() {
		return (BaseFragmentActivity)getActivity();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Failing at attach time exposes a wrong host at once, not at a later getBaseActivity
		// call.
		if (!(activity instanceof BaseFragmentActivity)) {
			throw new ClassCastException(
					"Fragments that extend "
					+ BaseFragment.class.getCanonicalName()
					+ " must be attached to "
					+ BaseFragmentActivity.class.getCanonicalName()
					);
		}
	}

}
