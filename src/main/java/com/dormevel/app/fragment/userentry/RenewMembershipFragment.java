/*
 * Shows the membership renewal or join term options fetched from the network, lets the user pick
 * one row, and hands the chosen option to a PurchaseFragment for payment. onCreateView inflates a
 * layout chosen by mode, fills in member details, starts loadOptions and checks Google Pay
 * availability, and the options callback then builds the rows in initViews. Row taps go through
 * radioClick, which stores the checked index in mCurrentMembershipOption and switches the payment
 * buttons, while button taps go through mOnClickListener to handlePaymentMethodSelection, which
 * builds and loads the next fragment. A completed Google Pay request comes back as a local
 * broadcast that re-enters handlePaymentMethodSelection. setMode, setIsOnboarding and
 * setEmailLogin must be called before the view is created, because onCreateView reads them.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType;
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext;
import com.dormevel.app.meltatec.MeltaTecSDKManager;
import com.dormevel.app.common.OptInDialogFragment;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.deals.purchase.PurchaseFragment;
import com.dormevel.app.helper.PaypalHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.user.RenewOption;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.GooglePayUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.ViewUtility;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Fragment that allows a user to renew or join membership.
 */

public class RenewMembershipFragment extends BaseFragment {
	private static final String TAG = RenewMembershipFragment.class.getSimpleName();
	/**
	 * Serves as the action in the receiver's intent filter and also as the extra key the receiver
	 * reads the result code from.
	 */
	private static final String GOOGLE_PAY_STATUS_KEY = "google_pay_status";

	/**
	 * mCurrentMembershipOption is the child index of the checked row in the options container, and
	 * -1 means nothing is chosen yet. Index mMembershipOptions.size() is the onboarding "not
	 * ready" row and size()+1 is the "already a member" row. mAnimationWidth is the contentPanel
	 * width captured in initViews and passed to every slide animation.
	 */
	private int mCurrentMembershipOption = -1, mAnimationWidth;
	/**
	 * Set only by setEmailLogin and read once in onCreateView, for renewing members outside the
	 * 14-day window, to change the cancel button text.
	 */
	private boolean bEmailLogin;
	/**
	 * Null until the options response arrives, then holds the domestic list or the international
	 * list, in the same order as the rows built in initViews.
	 */
	private List<RenewOption> mMembershipOptions;
	/**
	 * Themed wrapper created in onCreateView and used for the cloned inflater and for the progress
	 * dialogs.
	 */
	private Context mContext;
	private View mFragmentLayout;
	/**
	 * Built in onCreateView with Constants.WALLET_ENVIRONMENT and shared by the availability check
	 * and the payment request.
	 */
	private PaymentsClient mPaymentsClient;
	/**
	 * The R.id.flip view, which only gets a click listener once Google Pay is reported available.
	 */
	private View mGooglePayButton;
	/**
	 * When true, adds the two extra rows and the onboarding header, changes back-key handling, and
	 * is passed on to PurchaseFragment.
	 */
	private boolean isOnboarding = false;
	/**
	 * Taken from the options response rather than from the arguments, and forwarded to
	 * PurchaseFragment in the bundle.
	 */
	private String mPaymentKeycode;
	/**
	 * Set by radioClick, and never true at the same time as isAlreadyMemberSelected, so
	 * mOnClickListener can send these rows away from payment.
	 */
	private boolean isNotReadySelected = false;
	private boolean isAlreadyMemberSelected = false;
	/**
	 * Written by the availability callback and read by radioClick at click time, so a late answer
	 * still applies to the next row tap.
	 */
	private boolean isGooglePayAvailable = false;

	/**
	 * Defaults to Renew when setMode is never called.
	 */
	private Mode mCurrentMode = Mode.Renew;

	private final View.OnClickListener mRadioClickListener = view -> radioClick(view);

