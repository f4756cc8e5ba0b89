/*
 * Shows a full-screen dialog that asks the user to confirm removing a fitness tracker, and passes
 * the yes or no answer to a handler given at creation. The view is inflated with a light or dark
 * red theme, chosen from a saved preference. When the current account's tracker is synced, a view
 * describing that tracker is shown. Both buttons share one click listener, which records an
 * analytics event and then passes the answer and the dialog itself to the handler, so the handler
 * can dismiss it.
 */
package com.dormevel.app.fragment.myaarp.rewards;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;
import customview.rewards.UnsyncTrackerConfirmationView;

import java.lang.ref.WeakReference;

public class ChangeTrackerConfirmationFragment extends DialogFragment
{
	/**
	 * Receives the user's answer: remove is true for the yes button and false for any other view
	 * that uses the shared listener.
	 */
	public interface ChangeTrackerConfirmationHandler
	{
		void handleRemoveConfirmation(boolean remove, ChangeTrackerConfirmationFragment dialogFragment);
	}

	private WeakReference<ChangeTrackerConfirmationHandler> mHandler;

	public static final String TAG = "REMOVE_TRACKER_CONFIRMATION_FRAGMENT";

	/**
	 * Built in the constructor, so it exists before onCreateView attaches it to the buttons. A
	 * click is ignored entirely, with no analytics and no callback, unless the current account's
	 * tracker is synced at that moment.
	 */
	final View.OnClickListener mOnClickListener;

	public ChangeTrackerConfirmationFragment()
	{
		mOnClickListener = view -> {
			if (view.getId() == R.id.yes_button)
			{
				if (RewardsUtility.getCurrentAccount().trackerIsSynced())
				{
					handleRemoveConfirmation(true);
				}
			}
			else
			{
				if (RewardsUtility.getCurrentAccount().trackerIsSynced())
				{
					handleRemoveConfirmation(false);
				}
			}
		};
	}

	public static ChangeTrackerConfirmationFragment create(ChangeTrackerConfirmationHandler handler)
	{
		ChangeTrackerConfirmationFragment fragment = new ChangeTrackerConfirmationFragment();
		// Held weakly, so the dialog does not keep the caller alive; if the handler has been
		// collected, a click only records the analytics event.
		fragment.mHandler = new WeakReference<>(handler);
		return fragment;
	}

	private void initView(View view)
	{
		UnsyncTrackerConfirmationView currentTrackerView = (UnsyncTrackerConfirmationView) view.findViewById(R.id.current_tracker_view);
		final BaseTextView yesButton = (BaseTextView) view.findViewById(R.id.yes_button);
		final BaseTextView noButton = (BaseTextView) view.findViewById(R.id.no_button);

		if (RewardsUtility.getCurrentAccount().trackerIsSynced())
		{
			currentTrackerView.configureWithAccount(RewardsUtility.getCurrentAccount());
			currentTrackerView.setVisibility(View.VISIBLE);
		}
		view.findViewById(R.id.no_button).setOnClickListener(mOnClickListener);
		yesButton.setOnClickListener(mOnClickListener);

	}

	void handleRemoveConfirmation(boolean remove)
	{
		AdobeAnalyticsUtils.trackClickAction(remove ? "NOW-LNK-CLK-REWARDS-TRACKER-REMOVE_CONFIRM" : "NOW-LNK-CLK-REWARDS-TRACKER-REMOVE_CANCEL");

		// mHandler stays null when the fragment was built with the no-argument constructor instead
		// of create, so both the reference and its target are checked.
		ChangeTrackerConfirmationHandler handler = mHandler != null ? mHandler.get() : null;
		if (handler != null)
		{
			handler.handleRemoveConfirmation(remove, this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		int themeRes = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
		LayoutInflater lightInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeRes));
		View view = lightInflater.inflate(R.layout.fragment_change_tracker_confirm, container, false);
		initView(view);
		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null)
		{
			// The window is sized here, after the dialog exists, so that it fills the screen both
			// across and down.
			dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		}
	}
}
