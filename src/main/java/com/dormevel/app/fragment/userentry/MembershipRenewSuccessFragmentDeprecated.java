/*
 * Shows the confirmation screen after a membership join, renewal or connect, filling one inflated
 * layout from the fragment arguments and the current user. `onCreateView` inflates the layout with
 * a light or dark theme and calls `initViews`. `initViews` settles `mCurrentMode`, then sets the
 * texts, payment details, renewal terms and links, and hides the sections that do not apply to
 * that mode. The mode, `isOnboarding` and the payment fields are shared state read later by the
 * continue-button listener, the back-key listener and the analytics helpers. So `setPririVexMode`
 * and `setIsOnboarding` have to be called before the view is created or clicked.
 */
package com.dormevel.app.fragment.userentry;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.analytics.AppboyUtils;
import com.dormevel.app.extension.ViewExtensionsKt;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.cybersource.paymentsignature.RenewJoinResponse;
import com.dormevel.app.model.cybersource.paymentsignature.StandardizedAddress;
import com.dormevel.app.model.payment.CardInfo;
import com.dormevel.app.model.payment.PaymentInfo;
import com.dormevel.app.model.user.Address;
import com.dormevel.app.model.user.RenewOption;
import com.dormevel.app.model.user.User;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.BitmapUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.DateAndTimeUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.StringsUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ViewUtility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public class MembershipRenewSuccessFragmentDeprecated extends LoginBaseFragment {
	private static final String TAG = MembershipRenewSuccessFragmentDeprecated.class
			.getSimpleName();
	/**
	 * Set once `card_layout` has been scaled in `initViews`, so scaling runs at most once for this
	 * fragment instance.
	 */
	private boolean mIsScaled = false;

	/**
	 * Read from the "payment" argument in `initViews`; `getPaymentMethodInfo` reads it too.
	 */
	private PaymentInfo mPaymentInfo;
	/**
	 * Read from the "resp_cybersource" argument; when it is present it overrides the member number
	 * and the validity dates.
	 */
	RenewJoinResponse mCyberSourceTransaction;
	/**
	 * Set to "PayPal", "Google Pay" or "CC" only when payment info is present; otherwise it stays
	 * null and `recordAdobeAnalytics` gets null.
	 */
	private String mPaymentMethod;

	/**
	 * Null until `setPririVexMode` or the "purchasetype" argument sets it; a null mode takes the
	 * Connect-style else branches for the thanks text, the click tags and the finish path.
	 */
	private Mode mCurrentMode;
	/**
	 * When true, both the continue buttons and the back key move on through
	 * `OnboardingUtility.nextStep` instead of finishing the activity.
	 */
	private boolean isOnboarding = false;

	/**
	 * Tags an event only for Join or Renew; Connect or a null mode tags nothing. It runs at the
	 * end of every `initViews` call.
	 */
	private void analyticsPost() {

		if(mCurrentMode==Mode.Join) {
			AppboyUtils.tagEvent("Join In App");
		}else if(mCurrentMode==Mode.Renew) {
			AppboyUtils.tagEvent("Renewed In App");
		}

	}

	/**
	 * Join and Renew come from the "purchasetype" argument; Connect only from
	 * setPririVexMode().
	 */
	private enum Mode {
		Join, Renew, Connect
	}

	/**
	 * Shared by the top and bottom continue buttons; it reads `mCurrentMode` and `isOnboarding` at
	 * click time, not at creation time.
	 */
	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.continueRenewTop:
			case R.id.continueRenew:
				// analytics - continue button click

				if (Mode.Renew == mCurrentMode) {
					AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-RENEW-CONTINUE");
				} else if (Mode.Join == mCurrentMode) {
					AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-JOIN-CONTINUE");
				} else {
					AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-CONNECT-CONTINUE");
				}

				// The deep-link host and the "from_deeplink" extra decide whether the member
				// screen opens before the activity finishes.
				String deepLink = URLParser.getHost(getActivity().getIntent());
				boolean fromDeeplink = getActivity().getIntent().getBooleanExtra("from_deeplink", false);

				// Onboarding wins over everything. For Join, pwd_match=true only finishes, and
				// reg_before=true opens the email login without finishing. Otherwise the member
				// screen may be shown, then the activity finishes.
				if (isOnboarding) {
					OnboardingUtility.nextStep(getActivity());
				} else if (mCurrentMode == Mode.Join) {
					if (getArguments() != null && getArguments().containsKey("pwd_match")
							&& getArguments().getBoolean("pwd_match")) {
						getActivity().finish();
					} else if (getArguments() != null && getArguments().containsKey("reg_before") && getArguments().getBoolean("reg_before")) {
						showLoginWithEmail();
					} else {
						if (StringUtils.equals("join",deepLink) || fromDeeplink)
							ViewUtility.showMyAARPScreen(getActivity());
						getActivity().finish();
					}
				} else {
					// Renew, Connect and a null mode all land here, and only the "renew" host or
					// the extra opens the member screen.
					if (StringUtils.equals("renew",deepLink) || fromDeeplink)
						ViewUtility.showMyAARPScreen(getActivity());
                    getActivity().finish();
				}
				break;
			}

		}
	};

	public void setIsOnboarding(boolean isOnboarding) {
		this.isOnboarding = isOnboarding;
	}
	/**
	 * The input pattern is used by `getFormattedDate`; the output pattern spells out the month
	 * name, then the day, a comma and the four-digit year.
	 */
	private static final String DATE_IN_FORMAT = "MM/d/yyyy";
	private static final String DATE_OUT_FORMAT = "MMMM d, yyyy";

	/**
	 * Parses with the input pattern and re-formats with the output pattern, both in the default
	 * locale. A string that fails to parse is returned unchanged.
	 */
	private String getFormattedDate(String inputDate) {
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_IN_FORMAT);
		try {
			Date date = formatter.parse(inputDate);
			String outputDate  = new SimpleDateFormat(DATE_OUT_FORMAT).format(date);
			return outputDate;
		} catch (ParseException e) {
			return inputDate;
		}
	}

	/**
	 * Card and Google Pay payments give a card label, with " ending in " and the card number
	 * appended when card info exists; every other method gives "PayPal account".
	 */
	private String getPaymentMethodInfo() {
		if (mPaymentMethod.equals("Google Pay") || mPaymentMethod.equals("CC")) {
			return "\u0421redit/debit card" + (mPaymentInfo.getCardInfo() != null
					? " ending in " + mPaymentInfo.getCardInfo().getCreditCardNumber() : "");
		}
		return "PayPal account";
	}

	/**
	 * The order matters: the mode is settled first because every later branch reads it, and
	 * `card_layout` is scaled only after all texts and visibilities are set.
	 */
	private void initViews(View v) {

		DialogUtility.cancelPriorityProgressDialog(false);
		// Sets the "renewed" title for every mode; Join overwrites it just below.
		if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
			((BaseFragment.IntrFragmentCommunicator) getActivity())
					.setTitle(getString(R.string.you_have_renewed));
			((BaseFragment.IntrFragmentCommunicator) getActivity()).showToolBar();
		}
		if (getArguments() != null
				&& getArguments().containsKey("purchasetype")) {
			// A value of 4 selects Join and any other value selects Renew. Without the argument,
			// the mode stays as set by setPririVexMode(), so this argument overrides that
			// call.
			if (getArguments().getInt("purchasetype") == 4) {
				mCurrentMode = Mode.Join;
				((BaseFragment.IntrFragmentCommunicator) getActivity())
						.setTitle(getString(R.string.you_have_joined));
			} else {
				mCurrentMode = Mode.Renew;
			}
		}
		
		// Kept in a local so it can be scaled at the end of this method.
		final View card_layout = v.findViewById(R.id.card_layout);

		final View btnContinueRenew = v.findViewById(R.id.continueRenew);
		btnContinueRenew.setOnClickListener(mOnClickListener);

		v.findViewById(R.id.continueRenewTop).setOnClickListener(
				mOnClickListener);

		v.findViewById(R.id.enlarge_container).setVisibility(View.GONE);
		card_layout.setVisibility(View.VISIBLE);

		

		// The "first" and "last" arguments win over the current user's names; in Connect mode both
		// are replaced again by the current user's names.
		String first = getArguments() != null && getArguments().containsKey("first") ? 
								getArguments().getString("first") : 
									UserManager.getInstance().getCurrentUser().getFirstName();
		String last = getArguments() != null && getArguments().containsKey("last") ?
								getArguments().getString("last") :
									UserManager.getInstance().getCurrentUser().getLastName();
                
		/*
		 * In connect membership mode show the current user's membership info and hide the payment sections
		 */
		if (mCurrentMode == Mode.Connect) {
			// When there is no current user, the Connect fields keep their layout defaults, but
			// the payment sections are still hidden.
			User currentUser = UserManager.getInstance().getCurrentUser();
			if (currentUser != null) {

                // Here the expiry is parsed as year-month-day and shown as a short month and year.
                // A transaction argument later overwrites this with its own month/day/year expiry.
                String validthruAsString = DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(currentUser.getMembershipExpirationDateAsString(), "yyyy-MM-dd"), "MMM yyyy");
                ((TextView) v.findViewById(R.id.validthrough)).setText(validthruAsString);

                ((TextView) v.findViewById(R.id.membership_start)).setText(getString(R.string.start, currentUser.getEnrollDate()));
                ((TextView) v.findViewById(R.id.membership_end)).setText(getString(R.string.end, currentUser.getMembershipExpirationDateAsString()));
                // The member number is set only when it is non-empty; otherwise the view keeps its
                // inflated text.
                if (StringUtils.isNotEmpty(currentUser.getMemberNumber()))
                    ((TextView) v.findViewById(R.id.membershipnumber)).setText(UserUtility.formatMemberNumber(currentUser.getMemberNumber()));
				first = currentUser.getFirstName();
				last = currentUser.getLastName();
                
			}
			v.findViewById(R.id.payment_info_lyt).setVisibility(View.GONE);
			v.findViewById(R.id.payment_method_title).setVisibility(View.GONE);
            v.findViewById(R.id.membership_layout).setVisibility(View.GONE);
            v.findViewById(R.id.join_2).setVisibility(View.GONE);
            v.findViewById(R.id.continueRenewTop).setVisibility(View.GONE);
            v.findViewById(R.id.your_membership).setVisibility(View.GONE);
		}
		
		TextView tvThanks = (TextView)v.findViewById(R.id.thanks_for_renew);
        TextView tvDetail = (TextView)v.findViewById(R.id.thanks_detail);
        
		// Join also shows the what-to-expect and arrival views. The else branch serves Connect and
		// a null mode, and hides its borders and sections.
		if (mCurrentMode == Mode.Renew) {
			tvThanks.setText(getResources().getString(R.string.thanks_for_renewing_short, first));
            tvDetail.setText(getString(R.string.welcome_back_to_aarp));
		} else if (mCurrentMode == Mode.Join) {
			
			v.findViewById(R.id.what_to_expect).setVisibility(View.VISIBLE);
			v.findViewById(R.id.join_arrive).setVisibility(View.VISIBLE);
			
			tvThanks.setText(getResources().getString(R.string.thanks_for_joining_short, first));
            tvDetail.setText(getString(R.string.thanks_for_joining));
		} else {
			tvThanks.setText(getString(R.string.thanks_for_connect, first));
            tvDetail.setVisibility(View.GONE);

            v.findViewById(R.id.confirm_account_top_border).setVisibility(View.GONE);
            v.findViewById(R.id.lyt_billing_address).setVisibility(View.GONE);
            v.findViewById(R.id.your_privacy_section).setVisibility(View.GONE);
		}
		((TextView) v.findViewById(R.id.setting_member_name))
		.setText(first + " " +last);


		// read the cybersource transaction
		if (getArguments() != null
				&& getArguments().containsKey("resp_cybersource")) {
			// The argument must hold a `RenewJoinResponse`, or the cast throws.
			mCyberSourceTransaction = (RenewJoinResponse) getArguments().getSerializable(
					"resp_cybersource");
		}

		// initialize the payment information
		if (getArguments() != null && getArguments().containsKey("payment")) {
			mPaymentInfo = (PaymentInfo) getArguments()
					.getSerializable("payment");

			if (mPaymentInfo != null) {
				// The payment type picks the icon and `mPaymentMethod`. Any type other than PAYPAL
				// or GOOGLE_PAY is treated as a card and needs a non-null `getCardInfo`.
				if (StringUtils
						.equals(mPaymentInfo.getPaymentType(), "PAYPAL")) {
					v.findViewById(R.id.card_type_icon).setBackgroundResource(
							BitmapUtility.getResId("paypal_logo",
									getActivity()));
					mPaymentMethod = "PayPal";
				} else if (StringUtils.equals(mPaymentInfo.getPaymentType(),
						"GOOGLE_PAY")) {
					v.findViewById(R.id.card_type_icon).setBackgroundResource(
							BitmapUtility.getResId("googlepayicon",
									getActivity()));
					mPaymentMethod = "Google Pay";
				} else {
					CardInfo cardInfo = mPaymentInfo.getCardInfo();
					final String cardType = cardInfo.getCardType();
					// The icon is set only when `getResId` does not return -1, so an unknown card
					// type keeps the layout's default background.
					if (BitmapUtility.getResId(cardType, getActivity()) != -1)
						v.findViewById(R.id.card_type_icon)
								.setBackgroundResource(
										BitmapUtility.getResId(cardType,
												getActivity()));

					// Builds the localized "ending in" prefix, a space, then the stored card
					// number.
					String ending_in = getString(R.string.ending_in);
					ending_in += " ";
					ending_in += cardInfo.getCreditCardNumber();
					((TextView) v.findViewById(R.id.renew_card_number))
							.setText(ending_in);

					mPaymentMethod = "CC";
                }
				((TextView) v.findViewById(R.id.renew_billing_name)).setText(UserUtility.getUserFullName(mPaymentInfo.getShippingFirstName(), mPaymentInfo.getShippingLastName()));

				// A "mailing_address" argument takes precedence over the payment's own shipping
				// address.
				Address shippingAddress = null;
				if (getArguments().containsKey("mailing_address")) {
					StandardizedAddress mailingAddress = (StandardizedAddress)getArguments().getSerializable("mailing_address");
					shippingAddress = new Address(mailingAddress);
				}
				else if (mPaymentInfo.getShippingAddress()!=null)
					shippingAddress = mPaymentInfo.getShippingAddress();
				
				if (shippingAddress != null) {
					((TextView) v.findViewById(R.id.renew_billing_address1)).setText(shippingAddress.getAddressLine1());

					// The second address line is shown only when it is non-empty; otherwise the
					// view keeps its layout visibility.
					if (shippingAddress.getAddressLine2()!=null && shippingAddress.getAddressLine2().length()>0) {
						TextView tvAddr2 = (TextView) v.findViewById(R.id.renew_billing_address2);
						tvAddr2.setText(shippingAddress.getAddressLine2());
						tvAddr2.setVisibility(View.VISIBLE);
					}

					((TextView) v.findViewById(R.id.renew_billing_city)).setText(shippingAddress.getCity() + ", " + shippingAddress.getState() + " " + shippingAddress.getZip());
				}
			}
		}

		// Rewards are credited for any renew option, with the first flag true only in Renew mode,
		// so Join and Connect both credit as a join.
		if (getArguments() != null && getArguments().containsKey("renew")) {
			RenewOption renewOption = (RenewOption) getArguments()
					.getSerializable("renew");
			if (renewOption != null) {
				RewardsUtility.creditRewardsPointsForJoinRenewAction(mCurrentMode == Mode.Renew, renewOption.isAutoRenew());
				// Auto-renew hides the dates, the membership layout and the payment method, and
				// shows the auto-renew container with two links.
				if (renewOption.isAutoRenew()) {

                    v.findViewById(R.id.membership_start).setVisibility(View.GONE);
					v.findViewById(R.id.membership_end).setVisibility(View.GONE);
					v.findViewById(R.id.membership_layout).setVisibility(View.GONE);
					v.findViewById(R.id.yourMembershipLbl).setVisibility(View.GONE);
					v.findViewById(R.id.payment_method_container).setVisibility(View.GONE);
					v.findViewById(R.id.auto_renew_container).setVisibility(
							View.VISIBLE);
					StringBuilder renew_dues = new StringBuilder();
					int year = renewOption.getTermInYears();
					renew_dues.append("").append(year).append(" ");

					String expirationDate = "";
					User currentUser = UserManager.getInstance().getCurrentUser();
					if (currentUser != null)
					{
						expirationDate = currentUser.getMembershipExpirationDateAsString();
						
						String inputDateFormat = "MM/dd/yyyy";
						String outputDateFormat = "MMMM d, yyyy";
						expirationDate = DateAndTimeUtility.convertDateFormats(expirationDate, inputDateFormat, outputDateFormat);
					}

					// In the string resource, the first underlined phrase opens the
					// account-editing tab and the second dials the support number; each click is
					// tracked first.
					initTextViewWithALinks(
							v,
							R.id.change_payment_method,
							R.string.change_payment_method,
							new LinkClickListener() {

								@Override
								public void onLinkClicked() {
																			
									//analytics - click change payment method
									trackLinkClick("ACCOUNT_MANAGER");

									// The cast assumes the host activity is an
									// `AppCompatActivity`.
									final ChromeTabsHelper chromeTabsHelper = ChromeTabsHelper.Companion.getInstance((AppCompatActivity)  getActivity());
									chromeTabsHelper.openCustomTab(Constants.WEB_EDIT_PROFILE, 4, true);

								}
							},
							new LinkClickListener() {

								@Override
								public void onLinkClicked() {

									//analytics - click phone number
									trackLinkClick("PHONE");

									AppUtility.callPhoneNumber(getActivity(),
											"1-555-010-0100");
								}
							});

				} else {
					// A one-time renewal shows the dues term and amount. A term of 1 gives "1
					// year", and a term of 3 gives "3 years"; the amount is formatted as currency.
					v.findViewById(R.id.auto_renew_container).setVisibility(
							View.GONE);

					StringBuilder renew_dues = new StringBuilder();
					int year = renewOption.getTermInYears();
					renew_dues.append("").append(year).append(" ")
							.append(year == 1 ? "year" : "years");
					((TextView) v.findViewById(R.id.membership_due))
							.setText(getString(R.string.memebrship_dues,
									renew_dues.toString()));

					((TextView) v.findViewById(R.id.renew_amount)).setText(StringsUtility.formatDoubleToCurrency(renewOption.getValue()));

				}
				// The duration is rebuilt for analytics in both branches. For example, a 2-year
				// term with a card payment records "CC" and "2 years".
				StringBuilder renew_dues = new StringBuilder();
				int year = renewOption.getTermInYears();
				renew_dues.append("").append(year).append(" ")
						.append(year == 1 ? "year" : "years");
				recordAdobeAnalytics(mPaymentMethod, renew_dues.toString());
			}
		}

		// initialize the membershipnumber and valid through
		if (mCyberSourceTransaction != null) {
			// Any null in the results chain or a date that fails to parse is caught and logged,
			// leaving whatever texts were set before.
			try {
				((TextView) v.findViewById(R.id.membershipnumber)).setText(UserUtility.formatMemberNumber(mCyberSourceTransaction
						.getResults().getPerson().getMemberNumber()));
                String validthruAsString = DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(mCyberSourceTransaction.getResults().getExpires(), "MM/dd/yyyy"), "MMM yyyy");

                ((TextView) v.findViewById(R.id.validthrough)).setText(validthruAsString);

                ((TextView) v.findViewById(R.id.membership_start)).setText(getString(R.string.start, mCyberSourceTransaction.getResults().getMemberSince()));
                ((TextView) v.findViewById(R.id.membership_end)).setText(getString(R.string.end, mCyberSourceTransaction.getResults().getExpires()));

			} catch (Exception e) {
				Logger.printStackTrace(e);
			}
		}
		// Renew mode rewrites the name through `getUserFullName`, replacing the plain "first last"
		// text set earlier.
		if (mCurrentMode == Mode.Renew)
			((TextView) v.findViewById(R.id.setting_member_name))
			.setText(UserUtility.getUserFullName(first, last));
		
		// The confirm-account block appears for Connect, or for Join when reg_before is absent or
		// false. Only the first underlined phrase does anything; the second link's listener is
		// empty.
		if (mCurrentMode == Mode.Connect || (mCurrentMode ==  Mode.Join &&
				(!getArguments().containsKey("reg_before") || !getArguments().getBoolean("reg_before")))) {
			initTextViewWithALinks(v, R.id.reg_in_order_to_receive_confirmation, R.string.in_order_to_receive_confirmation, new LinkClickListener() {
				
				@Override
				public void onLinkClicked() {
					trackLinkClick("PHONE");
					AppUtility.callPhoneNumber(getActivity(), "1-555-010-0100");
				}
			}, new LinkClickListener() {
				
				@Override
				public void onLinkClicked() {
				}
			});

			v.findViewById(R.id.confirm_account_layout).setVisibility(View.VISIBLE);
		}

        // Shown for every mode, which undoes the hide applied in the Connect branch above.
        v.findViewById(R.id.your_privacy_section).setVisibility(View.VISIBLE);
		
        TextView tvRegistrationContent = (TextView) v.findViewById(R.id.reg_when_you_join);
        // Keys are phrases expected inside the text view's content; each maps to a callback that
        // opens its page in a custom tab.
        Map<String, Function0<Unit>> actionMap = new HashMap<>();
        actionMap.put("Privacy Policy", () -> {
            // The cast assumes the host activity is a `UniversalRootActivity`, unlike the link
            // handler above.
            final ChromeTabsHelper chromeTabsHelper = ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity());
            chromeTabsHelper.openCustomTab(Constants.PRIVACY_POLICY, 4, false);
            return Unit.INSTANCE;
        });

        actionMap.put("Your Privacy Choices", () -> {
            final ChromeTabsHelper chromeTabsHelper = ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity());
            chromeTabsHelper.openCustomTab("https://help.example/s/ccpa-request-page", 4, false);
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.makeTextClickable(tvRegistrationContent, actionMap, true, false);
		// Scaling runs last, so it applies to the final sizes and visibilities of the card's
		// children.
		if (!mIsScaled) {
			ViewUtility.scaleViewWithChildren(card_layout, true);
			mIsScaled = true;
		}

		// analytics - Success
		analyticsPost();
	}

	/**
	 * Non-Join modes get a non-empty date back unchanged. Join, or an empty date, gets one year
	 * from now, formatted with US month names.
	 */
	private String joinOrRenewalDate(String date) {
		if (StringUtils.isNotEmpty(date) && mCurrentMode != Mode.Join) {
			return date;
		}
		// one year from today
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.YEAR, 1);
		return new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(calendar.getTime());
	}


	/**
	 * Renew records a renewal success; Join, Connect and a null mode all record a join success.
	 */
	private void recordAdobeAnalytics(String paymentMethod, String duration) {
		if (mCurrentMode == Mode.Renew) {
			AdobeAnalyticsUtils.trackRenewSuccess("Now JoinReg Confirmation", "Now Membership Renewal", paymentMethod, duration);
		}else {
			AdobeAnalyticsUtils.trackJoinSuccess("Now JoinReg Confirmation", "Now Membership Join", paymentMethod, duration);
		}
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The saved "darkenColors" preference picks a dark or light theme; cloning the inflater
		// makes the inflated layout use that theme.
		boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
		inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), darkenColors ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
		View v = inflater.inflate(R.layout.membership_renew_confirm, container, false);
		// `initViews` runs here, so the arguments and any call to `setPririVexMode` must come
		// before the view is created.
		initViews(v);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Assumes every host is a `BaseActivity`, or the cast throws.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		((BaseActivity) context).removeBackArrow();
	}

	/**
	 * Uses the "login" argument as the email, or an empty string when it is absent.
	 */
	private void showLoginWithEmail() {
        String email = getArguments() != null && getArguments().containsKey("login") ? getArguments().getString("login")
        : "";

		RegistrationFragment.loginForAlreadyRegisteredGuest(true, email, getActivity());
	}
	
	private interface LinkClickListener {
		void onLinkClicked();
	}
	
	/**
	 * Parses an HTML string resource and turns each underlined span into a clickable span,
	 * numbered in the order `getSpans` returns them. Number 1 calls the first listener, number 2
	 * the second, and later spans do nothing.
	 */
	private void initTextViewWithALinks(View v, int id, int textResId, final LinkClickListener linkOneListener, final LinkClickListener linkTwoListener) {
		TextView link = ((TextView)v.findViewById(id));
        boolean darkenColors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        if (darkenColors) {
            link.setTextColor(getContext().getColor(R.color.white));
        }
		Spanned spanned = Html.fromHtml(getResources().getString(textResId), Html.FROM_HTML_MODE_LEGACY);
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder(spanned);
		UnderlineSpan[] underlineSpans = spanBuilder.getSpans(0,spanBuilder.length(), UnderlineSpan.class);
		int linkNumber = 0;

		for (UnderlineSpan span : underlineSpans) {
			// The counter is copied into a final local so each `ClickableSpan` keeps its own
			// number.
			final int linkNumberCurrent = ++linkNumber;
			int start = spanBuilder.getSpanStart(span);
			int end = spanBuilder.getSpanEnd(span);
			int flags = spanBuilder.getSpanFlags(span);

			spanBuilder.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					switch (linkNumberCurrent) {
						case 1:
							linkOneListener.onLinkClicked();
							break;

						case 2:
							linkTwoListener.onLinkClicked();
							break;
						default:
							break;
					}
				}
			}, start, end, flags);
			// The link colour follows the dark-mode preference and is applied over the same range
			// and flags as the underline.
			spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), darkenColors ? R.color.white : R.color.black_33)), start, end, flags);
			// A colour value of 0 is fully transparent, which clears any background on the link
			// text.
			spanBuilder.setSpan(new BackgroundColorSpan(0), start, end, flags);
		}

		link.setText(spanBuilder);
        link.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means tapping a link leaves no coloured selection behind.
        link.setHighlightColor(Color.TRANSPARENT);
	}

	
	/*
	 * This method swaps the confirm account layout and mymembership info
	 * 
	 */
	private void swapConfirmAndMembershipSections(View v) {
		
		ViewGroup registrationContentLayout = (ViewGroup)v.findViewById(R.id.registration_content);
		View confirmAccountSection = v.findViewById(R.id.confirm_account_layout);
		View myMembershipSection = v.findViewById(R.id.your_membership);
		
		int confirmAccountIndex = registrationContentLayout.indexOfChild(confirmAccountSection);
		int myMembershipIndex = registrationContentLayout.indexOfChild(myMembershipSection);
		
		registrationContentLayout.removeView(confirmAccountSection);
		registrationContentLayout.removeView(myMembershipSection);
		
		registrationContentLayout.addView(confirmAccountSection, myMembershipIndex);
		registrationContentLayout.addView(myMembershipSection, confirmAccountIndex);
	}
	
	/**
	 * Builds an action tag from the mode and type. For example, Join with "PHONE" gives
	 * "NOW-LNK-CLK-CONFIRM-JOIN-PHONE", and a null mode gives "NOW-LNK-CLK-CONFIRM-PHONE".
	 */
	private void trackLinkClick(String type) {
		String referredByString = "NOW-LNK-CLK-CONFIRM-";
		if (mCurrentMode != null) switch (mCurrentMode) {
		case Join:
			referredByString = referredByString + "JOIN-";
			break;
		case Renew:
			referredByString = referredByString + "RENEW-";
			break;
		case Connect:
			referredByString = referredByString + "CONNECT-";
			break;
		}

		referredByString = referredByString + type;
		AdobeAnalyticsUtils.trackClickAction(referredByString);
	}

	/**
	 * Selects Connect mode; it must be called before the view is created, and a "purchasetype"
	 * argument still overrides it.
	 */
	public void setPririVexMode() {
		mCurrentMode = Mode.Connect;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The root view must be focusable and focused to receive key events. On back-key release
		// it advances onboarding or finishes a `LoginActivity`. Returning false leaves the event
		// unconsumed, so other handlers still see it.
		if (getView() != null) {
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();
			getView().setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
							if (isOnboarding) {
								OnboardingUtility.nextStep(getActivity());
							} else if (getActivity() instanceof LoginActivity) {
								getActivity().finish();
							}
					}
					return false;
				}
			});
		}
	}
}