	/**
	 * Every payment-related click is routed here by view id, and isRenew only picks the analytics
	 * label prefix.
	 */
	private final View.OnClickListener mOnClickListener = view -> {
		boolean isRenew = mCurrentMode == Mode.Renew;

		switch (view.getId()) {
			// Tapping anywhere on a row is forwarded so it acts like tapping that row's radio
			// button.
			case R.id.navigation_bar_item_labels_group:
				rowOptionClick(view);
				break;
			// Here the "not ready" and "already a member" rows lead away from payment, and only a
			// regular option goes on to payment.
			case R.id.contentPanel:
				if (isNotReadySelected) {
					goToRegistrationConfirmationPage();
				} else if (isAlreadyMemberSelected) {
					ViewUtility.showConnectMyMembershipScreen(mContext);
				} else {
					AdobeAnalyticsUtils.trackClickAction(
							isRenew ? "NOW-LNK-CLK-RENEW-CREDIT_CARD" : "NOW-LNK-CLK-JOIN-CREDIT_CARD");
					handlePaymentMethodSelection(R.id.contentPanel);
				}
				break;
			// The click is tracked before the "not ready" check. This id matches neither special
			// branch in handlePaymentMethodSelection, so both payment flags are removed.
			case R.id.notification_content:
				AdobeAnalyticsUtils.trackClickAction(
						isRenew ? "NOW-LNK-CLK-RENEW-PAYPAL" : "NOW-LNK-CLK-JOIN-PAYPAL");
				if (isNotReadySelected) {
					goToRegistrationConfirmationPage();
				} else {
					handlePaymentMethodSelection(R.id.notification_content);
				}
				break;
			// The only id for which handlePaymentMethodSelection sets the PAYPALSELECTED flag.
			case R.id.notification_background:
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-PAYPAL");
				handlePaymentMethodSelection(R.id.notification_background);
				break;
			// Its own id matches neither special branch in handlePaymentMethodSelection, so the
			// next fragment gets both payment flags removed. The Google Pay flag is only set from
			// the broadcast receiver.
			case R.id.android_pay_confirm_button:
				AdobeAnalyticsUtils.trackClickAction(
						isRenew ? "NOW-LNK-CLK-RENEW-GOOGLEPAY" : "NOW-LNK-CLK-JOIN-GOOGLEPAY");
				if (isNotReadySelected) {
					AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-NOT_READY-CONTINUE");
					goToRegistrationConfirmationPage();
				} else {
					handlePaymentMethodSelection(R.id.android_pay_confirm_button);
				}
				break;
			// This view is made visible and wired up only by updateLayoutForOnboarding.
			case R.id.action_search:
				goToRegistrationConfirmationPage();
				break;
			default:
				break;
		}
	};

	/**
	 * The mode picks the layout, the analytics labels, the purchase type, and the request
	 * parameter sent by loadOptions, which is the constant name via toString().
	 */
	public enum Mode {
		Renew, Join
	}

	/**
	 * Adjust view to only show Paypal buttons
	 */
	private void adjustViewForPaypal(View fragmentLayout) {
		// Called last in initViews to set the starting state: contentPanel and the Google Pay
		// confirm button are hidden, the notification container is shown, and both of its buttons
		// are disabled until radioClick enables them for a regular option.
		fragmentLayout.findViewById(R.id.contentPanel).setVisibility(View.GONE);
		fragmentLayout.findViewById(R.id.notification_container).setVisibility(View.VISIBLE);
		fragmentLayout.findViewById(R.id.notification_background).setOnClickListener(mOnClickListener);
		ViewUtility.setViewState(fragmentLayout.findViewById(R.id.notification_background), false);
		fragmentLayout.findViewById(R.id.notification_content).setOnClickListener(mOnClickListener);
		ViewUtility.setViewState(fragmentLayout.findViewById(R.id.notification_content), false);
		fragmentLayout.findViewById(R.id.seek_bar).setVisibility(View.VISIBLE);
		fragmentLayout.findViewById(R.id.seekbar).setVisibility(View.VISIBLE);
		fragmentLayout.findViewById(R.id.checkbox).setVisibility(View.GONE);
		fragmentLayout.findViewById(R.id.android_pay_confirm_button).setVisibility(View.GONE);
	}

	/**
	 * @return PurchaseFragment set up for the selected membership option and current mode
	 */
	private PurchaseFragment getNextFragment() {
		// Reuses this fragment's own argument Bundle when there is one, so the keys put here also
		// stay in this fragment's arguments. The caller must make sure mCurrentMembershipOption is
		// a valid index into mMembershipOptions.
		PurchaseFragment returnFragment = new PurchaseFragment();
		Bundle bundle;

		if (getArguments() == null) {
			bundle = new Bundle();
		} else {
			bundle = getArguments();
		}

		// putSerializable requires RenewOption to be Serializable.
		bundle.putSerializable("renew", mMembershipOptions.get(mCurrentMembershipOption));
		bundle.putString("renew_payment_keycode", mPaymentKeycode);
		returnFragment.setIsOnboarding(isOnboarding);
		returnFragment.setArguments(bundle);

		// Renew maps to purchase type 3 and Join maps to 4, and each gets its own purchase button
		// label.
		if (mCurrentMode == Mode.Renew) {
			returnFragment.setPurchaseType(3);
			bundle.putString("purchase_butt", getString(R.string.register_with_aarp));
		} else if (mCurrentMode == Mode.Join) {
			bundle.putString("purchase_butt", getString(R.string.intro_header_1));
			returnFragment.setPurchaseType(4);
		}

		return returnFragment;
	}

