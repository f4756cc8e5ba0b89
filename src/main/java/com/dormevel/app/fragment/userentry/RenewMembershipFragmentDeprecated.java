/*
 * Shows the membership term options fetched from the network as a radio list, lets the user pick
 * one and a payment method, then opens a PurchaseFragment carrying the chosen option. setMode,
 * setIsOnboarding and setEmailLogin must be called before onCreateView, which reads them to choose
 * the layout, the MeltaTec session and page context, and the headings. onCreateView inflates the
 * layout and starts loadOptions; its success callback builds the rows in initViews. radioClick
 * records the chosen row index and the not-ready and already-member flags, and shows or hides the
 * payment views. mOnClickListener sends taps to handlePaymentMethodSelection, and a Google Pay
 * result comes back as a local broadcast to mGooglePayCompletionReceiver.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
 * Renew and Join flows share this class, and mCurrentMode selects layout, analytics labels, badge
 * text and purchase type throughout.
 */
@Deprecated
public class RenewMembershipFragmentDeprecated extends BaseFragment {

    private static final String TAG = "RenewMembershipFragment";
    private View mFragmentLayout;
    /**
     * Null until the options request succeeds. Row i in renew_amount_group stands for element i,
     * and in onboarding two extra rows follow at indexes size and size + 1.
     */
    private List<RenewOption> mMembershipOptions;
    /**
     * Index of the checked row in renew_amount_group, or -1 before any row is clicked;
     * handlePaymentMethodSelection and the Google Pay click both test it against -1.
     */
    private int mCurrentMembershipOption = -1;
    /**
     * Only changes the renew heading, and only while the membership is not within 14 days of
     * expiring.
     */
    private boolean bEmailLogin;
    private boolean isOnboarding = false;
    /**
     * Set by radioClick when the extra not-ready row is chosen; radioClick clears
     * isAlreadyMemberSelected at the same time, so the two flags are never both true.
     */
    private boolean isNotReadySelected = false;
    private boolean isAlreadyMemberSelected = false;
    /**
     * Written from the availability callback started in onCreateView; until it answers, radioClick
     * treats Google Pay as unavailable.
     */
    private boolean isGooglePayAvailable = false;
    /**
     * Slide distance for the show and hide helpers, read from the credit card view's width in
     * initViews.
     */
    private int mAnimationWidth;
    private View mGooglePayButton;

    private PaymentsClient mPaymentsClient;
    /**
     * Theme wrapper built in onCreateView from the darkenColors preference, used for dialogs and
     * utilities instead of the activity.
     */
    private Context mContext;
    /**
     * Keycode returned with the options response, forwarded to the purchase screen by
     * getNextFragment.
     */
    private String mPaymentKeycode;

    public enum Mode {
        Renew,
        Join
    }

    private Mode mCurrentMode = Mode.Renew;

    @NonNull
    private final View.OnClickListener mRadioClickListener = v -> radioClick(v);