	private void goToRegistrationConfirmationPage() {
		// Does nothing unless the host is a LoginActivity.
		if (getActivity() instanceof LoginActivity) {
			((LoginActivity) getActivity()).goToRegistrationConfirmationPage(isOnboarding);
		}
	}

	private void handlePaymentMethodSelection(int selection) {
		// The email field layout is hidden first and shown again only when no option has been
		// chosen.
		mFragmentLayout.findViewById(R.id.emailFieldLayout).setVisibility(View.GONE);

		if (mCurrentMembershipOption > -1) {
			PurchaseFragment nextFragment = getNextFragment();

			// A PayPal selection carries on only if PaypalHelper reports PayPal available.
			// Otherwise a toast is shown and the method returns without loading the next fragment.
			if (selection == R.id.notification_background) {
				HashMap<String, Object> params = new HashMap<>();
				params.put("my.paymenttype", "PayPal");
				AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated", params);
				if (PaypalHelper.isPayPalAvailable()) {
					nextFragment.getArguments().putBoolean("PAYPALSELECTED", true);
				} else {
					Toast.makeText(getContext(), R.string.paid_by_expedia, Toast.LENGTH_SHORT).show();
					return;
				}
			} else if (selection == R.id.flip) {
				HashMap<String, Object> params = new HashMap<>();
				params.put("my.paymenttype", "Google Pay");
				AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated", params);
				nextFragment.getArguments().putBoolean("GOOGLEPAYSELECTED", true);
			} else {
				// The Bundle is shared with this fragment's arguments, so flags from an earlier
				// attempt would otherwise carry over into this one.
				nextFragment.getArguments().remove("PAYPALSELECTED");
				nextFragment.getArguments().remove("GOOGLEPAYSELECTED");
			}

			((IntrFragmentCommunicator) getActivity()).loadFragment(nextFragment, nextFragment.getClass().getSimpleName());

		} else {
			mFragmentLayout.findViewById(R.id.emailFieldLayout).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the Google Pay options if it is showing
	 */
	private void hideGooglePayOptions() {
		DialogUtility.showProgressDialog(mContext, true);
		View contentPanel = mFragmentLayout.findViewById(R.id.contentPanel);
		View androidPayWarning = mFragmentLayout.findViewById(R.id.amount_paid_label);
		View notificationContainer = mFragmentLayout.findViewById(R.id.notification_container);

		// Acts only while amount_paid_label is visible, which showGooglePayOptions sets up, so
		// calling this when nothing is showing just opens and closes the progress dialog.
		if (androidPayWarning.getVisibility() == View.VISIBLE) {
			ViewUtility.slideAnimation(androidPayWarning, mAnimationWidth, false);

			// The "not ready" row slides the notification container out and shows contentPanel.
			// Any other row keeps the notification container in and hides contentPanel.
			if (isNotReadySelected) {
				if (notificationContainer.getVisibility() == View.VISIBLE) {
					ViewUtility.slideAnimation(notificationContainer, mAnimationWidth, false);

				}

				contentPanel.setVisibility(View.VISIBLE);
			} else {
				if (notificationContainer.getVisibility() == View.GONE) {
					ViewUtility.slideAnimation(notificationContainer, mAnimationWidth, true);
				}

				contentPanel.setVisibility(View.GONE);
			}
		}

		DialogUtility.stackedCancelProgressDialog();
	}

	/**
	 * Init Views
	 */
	@SuppressLint("InflateParams")
	private void initViews(View fragmentLayout, LayoutInflater inflater) {
		// Rows are added as one per option in list order, followed by the two onboarding rows.
		// radioClick depends on this order to map a child index back to an option or to an extra
		// row. Each row is inflated with a null parent, and its layout params are supplied at
		// addView.
		final boolean isDarkTheme = SharedPreferencesUtility.getBoolean(getContext(),
				"darkenColors");
		LinearLayout pwSubmitContainer =
				fragmentLayout.findViewById(R.id.index_expand_selector);

		for (RenewOption item : mMembershipOptions) {
			// The AUTO_RENEW category puts the savings text on a new line, and other categories
			// use two spaces. For example, "1 year" with savings "Save 10%" gives "1 year  Save
			// 10%".
			boolean includeNewline = StringUtils.equals(item.getCategory(), "AUTO_RENEW");
			boolean hasSavings = StringUtils.isNotEmpty(item.getSavings());
			View renewButton =
					inflater.inflate(R.layout.material_radial_view_group, null);

			View checkBox = renewButton.findViewById(R.id.pw_prompt_title);
			checkBox.setOnClickListener(mRadioClickListener);

			String completeText = item.getDescription();

			if(hasSavings){
				completeText += (includeNewline ? "\n" : "  ") + item.getSavings();
			}

			TextView radioButton = (TextView) renewButton.findViewById(R.id.radio);
			// BufferType.SPANNABLE is what lets the text be cast to Spannable below.
			radioButton.setText(completeText, TextView.BufferType.SPANNABLE);
			radioButton.setTextColor(getResources().getColor(isDarkTheme?R.color.wallet_highlighted_text_holo_dark: R.color.black_33));

			if (hasSavings) {
				// In the "1 year  Save 10%" example, start is 8 and end is 16, so only the savings
				// part becomes italic and gray, or white in the dark theme.
				int start = completeText.indexOf(item.getSavings());
				int end = completeText.length();
				Spannable s = (Spannable) radioButton.getText();
				s.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				s.setSpan(new ForegroundColorSpan(isDarkTheme ? Color.WHITE: Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			}

			pwSubmitContainer.addView(renewButton, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			// Wires the whole row to mOnClickListener, which forwards it to rowOptionClick.
			renewButton.findViewById(R.id.navigation_bar_item_labels_group).setOnClickListener(mOnClickListener);
		}

		// These two rows end up at indices mMembershipOptions.size() and size()+1, and radioClick
		// reads them as "not ready" and "already a member".
		if (isOnboarding) {
			View unlockButtonNative = inflater.inflate(R.layout.material_radial_view_group, null);
			View pwdPromtNative = unlockButtonNative.findViewById(R.id.pw_prompt_title);
			pwdPromtNative.setOnClickListener(mRadioClickListener);
			((TextView) unlockButtonNative.findViewById(R.id.radio)).setTextColor(getResources().getColor(isDarkTheme?R.color.wallet_highlighted_text_holo_dark: R.color.black_33));
			TextView txtLblPwdNative = unlockButtonNative.findViewById(R.id.radio);
			txtLblPwdNative.setText(getString(R.string.non_member_not_opted_in_dialog_link));
			pwSubmitContainer.addView(unlockButtonNative, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			unlockButtonNative.findViewById(R.id.navigation_bar_item_labels_group).setOnClickListener(mOnClickListener);

			final View alreadyMember =
					inflater.inflate(R.layout.material_radial_view_group, null);
			View pwdPrompt = alreadyMember.findViewById(R.id.pw_prompt_title);
			pwdPrompt.setOnClickListener(mRadioClickListener);
			((TextView) alreadyMember.findViewById(R.id.radio)).setTextColor(getResources().getColor(isDarkTheme?R.color.wallet_highlighted_text_holo_dark: R.color.black_33));
			TextView txtLblPwd = alreadyMember.findViewById(R.id.radio);
			txtLblPwd.setText(getString(R.string.already_a_member));
			pwSubmitContainer.addView(alreadyMember, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));

			alreadyMember.findViewById(R.id.navigation_bar_item_labels_group).setOnClickListener(mOnClickListener);
		}

		// These listeners are attached only once the options have loaded.
		fragmentLayout.findViewById(R.id.contentPanel).setOnClickListener(mOnClickListener);
		fragmentLayout.findViewById(R.id.android_pay_confirm_button).setOnClickListener(mOnClickListener);

		// Renew labels pw_confirm_button and tracks the renew start screen. Join labels
		// inputPassword, shows item4 and tracks the term-length screen.
		if (mCurrentMode == Mode.Renew) {
			View confirmButton = fragmentLayout.findViewById(R.id.pw_confirm_button);
			TextView confirmTextView = confirmButton.findViewById(R.id.testing_config);
			confirmTextView.setText(getString(R.string.odrm_paused_waiting_to_retry));
			AdobeAnalyticsUtils.trackRenewStartScreen();
		} else {
			View confirmButton = fragmentLayout.findViewById(R.id.inputPassword);
			TextView confirmTextView = confirmButton.findViewById(R.id.testing_config);
			confirmTextView.setText(getString(R.string.time_placeholder));
			confirmButton.findViewById(R.id.item4).setVisibility(View.VISIBLE);
			AdobeAnalyticsUtils.trackScreen("Now Select Term Length", "Conversion");
		}

		// Stored for every later slide animation in radioClick, showGooglePayOptions and
		// hideGooglePayOptions.
		mAnimationWidth = mFragmentLayout.findViewById(R.id.contentPanel).getWidth();
		// Closes the priority dialog opened by loadOptions.
		DialogUtility.cancelPriorityProgressDialog(false);
		adjustViewForPaypal(fragmentLayout);
	}

	/**
	 * Loads the renew options, using the domestic list if it has entries and the international one otherwise.
	 */
	private void loadOptions(String paymentKeycode, LayoutInflater inflater) {
		// The priority dialog opened here is closed on every path: by initViews on success, or
		// directly in the empty, detached and error branches.
		DialogUtility.showPriorityProgressDialog(mContext, true);

		// The mode is sent as the enum constant name, "Renew" or "Join". The domestic list wins
		// whenever it has entries.
		NetworkCallManager.getRenewOptions(paymentKeycode, mCurrentMode.toString(),
				response -> {
					if (response != null && CollectionUtils.isNotEmpty(response.getDomestic())) {
						mMembershipOptions = response.getDomestic();
					} else if (response != null &&
							CollectionUtils.isNotEmpty(response.getInternational())) {
						mMembershipOptions = response.getInternational();
					} else {
						// Nothing usable came back, so it is handled like a failed request.
						DialogUtility.cancelPriorityProgressDialog(true);
						return;
					}

					// The options may arrive after the user has left the screen.
					if (getActivity() == null) {
						DialogUtility.cancelPriorityProgressDialog(true);
						return;
					}
					// Replaces the argument keycode, so getNextFragment forwards the keycode from
					// the server.
					mPaymentKeycode = response.getKeycode();
					initViews(mFragmentLayout, inflater);
				},
				error -> {
					DialogUtility.cancelPriorityProgressDialog(true);
					// On a request error no rows are built, so the selection stays at -1.
					AdobeAnalyticsUtils.trackNetworkError("Renew options not loaded", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(error), "Renew Options");
				});
	}

	/**
	 * Load user details
	 */
	private void loadUserDetails(View fragmentLayout) {
		// Fills the header only for a current user who is a member, and otherwise leaves the
		// layout text as it is.
		if (UserManager.getInstance().getCurrentUser() != null &&
				UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
			((TextView) fragmentLayout.findViewById(R.id.txt_field_email))
					.setText(UserUtility.getUserFullName(UserManager.getInstance().getCurrentUser()));

			// Any exception thrown while filling these fields is logged, and the fields after the
			// failing one keep their layout text.
			try {
				((TextView) fragmentLayout.findViewById(R.id.logo_only))
						.setText(UserManager.getInstance().getCurrentUser().getCity() + ", "
								+ UserManager.getInstance().getCurrentUser().getState());

				((TextView) fragmentLayout.findViewById(R.id.mailing_address_view))
						.setText(getString(R.string.material_motion_easing_decelerated) + ": " +
								UserManager.getInstance().getCurrentUser().getMemberNumber()
						);

				((TextView) fragmentLayout.findViewById(R.id.lyt_billing_address))
						.setText(getString(R.string.drm_exception_minimum_api_level) + ": " +
								StringsUtility.getMaskedEmail(UserManager.getInstance().getCurrentUser().getEmail()));

				TextView expiredExpireDate = fragmentLayout.findViewById(R.id.exo_play_pause);

				// The expiration string is parsed as yyyy-MM-dd. A date later than now gets one
				// label and any other date gets the other, and both are followed by the raw date
				// string.
				if (DateAndTimeUtility.getTimeFromDateString(UserManager.getInstance().getCurrentUser()
						.getMembershipExpirationDateAsString(), "yyyy-MM-dd") > System.currentTimeMillis()) {
					expiredExpireDate.setText(getString(R.string.exo_track_surround) +
							": "
							+
							UserManager.getInstance().getCurrentUser()
									.getMembershipExpirationDateAsString()
					);
				} else {
					expiredExpireDate.setText(getString(R.string.exo_track_selection_title_video) +
							": "
							+
							UserManager.getInstance().getCurrentUser()
									.getMembershipExpirationDateAsString()
					);
				}

			} catch (Exception ex) {
				Logger.printStackTrace(ex);
			}
		}
	}

	/**
	 * Listener to RadioButton
	 */
	private void radioClick(View childView) {
		// Selection is kept by hand: every row's radio is unchecked, the index of the one that
		// matches the clicked radio is stored, and then the clicked radio is checked. The rows are
		// separate inflated layouts, so nothing keeps them exclusive otherwise.
		View view;
		RadioButton rButton = (RadioButton) childView;
		LinearLayout pwOptions = mFragmentLayout.findViewById(R.id.index_expand_selector);

		if (pwOptions != null) {
			int cc = pwOptions.getChildCount();

			for (int i = 0; i < cc; i++) {
				view = pwOptions.getChildAt(i);
				RadioButton button = view.findViewById(R.id.pw_prompt_title);

				button.setChecked(false);

				if (button.equals(rButton)) {
					mCurrentMembershipOption = i;
				}
			}
		}

		rButton.setChecked(true);

		// The "not ready" and "already a member" rows follow the membership options
		boolean showNotReady = mCurrentMembershipOption == mMembershipOptions.size();
		boolean showAlreadyMember = mCurrentMembershipOption == mMembershipOptions.size() + 1;

		// For both extra rows, the flags are set, Google Pay is hidden, and contentPanel is
		// enabled and shown in place of the notification container, so mOnClickListener's
		// contentPanel branch handles them.
		if (showNotReady) {
			if (mCurrentMode == Mode.Join) {
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-NOT_READY");
			}
			isNotReadySelected = true;
			isAlreadyMemberSelected = false;
			hideGooglePayOptions();
			ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.contentPanel), true);

			if (mFragmentLayout.findViewById(R.id.notification_container).getVisibility() == View.VISIBLE) {
				ViewUtility.slideAnimation(mFragmentLayout.findViewById(R.id.notification_container), mAnimationWidth, false);
			}

			mFragmentLayout.findViewById(R.id.contentPanel).setVisibility(View.VISIBLE);

		} else if (showAlreadyMember) {
			if (mCurrentMode == Mode.Join) {
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-ALREADY_MEMBER");
			}
			isAlreadyMemberSelected = true;
			isNotReadySelected = false;
			hideGooglePayOptions();
			ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.contentPanel), true);

			if (mFragmentLayout.findViewById(R.id.notification_container).getVisibility() == View.VISIBLE) {
				ViewUtility.slideAnimation(mFragmentLayout.findViewById(R.id.notification_container), mAnimationWidth, false);
			}

			mFragmentLayout.findViewById(R.id.contentPanel).setVisibility(View.VISIBLE);

		} else {
			ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_background), true);
			ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_content), true);
			mFragmentLayout.findViewById(R.id.contentPanel).setVisibility(View.GONE);
			mFragmentLayout.findViewById(R.id.notification_container).setVisibility(View.VISIBLE);
			isNotReadySelected = false;
			isAlreadyMemberSelected = false;

			RenewOption option = mMembershipOptions.get(mCurrentMembershipOption);
			AdobeAnalyticsUtils.trackClickAction(
					(mCurrentMode == Mode.Join ? "NOW-LNK-CLK-JOIN-" : "NOW-LNK-CLK-RENEW-")
							+ option.getDescription());

			// Auto-renew unchecks the radio and disables the three payment buttons until the
			// opt-in dialog confirms. Declining leaves them disabled, while
			// mCurrentMembershipOption still points at this option.
			if (StringUtils.equals(option.getCategory(), "AUTO_RENEW")) {
				// you only get here if you hit auto renew
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-RENEW-AUTO_RENEW");
				hideGooglePayOptions();
				rButton.setChecked(false);
				ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.contentPanel), false);
				ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_content), false);
				ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_background), false);


				OptInDialogFragment.newInstance(option.getTermsAndConditions(), isConfirmed -> {
							if (isConfirmed) {
								rButton.setChecked(true);
								ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.contentPanel), true);
								ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_content), true);
								ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.notification_background), true);
							}
						}
				).show(getActivity().getSupportFragmentManager(), "opt_in");
			} else if (isGooglePayAvailable) {
				showGooglePayOptions();
			} else {
				hideGooglePayOptions();
				ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.contentPanel), true);
			}
		}
	}

	/**
	 * If Google Pay is supported and the user has it set up on their device, display related UI
	 */
	private void showGooglePayOptions() {
		// Enables the Google Pay button and its confirm button every time, but only animates when
		// amount_paid_label is hidden: contentPanel slides out if visible, the warning slides in,
		// and the notification container slides in if it was gone.
		DialogUtility.showProgressDialog(mContext, true);
		ViewUtility.setViewState(mGooglePayButton, true);
		ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.android_pay_confirm_button), true);
		View contentPanel = mFragmentLayout.findViewById(R.id.contentPanel);
		View androidPayWarning = mFragmentLayout.findViewById(R.id.amount_paid_label);
		View notificationContainer = mFragmentLayout.findViewById(R.id.notification_container);

		if (androidPayWarning.getVisibility() == View.GONE) {
			if (contentPanel.getVisibility() == View.VISIBLE) {
				ViewUtility.slideAnimation(contentPanel, mAnimationWidth, false);
			}

			ViewUtility.slideAnimation(androidPayWarning, mAnimationWidth, true);

			if (notificationContainer.getVisibility() == View.GONE) {
				ViewUtility.slideAnimation(notificationContainer, mAnimationWidth, true);
			}
		}

		DialogUtility.stackedCancelProgressDialog();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The layout must be focusable and hold focus, or its key listener never receives the back
		// key.
		mFragmentLayout.setFocusableInTouchMode(true);
		mFragmentLayout.requestFocus();

		mFragmentLayout.setOnKeyListener((v, keyCode, event) -> {
			if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
				AdobeAnalyticsUtils.trackClickAction(
						mCurrentMode == Mode.Renew ? "NOW-LNK-CLK-RENEW-BACK"
								: "NOW-LNK-CLK-JOIN-BACK");

				// Onboarding goes back to the registration confirmation page, and a LoginActivity
				// host is otherwise asked to leave.
				if (isOnboarding) {
					goToRegistrationConfirmationPage();
				} else if (getActivity() instanceof LoginActivity) {
					((LoginActivity) getActivity()).leaveActivity();
				}
			}

			// Returning false leaves the back event unconsumed, so normal back handling still runs
			// after this.
			return false;
		});
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View parentView;
		final boolean isDarkTheme = SharedPreferencesUtility.getBoolean(getContext(),
				"darkenColors");
		// The "darkenColors" preference picks the theme, and the cloned inflater makes every
		// layout and row inflate with that theme.
		mContext = new ContextThemeWrapper(getActivity(),
				isDarkTheme ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
		final LayoutInflater cloneInflater = inflater.cloneInContext(mContext);

		// The mode picks both the layout and the SDK manager's session id and page context.
		if (mCurrentMode == Mode.Renew) {
            MeltaTecSDKManager.INSTANCE.updateCsid(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.RENEW.getActivityType()));
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.RENEW.getPageName());
			mFragmentLayout = cloneInflater.inflate(R.layout.preference_widget_seekbar_material,
					container, false);
		} else {
			MeltaTecSDKManager.INSTANCE.updateCsid(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.JOIN.getActivityType()));
			MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.JOIN.getPageName());
			mFragmentLayout = cloneInflater.inflate(R.layout.geo_item,
					container, false);
		}

		// Asks for a token refresh ahead of time, and handlePaymentMethodSelection checks
		// availability again when PayPal is tapped.
		if (!PaypalHelper.isPayPalAvailable()) {
			PaypalHelper.refreshPaypalToken();
		}

		if (mCurrentMode == Mode.Join) {
			loadUserDetails(mFragmentLayout);
			mFragmentLayout.findViewById(R.id.pw_confirm_button).setVisibility(View.GONE);
		} else if (mCurrentMode == Mode.Renew && UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
			long time = DateAndTimeUtility.getTimeFromDateString(UserManager.getInstance()
					.getCurrentUser().getMembershipExpirationDateAsString(), "yyyy-MM-dd");
			Calendar calendar = DateAndTimeUtility.getCurrentTime();
			long currentTime = calendar.getTimeInMillis();
			calendar.add(Calendar.DATE, 14);

			if (time < calendar.getTimeInMillis() && time > currentTime) {
				mFragmentLayout.findViewById(R.id.pw_cancel_button).setVisibility(View.GONE);
				mFragmentLayout.findViewById(R.id.index_position_text_view).setVisibility(View.VISIBLE);
				((TextView) mFragmentLayout.findViewById(R.id.question))
						.setText(getString(R.string.register_to_buy_now));
				mFragmentLayout.findViewById(R.id.question).setVisibility(View.VISIBLE);
			} else if (bEmailLogin) {
				((TextView) mFragmentLayout.findViewById(R.id.pw_cancel_button))
						.setText(getString(R.string.register_offline_member_description));
			}

			loadUserDetails(mFragmentLayout);
		} else {
			loadUserDetails(mFragmentLayout);
		}

		// An empty keycode is used when there are no arguments or no keycode in them.
		String paymentKeycode = StringUtils.EMPTY;

		if (getArguments() != null) {
			paymentKeycode = getArguments()
					.getString("renew_payment_keycode", StringUtils.EMPTY);
		}

		if (isOnboarding) {
			updateLayoutForOnboarding();
		}

		parentView = mFragmentLayout;
		mGooglePayButton = mFragmentLayout.findViewById(R.id.flip);

		mPaymentsClient = Wallet.getPaymentsClient(getActivity(), new Wallet.WalletOptions
				.Builder()
				.setEnvironment(Constants.WALLET_ENVIRONMENT)
				.build());

		// The options request and the Google Pay check run at the same time and may finish in
		// either order. The order does not matter, since radioClick reads isGooglePayAvailable
		// only when a row is tapped.
		loadOptions(paymentKeycode, cloneInflater);

		GooglePayUtility.canShowGooglePayButton(mPaymentsClient, new GooglePayUtility
				.AvailabilityCallback() {
			@Override
			public void onAvailable() {
				isGooglePayAvailable = true;
				mGooglePayButton.setOnClickListener(view -> requestGooglePayPayment(view));
			}

			@Override
			public void onNotAvailable() {
				isGooglePayAvailable = false;
			}

			// Does nothing until an option is chosen. The receiver is registered before the
			// request so that the result broadcast is caught, and the amount is the option's value
			// converted to a string.
			private void requestGooglePayPayment(final View view) {
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-GPAY");

				if (mCurrentMembershipOption != -1) {
					LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
							.registerReceiver(mGooglePayCompletionReceiver,
									new IntentFilter(GOOGLE_PAY_STATUS_KEY));
					String value = "" + mMembershipOptions.get(mCurrentMembershipOption).getValue();
					GooglePayUtility.requestPayment(mPaymentsClient, getActivity(), value);
				}
			}
		});

		return parentView;
	}

	/**
	 * Updates the header texts and adds the learn-more link for onboarding
	 */
	private void updateLayoutForOnboarding() {
		// Turns each underlined part of the HTML string into a clickable link that opens
		// LearnMoreAboutMembershipFragment. Each link reuses the span flags of its underline and
		// gets a themed text color and a transparent background.
		final TextView txtWelcome = mFragmentLayout.findViewById(R.id.preferences_header);
		final TextView lblAuthPending = mFragmentLayout.findViewById(R.id.check_in_result_title);
		final boolean isDarkTheme = SharedPreferencesUtility.getBoolean(getContext(),
				"darkenColors");
		if (isDarkTheme){
			txtWelcome.setTextColor(getContext().getColor(R.color.wallet_highlighted_text_holo_dark));
			lblAuthPending.setTextColor(getContext().getColor(R.color.wallet_highlighted_text_holo_dark));
		}
		mFragmentLayout.findViewById(R.id.action_search).setVisibility(View.VISIBLE);
		mFragmentLayout.findViewById(R.id.action_search).setOnClickListener(mOnClickListener);
		lblAuthPending.setText(getString(R.string.odrm_error_unhandled_http_code));
		// setTextSize with a plain float uses sp units.
		lblAuthPending.setTextSize(24);
		lblAuthPending.setGravity(Gravity.CENTER);
		Spanned result = Html.fromHtml(getString(R.string.odrm_error_unknown));
		SpannableStringBuilder spannableText = new SpannableStringBuilder(result);
		UnderlineSpan[] spans = spannableText.getSpans(0, spannableText.length(), UnderlineSpan.class);

		for (UnderlineSpan span : spans) {
			int start = spannableText.getSpanStart(span);
			int end = spannableText.getSpanEnd(span);
			int trustedMessagePoints = spannableText.getSpanFlags(span);
			ClickableSpan clickable = new ClickableSpan() {

				@Override
				public void onClick(View view) {
					AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-LEARN_MORE");
					LearnMoreAboutMembershipFragment learnMoreAboutMembershipFragment = new LearnMoreAboutMembershipFragment();
					((LoginActivity) RenewMembershipFragment.this.getActivity()).loadFragmentWithAnimation(learnMoreAboutMembershipFragment, LearnMoreAboutMembershipFragment.class.getSimpleName());
				}
			};

			spannableText.setSpan(clickable, start, end, trustedMessagePoints);
			spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
					isDarkTheme ? R.color.wallet_highlighted_text_holo_dark : R.color.black_33)), start, end,
					trustedMessagePoints);
			spannableText.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), start, end, trustedMessagePoints);
		}

		txtWelcome.setText(spannableText);
		// LinkMovementMethod is required for the ClickableSpans to receive taps, and the
		// transparent highlight hides the pressed-link highlight.
		txtWelcome.setMovementMethod(LinkMovementMethod.getInstance());
		txtWelcome.setHighlightColor(Color.TRANSPARENT);
	}

	private final BroadcastReceiver mGooglePayCompletionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra reads as 0, which equals Activity.RESULT_CANCELED, so only an
			// explicit RESULT_OK moves on to PurchaseFragment with the Google Pay flag.
			int status = intent.getIntExtra(GOOGLE_PAY_STATUS_KEY, 0);

			if (status == Activity.RESULT_OK) {
				handlePaymentMethodSelection(R.id.flip);
			}

			// The receiver unregisters itself after any broadcast, so each registration handles a
			// single payment result.
			LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
					.unregisterReceiver(mGooglePayCompletionReceiver);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Covers the case where the fragment is destroyed before any payment result was broadcast.
		LocalBroadcastManager.getInstance(AARPNowApplication.getInstance())
				.unregisterReceiver(mGooglePayCompletionReceiver);
	}

	private void rowOptionClick(View rowView) {
		// Finds the radio inside the tapped row, so selection logic stays in radioClick alone.
		View radioView = rowView.findViewById(R.id.pw_prompt_title);
		radioClick(radioView);
	}

	/**
	 * Gets Instance
	 */
	public RenewMembershipFragment getInstance() {
		return this;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Sets email login
	 */
	public void setEmailLogin() {
		// Must be called before onCreateView, the only place the flag is read.
		bEmailLogin = true;
	}

	public void setIsOnboarding(boolean isOnboarding) {
		// Must be set before onCreateView, because it decides the onboarding header and the extra
		// rows, and it is also copied into PurchaseFragment.
		this.isOnboarding = isOnboarding;
	}

	/**
	 * Set Mode - Renew or Join
	 */
	public void setMode(Mode mode) {
		// Must be called before onCreateView to change the layout. A later call only changes
		// analytics labels and the purchase type.
		mCurrentMode = mode;

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