    @NonNull
    private final View.OnClickListener mOnClickListener = v -> {
        boolean isRenewMode = mCurrentMode == Mode.Renew;
        switch (v.getId()) {
            case R.id.paypal_button: {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-PAYPAL");
                handlePaymentMethodSelection(R.id.paypal_button);
                break;
            }
            case R.id.paypal_regular_card: {
                String trackingValue = "NOW-LNK-CLK-JOIN-PAYPAL";
                if (isRenewMode) {
                    trackingValue = "NOW-LNK-CLK-RENEW-PAYPAL";
                }
                AdobeAnalyticsUtils.trackClickAction(trackingValue);
                if (isNotReadySelected) {
                    goToRegistrationConfirmationPage();
                } else {
                    handlePaymentMethodSelection(R.id.paypal_regular_card);
                }
                break;
            }
            case R.id.android_pay_regular_card: {
                String trackingValue = "NOW-LNK-CLK-JOIN-GOOGLEPAY";
                if (isRenewMode) {
                    trackingValue = "NOW-LNK-CLK-RENEW-GOOGLEPAY";
                }
                AdobeAnalyticsUtils.trackClickAction(trackingValue);
                if (isNotReadySelected) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-NOT_READY-CONTINUE");
                    goToRegistrationConfirmationPage();
                } else {
                    handlePaymentMethodSelection(R.id.android_pay_regular_card);
                }
                break;
            }
            // The credit card view doubles as the continue button: not-ready goes to registration
            // confirmation, already-member opens the connect-membership screen, and only a real
            // option starts a card purchase.
            case R.id.credit_card:
                if (isNotReadySelected) {
                    goToRegistrationConfirmationPage();
                } else {
                    if (isAlreadyMemberSelected) {
                        ViewUtility.showConnectMyMembershipScreen(mContext);
                    } else {
                        String trackingValue = "NOW-LNK-CLK-JOIN-CREDIT_CARD";
                        if (isRenewMode) {
                            trackingValue = "NOW-LNK-CLK-RENEW-CREDIT_CARD";
                        }
                        AdobeAnalyticsUtils.trackClickAction(trackingValue);
                        handlePaymentMethodSelection(R.id.credit_card);
                    }
                }
                break;
            // Tapping anywhere on a row acts like tapping its radio.
            case R.id.option_row_layout:
                rowOptionClick(v);
                break;
            case R.id.back_button:
                goToRegistrationConfirmationPage();
                break;
            default:
        }
    };

    /**
     * Slides the credit card out and the Google Pay layout in, plus the PayPal layout if it is
     * hidden. The progress dialog brackets the work.
     */
    private void showGooglePayOptions() {
        DialogUtility.showProgressDialog(mContext, true);
        ViewUtility.setViewState(mGooglePayButton, true);
        ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.android_pay_regular_card), true);
        View creditCard = mFragmentLayout.findViewById(R.id.credit_card);
        View androidPayLayout = mFragmentLayout.findViewById(R.id.android_pay_layout);
        View paypalLayout = mFragmentLayout.findViewById(R.id.paypal_credit_layout);
        // Only runs the slides when the Google Pay layout is hidden, so repeated calls do not
        // animate again.
        if (androidPayLayout.getVisibility() == View.GONE) {
            if (creditCard.getVisibility() == View.VISIBLE) {
                ViewUtility.slideAnimation(creditCard, mAnimationWidth, false);
            }
            ViewUtility.slideAnimation(androidPayLayout, mAnimationWidth, true);
            if (paypalLayout.getVisibility() == View.GONE) {
                ViewUtility.slideAnimation(paypalLayout, mAnimationWidth, true);
            }
        }
        DialogUtility.stackedCancelProgressDialog();
    }

    /**
     * Does nothing to the layout unless the Google Pay layout is showing. It then slides it out
     * and picks the remaining view from isNotReadySelected.
     */
    private void hideGooglePayOptions() {
        DialogUtility.showProgressDialog(mContext, true);
        View creditCard = mFragmentLayout.findViewById(R.id.credit_card);
        View androidPayLayout = mFragmentLayout.findViewById(R.id.android_pay_layout);
        View paypalLayout = mFragmentLayout.findViewById(R.id.paypal_credit_layout);
        if (androidPayLayout.getVisibility() == View.VISIBLE) {
            ViewUtility.slideAnimation(androidPayLayout, mAnimationWidth, false);
            // For the not-ready row only the credit card view stays visible; for a real option
            // PayPal stays and the credit card is hidden.
            if (isNotReadySelected) {
                if (paypalLayout.getVisibility() == View.VISIBLE) {
                    ViewUtility.slideAnimation(paypalLayout, mAnimationWidth, false);
                }
                creditCard.setVisibility(View.VISIBLE);
            } else {
                if (paypalLayout.getVisibility() == View.GONE) {
                    ViewUtility.slideAnimation(paypalLayout, mAnimationWidth, true);
                }
                creditCard.setVisibility(View.GONE);
            }
        }
        DialogUtility.stackedCancelProgressDialog();
    }

    /**
     * Sets the payment area's starting state after the options load: PayPal layout shown with both
     * PayPal views disabled until radioClick enables them, and the credit card and Google Pay card
     * hidden.
     */
    private void adjustViewForPaypal(final View view) {
        view.findViewById(R.id.credit_card).setVisibility(View.GONE);
        view.findViewById(R.id.paypal_credit_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.paypal_button).setOnClickListener(mOnClickListener);
        ViewUtility.setViewState(view.findViewById(R.id.paypal_button), false);

        view.findViewById(R.id.paypal_regular_card).setOnClickListener(mOnClickListener);
        ViewUtility.setViewState(view.findViewById(R.id.paypal_regular_card), false);

        view.findViewById(R.id.spacerLeft).setVisibility(View.VISIBLE);
        view.findViewById(R.id.spacerRight).setVisibility(View.VISIBLE);
        view.findViewById(R.id.choose_payment_method_view).setVisibility(View.GONE);
        view.findViewById(R.id.android_pay_regular_card).setVisibility(View.GONE);

    }

    /**
     * Expects mCurrentMembershipOption to be a valid index into mMembershipOptions. When this
     * fragment has arguments, that same Bundle is reused, so keys written here also stay in this
     * fragment's arguments.
     */
    private PurchaseFragment getNextFragment() {
        PurchaseFragment nextFragment = new PurchaseFragment();
        Bundle fragmentArgs;
        if (getArguments() == null) {
            fragmentArgs = new Bundle();
        } else {
            fragmentArgs = getArguments();
        }
        // The selected RenewOption is passed as a Serializable under "renew", with the response
        // keycode beside it.
        fragmentArgs.putSerializable("renew", mMembershipOptions.get(mCurrentMembershipOption));
        fragmentArgs.putString("renew_payment_keycode", mPaymentKeycode);
        nextFragment.setIsOnboarding(isOnboarding);
        nextFragment.setArguments(fragmentArgs);
        // The mode picks both the purchase type and the button label. The label is still delivered
        // although it is written after setArguments, because the fragment holds the same Bundle
        // reference.
        if (mCurrentMode == Mode.Renew) {
            nextFragment.setPurchaseType(3);
            fragmentArgs.putString("purchase_butt", getString(R.string.renew_now));
        } else if (mCurrentMode == Mode.Join) {
            fragmentArgs.putString("purchase_butt", getString(R.string.join_now));
            nextFragment.setPurchaseType(4);
        }
        return nextFragment;
    }

    /**
     * Does nothing when the host activity is not a LoginActivity.
     */
    private void goToRegistrationConfirmationPage() {
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).goToRegistrationConfirmationPage(isOnboarding);
        }
    }

    /**
     * Hides the error first so a retry after a valid choice clears it. With no option chosen
     * (index -1) it only shows the error and does not navigate.
     */
    private void handlePaymentMethodSelection(int paymentOption) {
        mFragmentLayout.findViewById(R.id.error_choose_length).setVisibility(View.GONE);
        if (mCurrentMembershipOption > -1) {
            Fragment nextFragment = getNextFragment();
            // PayPal needs PaypalHelper to report availability; otherwise a toast is shown and the
            // method returns without opening the purchase screen.
            if (paymentOption == R.id.paypal_button) {
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("my.paymenttype", "PayPal");
                AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated", contextData);
                if (PaypalHelper.isPayPalAvailable()) {
                    nextFragment.getArguments().putBoolean("PAYPALSELECTED", true);
                } else {
                    Toast.makeText(getContext(), R.string.pay_pal_unavailable, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (paymentOption == R.id.google_pay_button) {
                HashMap<String, Object> contextData = new HashMap<>();
                contextData.put("my.paymenttype", "Google Pay");
                AdobeAnalyticsUtils.trackActionWithParams("Payment Initiated", contextData);
                nextFragment.getArguments().putBoolean("GOOGLEPAYSELECTED", true);
            } else {
                // The argument Bundle is reused between calls, so a flag left from an earlier
                // PayPal or Google Pay choice is removed for a card purchase.
                nextFragment.getArguments().remove("PAYPALSELECTED");
                nextFragment.getArguments().remove("GOOGLEPAYSELECTED");
            }
            ((BaseFragment.IntrFragmentCommunicator) getActivity()).loadFragment(nextFragment, nextFragment.getClass().getSimpleName());
        } else {
            mFragmentLayout.findViewById(R.id.error_choose_length).setVisibility(View.VISIBLE);
        }
    }

    public RenewMembershipFragmentDeprecated getInstance() {
        return this;
    }


    /**
     * Focus must be on the root layout so its key listener receives the hardware back key.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFragmentLayout.setFocusableInTouchMode(true);
        mFragmentLayout.requestFocus();
        mFragmentLayout.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up half of the press is handled, so one back press logs and navigates
            // once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AdobeAnalyticsUtils.trackClickAction(mCurrentMode == Mode.Renew ? "NOW-LNK-CLK-RENEW-BACK" : "NOW-LNK-CLK-JOIN-BACK");
                    if (isOnboarding) {
                        goToRegistrationConfirmationPage();
                    } else if (getActivity() instanceof LoginActivity) {
                        ((LoginActivity) getActivity()).leaveActivity();
                    }
                }
            }
            // Returning false leaves the event unconsumed, so default back handling still runs
            // after this listener.
            return false;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The darkenColors preference picks a dark or light theme; cloning the inflater makes
        // every inflated view in this fragment use it.
        mContext = new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red);
        LayoutInflater themeInflater = inflater.cloneInContext(mContext);

        // setMode must be called before the view is created. The mode chooses the MeltaTec session
        // and page context as well as the layout, and both layouts must contain every id this
        // class looks up.
        if (mCurrentMode == Mode.Renew) {
            MeltaTecSDKManager.INSTANCE.updateCsid(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.RENEW.getActivityType()));
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.RENEW.getPageName());
            mFragmentLayout = themeInflater.inflate(R.layout.renew_membership_fragment, container, false);
        } else {
            MeltaTecSDKManager.INSTANCE.updateCsid(MeltaTecSDKManager.INSTANCE.getCSId(MeltaTecActivityType.JOIN.getActivityType()));
            MeltaTecSDKManager.INSTANCE.changeContext(MeltaTecPageContext.JOIN.getPageName());
            mFragmentLayout = themeInflater.inflate(R.layout.join_membership_fragment, container, false);
        }

        // Asks for a new PayPal token when PaypalHelper reports PayPal unavailable, before any
        // payment button can be tapped.
        if (!PaypalHelper.isPayPalAvailable()) {
            PaypalHelper.refreshPaypalToken();
        }

        if (mCurrentMode == Mode.Join) {
            loadUserDetails(mFragmentLayout);
        } else if (mCurrentMode == Mode.Renew && (UserUtility.isMember(UserManager.getInstance().getCurrentUser()))) {
            // Expiry and today are compared in milliseconds. An expiry 10 days away falls between
            // today and today + 14 days and shows the about-to-expire heading; one 20 days away or
            // already past keeps the normal heading unless this is an email login.
            long expiryDate = DateAndTimeUtility.getTimeFromDateString(
                    UserManager.getInstance().getCurrentUser().getMembershipExpirationDateAsString(), "yyyy-MM-dd");
            Calendar todayCal = DateAndTimeUtility.getCurrentTime();
            long todayInMS = todayCal.getTimeInMillis();
            // todayInMS is read before this add mutates todayCal, so the same Calendar yields both
            // window bounds.
            todayCal.add(Calendar.DATE, 14);
            long dueDate = todayCal.getTimeInMillis();
            if (expiryDate < dueDate && expiryDate > todayInMS) {
                mFragmentLayout.findViewById(R.id.renew_heading).setVisibility(View.GONE);
                mFragmentLayout.findViewById(R.id.renew_about_to_expire).setVisibility(View.VISIBLE);
                ((TextView) mFragmentLayout.findViewById(R.id.renew_subheading)).setText(getString(R.string.renew_information));
                mFragmentLayout.findViewById(R.id.renew_subheading).setVisibility(View.VISIBLE);
            } else if (bEmailLogin) {
                ((TextView) mFragmentLayout.findViewById(R.id.renew_heading)).setText(getString(R.string.renew_and_register));
            }
            loadUserDetails(mFragmentLayout);
        } else {
            loadUserDetails(mFragmentLayout);
        }

        // Falls back to an empty keycode when there are no arguments or the key is missing.
        String paymentKeycode = "";
        if (getArguments() != null)
            paymentKeycode = getArguments().getString("renew_payment_keycode", "");

        if (isOnboarding) {
            updateLayoutForOnboarding();
        }
        mGooglePayButton = mFragmentLayout.findViewById(R.id.google_pay_button);
        // The payments client must exist before the availability check below, which is given it.
        mPaymentsClient = Wallet.getPaymentsClient(
                getActivity(),
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(Constants.WALLET_ENVIRONMENT)
                        .build());

        // The request is asynchronous, so the rows and mAnimationWidth exist only after its
        // callback runs initViews.
        loadOptions(paymentKeycode, themeInflater);

        GooglePayUtility.canShowGooglePayButton(mPaymentsClient, new GooglePayUtility.AvailabilityCallback() {
            @Override
            public void onAvailable() {
                // The button listener is set only once Google Pay is reported available; before
                // that, taps on it do nothing here.
                isGooglePayAvailable = true;
                mGooglePayButton.setOnClickListener(v -> onGooglePayButtonClick(v));
            }


            private void onGooglePayButtonClick(View v) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PAYMENT_FORM-GPAY");
                // The completion receiver is registered only after a row is chosen, and it
                // unregisters itself after its first broadcast, so each tap listens for one
                // result.
                if (mCurrentMembershipOption != -1) {
                    LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).registerReceiver(mGooglePayCompletionReceiver,
                            new IntentFilter("google_pay_status"));
                    mMembershipOptions.get(mCurrentMembershipOption).getValue();
                }
            }

            @Override
            public void onNotAvailable() {
                isGooglePayAvailable = false;
            }
        });

        return mFragmentLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the receiver that was registered when the Google Pay button was clicked
        LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).unregisterReceiver(mGooglePayCompletionReceiver);
    }

    /**
     * Must be set before onCreateView, which decides on the onboarding layout changes and the two
     * extra rows.
     */
    public void setIsOnboarding(boolean value) {
        isOnboarding = value;
    }

    /**
     * The priority progress dialog stays up until a response arrives. Every path cancels it:
     * initViews passes false, while the empty, detached and error paths pass true.
     */
    private void loadOptions(String keycode, LayoutInflater inflater) {
        DialogUtility.showPriorityProgressDialog(mContext, true);
        // The mode goes to the request as its enum name, "Renew" or "Join".
        NetworkCallManager.getRenewOptions(keycode, mCurrentMode.toString(),
                response -> {
                    // Domestic options take precedence over international ones. If both are empty,
                    // it is handled like a failed request.
                    if (response != null && CollectionUtils.isNotEmpty(response.getDomestic())) {
                        mMembershipOptions = response.getDomestic();
                    } else if (response != null && CollectionUtils.isNotEmpty(response.getInternational())) {
                        mMembershipOptions = response.getInternational();
                    } else {
                        DialogUtility.cancelPriorityProgressDialog(true);
                        return;
                    }
                    // The options may arrive after the user has left the screen.
                    if (getActivity() == null) {
                        DialogUtility.cancelPriorityProgressDialog(true);
                        return;
                    }
                    // The keycode from the response replaces the one that came in the arguments.
                    mPaymentKeycode = response.getKeycode();
                    initViews(mFragmentLayout, inflater);
                }, volleyError -> {
                    DialogUtility.cancelPriorityProgressDialog(true);
                    AdobeAnalyticsUtils.trackNetworkError("Renew options not loaded", AdobeAnalyticsUtils.getErrorMessageForVolleyResponse(volleyError), "Renew Options");
                });
    }

    /**
     * Rows are appended in list order, so a row's position in the group equals its option's index
     * as long as the group starts empty, which radioClick relies on.
     */
    @SuppressLint("InflateParams")
    private void initViews(View fragmentLayout, LayoutInflater inflater) {
        boolean colorsDarken = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        LinearLayout membershipAmountsGroup = fragmentLayout.findViewById(R.id.renew_amount_group);
        for (RenewOption option : mMembershipOptions) {
            boolean isAutoRenew = StringUtils.equals(option.getCategory(), "AUTO_RENEW");
            boolean hasSavings = StringUtils.isNotEmpty(option.getSavings());
            View row = inflater.inflate(R.layout.membership_renew_amount_row, null);
            row.findViewById(R.id.renew_radio).setOnClickListener(mRadioClickListener);
            String optionText = option.getDescription();
            // For description "1 Year" with savings "Save 10%", a normal option reads "1 Year
            // Save 10%" on one line, while an AUTO_RENEW option puts the savings on a second line.
            if (hasSavings) {
                optionText += isAutoRenew ? "\n" : "  ";
                optionText += option.getSavings();
            }
            TextView textView = row.findViewById(R.id.renew_year);
            textView.setText(optionText, TextView.BufferType.SPANNABLE);
            textView.setTextColor(getResources().getColor(colorsDarken ? R.color.white : R.color.black_33));
            if (hasSavings) {
                Spannable spannable = (Spannable) textView.getText();
                // The style spans start at the first occurrence of the savings text and run to the
                // end of the line.
                int start = optionText.indexOf(option.getSavings());
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, optionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(colorsDarken ? Color.WHITE : Color.GRAY), start, optionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            membershipAmountsGroup.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.findViewById(R.id.option_row_layout).setOnClickListener(mOnClickListener);
        }

        // The two extra rows land at indexes size and size + 1; with 3 options they are rows 3 and
        // 4, which radioClick maps to not-ready and already-member.
        if (isOnboarding) {
            View row1 = inflater.inflate(R.layout.membership_renew_amount_row, null);
            View radioView1 = row1.findViewById(R.id.renew_radio);
            radioView1.setOnClickListener(mRadioClickListener);
            ((TextView) row1.findViewById(R.id.renew_year)).setTextColor(getResources().getColor(colorsDarken ? R.color.white : R.color.black_33));
            ((TextView) row1.findViewById(R.id.renew_year)).setText(getString(R.string.not_ready_to_join_option));
            membershipAmountsGroup.addView(row1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row1.findViewById(R.id.option_row_layout).setOnClickListener(mOnClickListener);

            View row2 = inflater.inflate(R.layout.membership_renew_amount_row, null);
            View radioView2 = row2.findViewById(R.id.renew_radio);
            radioView2.setOnClickListener(mRadioClickListener);
            ((TextView) row2.findViewById(R.id.renew_year)).setTextColor(getResources().getColor(colorsDarken ? R.color.white : R.color.black_33));
            ((TextView) row2.findViewById(R.id.renew_year)).setText(getString(R.string.already_a_member_option));
            membershipAmountsGroup.addView(row2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row2.findViewById(R.id.option_row_layout).setOnClickListener(mOnClickListener);
        }
        fragmentLayout.findViewById(R.id.credit_card).setOnClickListener(mOnClickListener);
        fragmentLayout.findViewById(R.id.android_pay_regular_card).setOnClickListener(mOnClickListener);
        // The badge text shows the step number, which differs between the Renew and Join layouts.
        if (mCurrentMode == Mode.Renew) {
            ((TextView) fragmentLayout.findViewById(R.id.renew_layout).findViewById(R.id.txt_badge)).setText(getString(R.string.one_of_two));
            AdobeAnalyticsUtils.trackRenewStartScreen();
        } else {
            ((TextView) fragmentLayout.findViewById(R.id.join_layout).findViewById(R.id.txt_badge)).setText(getString(R.string.two_of_three));
            AdobeAnalyticsUtils.trackScreen("Now Select Term Length", "Conversion");
        }

        // Taken after the rows are added and before adjustViewForPaypal hides the credit card
        // view.
        mAnimationWidth = mFragmentLayout.findViewById(R.id.credit_card).getWidth();
        DialogUtility.cancelPriorityProgressDialog(false);
        // Runs last so the payment area starts with the PayPal views disabled until a row is
        // chosen.
        adjustViewForPaypal(fragmentLayout);
    }


    /**
     * Fills the member card only when there is a current user who is a member. A failure inside
     * the try is logged, leaving the fields set before it in place.
     */
    private void loadUserDetails(View fragmentLayout) {
        if (UserManager.getInstance().getCurrentUser() != null && UserUtility.isMember(UserManager.getInstance().getCurrentUser())) {
            ((TextView) fragmentLayout.findViewById(R.id.user_name)).setText(UserUtility.getUserFullName(UserManager.getInstance().getCurrentUser()));
            try {
                ((TextView) fragmentLayout.findViewById(R.id.member_address)).setText(UserManager.getInstance().getCurrentUser().getCity() + ", " + UserManager.getInstance().getCurrentUser().getState());
                ((TextView) fragmentLayout.findViewById(R.id.member_number)).setText(getString(R.string.member_hash) + ": " + UserManager.getInstance().getCurrentUser().getMemberNumber());
                ((TextView) fragmentLayout.findViewById(R.id.member_email)).setText(getString(R.string.email) + ": " + StringsUtility.getMaskedEmail(UserManager.getInstance().getCurrentUser().getEmail()));
                TextView expiredOnView = fragmentLayout.findViewById(R.id.expired_on);
                // "Expires on" is used while the parsed expiry is later than now, otherwise
                // "Expired on", each followed by the raw date string.
                if (DateAndTimeUtility.getTimeFromDateString(UserManager.getInstance().getCurrentUser().getMembershipExpirationDateAsString(), "yyyy-MM-dd") > System.currentTimeMillis()) {
                    expiredOnView.setText(getString(R.string.expires_on) + ": " + UserManager.getInstance().getCurrentUser().getMembershipExpirationDateAsString());
                } else {
                    expiredOnView.setText(getString(R.string.expired_on) + ": " + UserManager.getInstance().getCurrentUser().getMembershipExpirationDateAsString());
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
    }

    /**
     * Unchecks every row's radio, records the index of the one matching the clicked button, then
     * checks it. If no row matches, the previous index is kept.
     */
    private void radioClick(View v) {
        RadioButton radioButton = (RadioButton) v;
        LinearLayout membershipAmountsGroup = mFragmentLayout
                .findViewById(R.id.renew_amount_group);
        if (membershipAmountsGroup != null) {
            int childCount = membershipAmountsGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childLinearLayout = membershipAmountsGroup.getChildAt(i);
                RadioButton renewRadioButton = childLinearLayout.findViewById(R.id.renew_radio);
                renewRadioButton.setChecked(false);
                if (renewRadioButton.equals(radioButton)) {
                    mCurrentMembershipOption = i;
                }
            }
        }
        radioButton.setChecked(true);
        // Index equal to the options count is the onboarding not-ready row: Google Pay and PayPal
        // are hidden and only an enabled credit card view remains as the continue button.
        if (mCurrentMembershipOption == mMembershipOptions.size()) {
            if (mCurrentMode == Mode.Join) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-NOT_READY");
            }
            isNotReadySelected = true;
            isAlreadyMemberSelected = false;
            hideGooglePayOptions();

            ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.credit_card), true);
            if (mFragmentLayout.findViewById(R.id.paypal_credit_layout).getVisibility() == View.VISIBLE) {
                ViewUtility.slideAnimation(mFragmentLayout.findViewById(R.id.paypal_credit_layout), mAnimationWidth, false);
            }
            mFragmentLayout.findViewById(R.id.credit_card).setVisibility(View.VISIBLE);
        } else if (mCurrentMembershipOption == mMembershipOptions.size() + 1) {
            if (mCurrentMode == Mode.Join) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-ALREADY_MEMBER");
            }
            isAlreadyMemberSelected = true;
            isNotReadySelected = false;
            hideGooglePayOptions();

            ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.credit_card), true);
            if (mFragmentLayout.findViewById(R.id.paypal_credit_layout).getVisibility() == View.VISIBLE) {
                ViewUtility.slideAnimation(mFragmentLayout.findViewById(R.id.paypal_credit_layout), mAnimationWidth, false);
            }
            mFragmentLayout.findViewById(R.id.credit_card).setVisibility(View.VISIBLE);
        } else {
            // A real option enables both PayPal views, clears both flags and logs the option's
            // description appended to the mode prefix.
            ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_button), true);
            ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_regular_card), true);
            mFragmentLayout.findViewById(R.id.credit_card).setVisibility(View.GONE);
            mFragmentLayout.findViewById(R.id.paypal_credit_layout).setVisibility(View.VISIBLE);

            isNotReadySelected = false;
            isAlreadyMemberSelected = false;
            RenewOption selectedOption = mMembershipOptions.get(mCurrentMembershipOption);
            AdobeAnalyticsUtils.trackClickAction((mCurrentMode == Mode.Join ? "NOW-LNK-CLK-JOIN-" : "NOW-LNK-CLK-RENEW-") + selectedOption.getDescription());
            // An AUTO_RENEW option unchecks its radio and disables the three payment views until
            // the opt-in dialog reports acceptance; only acceptance checks the radio again and
            // re-enables them.
            if (StringUtils.equals(selectedOption.getCategory(), "AUTO_RENEW")) {
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-RENEW-AUTO_RENEW");
                hideGooglePayOptions();
                radioButton.setChecked(false);
                ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.credit_card), false);
                ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_regular_card), false);
                ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_button), false);
                OptInDialogFragment.newInstance(selectedOption.getTermsAndConditions(), isAccepted -> {
                    if (isAccepted) {
                        radioButton.setChecked(true);
                        ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.credit_card), true);
                        ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_regular_card), true);
                        ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.paypal_button), true);
                    }
                }).show(getActivity().getSupportFragmentManager(), "opt_in");
            } else if (isGooglePayAvailable) {
                // Google Pay is offered only for non-auto-renew options once availability has been
                // confirmed.
                showGooglePayOptions();
            } else {
                hideGooglePayOptions();
                ViewUtility.setViewState(mFragmentLayout.findViewById(R.id.credit_card), true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Must be called before onCreateView to affect the renew heading.
     */
    public void setEmailLogin() {
        bEmailLogin = true;
    }

    /**
     * v is the row layout; the row's own radio is passed on so radioClick can find its index.
     */
    private void rowOptionClick(View v) {
        RadioButton radioButton = v.findViewById(R.id.renew_radio);
        radioClick(radioButton);
    }

    /**
     * Besides the layout, the mode decides analytics labels, badge text, the options request and
     * the purchase type.
     */
    public void setMode(Mode renewMode) {
        mCurrentMode = renewMode;
    }

    /**
     * A missing extra reads as 0, which is not Activity.RESULT_OK (-1), so only an explicit
     * success opens the purchase screen with the Google Pay flag.
     */
    private final BroadcastReceiver mGooglePayCompletionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("google_pay_status", 0) == Activity.RESULT_OK) {
                handlePaymentMethodSelection(R.id.google_pay_button);
            }
            // Unregisters after any status, so a later button tap has to register again before the
            // next result.
            LocalBroadcastManager.getInstance(AARPNowApplication.getInstance()).unregisterReceiver(mGooglePayCompletionReceiver);
        }
    };

    /**
     * Adds the back button and a centred title, then turns each underlined part of the HTML value
     * text into a link that opens the learn-more screen.
     */
    private void updateLayoutForOnboarding() {
        TextView textRegInOrderToReceive = mFragmentLayout.findViewById(R.id.reg_in_order_to_receive_confirmation);
        TextView textView = mFragmentLayout.findViewById(R.id.choose_option);

        boolean colorsDarken = SharedPreferencesUtility.getBoolean(getContext(),
                "darkenColors");
        if (colorsDarken) {
            textRegInOrderToReceive.setTextColor(getContext().getColor(R.color.white));
            textView.setTextColor(getContext().getColor(R.color.white));
        }

        mFragmentLayout.findViewById(R.id.back_button).setVisibility(View.VISIBLE);
        mFragmentLayout.findViewById(R.id.back_button).setOnClickListener(mOnClickListener);
        textView.setText(getString(R.string.onboarding_choose_membership_title));
        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER);

        Spanned spanned = Html.fromHtml(getString(R.string.onboarding_membership_value));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);

        // The underline spans are kept; the clickable, text colour and transparent background
        // spans are added over the same range with the same flags.
        UnderlineSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            int flags = spannableStringBuilder.getSpanFlags(span);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-LEARN_MORE");

                    LearnMoreAboutMembershipFragment fragment = new LearnMoreAboutMembershipFragment();
                    ((LoginActivity) getActivity()).loadFragmentWithAnimation(fragment,
                            LearnMoreAboutMembershipFragment.class.getSimpleName());
                }
            };

            // The clickable span would otherwise draw link colours, so the colour spans added
            // after it override them.
            spannableStringBuilder.setSpan(clickableSpan, start, end, flags);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorsDarken ?
                    ContextCompat.getColor(getActivity(), R.color.white) :
                    ContextCompat.getColor(getActivity(), R.color.black_33));
            spannableStringBuilder.setSpan(colorSpan, start, end, flags);
            BackgroundColorSpan colorSpan1 = new BackgroundColorSpan(Color.TRANSPARENT);
            spannableStringBuilder.setSpan(colorSpan1, start, end, flags);
        }
        textRegInOrderToReceive.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the tap highlight.
        textRegInOrderToReceive.setMovementMethod(LinkMovementMethod.getInstance());
        textRegInOrderToReceive.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
