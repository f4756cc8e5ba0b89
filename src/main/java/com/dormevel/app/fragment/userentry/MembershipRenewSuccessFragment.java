/*
 * Shows the confirmation screen after a membership join, renewal or connect, in one of three
 * modes: setPririVexMode sets Connect, and the "purchasetype" argument read in initViews sets Join
 * or Renew. onCreateView inflates a themed layout, and initViews fills it from the fragment
 * arguments (payment, address, renew option, transaction response) and the current user. initViews
 * then credits rewards and records analytics. The click listener and the back-key handler choose
 * where the user goes next from the onboarding flag, the mode, the arguments and how the host
 * activity was launched. setPririVexMode must run before the view is created, and setIsOnboarding
 * before any click or back press, for their values to be read.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

public class MembershipRenewSuccessFragment extends LoginBaseFragment {

    private static final String TAG = MembershipRenewSuccessFragment.class.getSimpleName();

    /** whether the button view has already been scaled **/
    private boolean mIsScaled = false;

    /** Screen modes **/
    private enum Mode {
        Join,
        Renew,
        Connect
    }

    /**
     * Output pattern for displayed dates: the full month name, the day without padding, a comma
     * and a four-digit year.
     */
    private static final String DATE_OUT_FORMAT = "MMMM d, yyyy";
    /**
     * Input pattern used by getFormattedDate: numeric month, slash, day, slash, four-digit year.
     */
    private static final String DATE_IN_FORMAT = "MM/d/yyyy";
    /**
     * Null until setPririVexMode or a "purchasetype" argument sets it. Where it is null, every
     * mode check fails, so the click tracking falls to the connect label and analyticsPost tags
     * nothing.
     */
    private Mode mCurrentMode;
    /**
     * Read from the "payment" argument in initViews. getPaymentMethodInfo dereferences it, so it
     * must be set before that method runs.
     */
    private PaymentInfo mPaymentInfo;
    /**
     * Filled from the "resp_cybersource" argument. When present, its results overwrite the member
     * number and date fields near the end of initViews.
     */
    RenewJoinResponse mCyberSourceTransaction;
    /**
     * Payment label set by the payment block in initViews and passed to analytics. It stays null
     * when no payment argument is given.
     */
    private String mPaymentMethod;

    /**
     * Set through setIsOnboarding. When true, both the continue click and the back key hand
     * control to the onboarding flow instead of finishing.
     */
    private boolean isOnboarding = false;

    /**
     * One listener serves both continue controls. It logs a click action labelled by mode, then
     * picks a single navigation path.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.connect_member_number:
                case R.id.connect_zip_layout:
                    if (mCurrentMode == Mode.Renew) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-RENEW-" +
                                "CONTINUE");
                    }
                    else if (mCurrentMode == Mode.Join) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-JOIN-" +
                                "CONTINUE");
                    }
                    else {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-CONFIRM-" +
                                "CONNECT-" +
                                "CONTINUE");
                    }
                    // The launch intent's host and its "from_deeplink" extra decide whether the
                    // member screen opens before the activity finishes.
                    Intent data = getActivity().getIntent();
                    String from = URLParser.getHost(data);
                    Bundle extras = getActivity().getIntent().getExtras();
                    boolean isFromdeepLink = extras != null && extras.getBoolean("from_deeplink");
                    // Onboarding takes precedence over every mode-specific route.
                    if (isOnboarding) {
                        OnboardingUtility.nextStep(getActivity());
                    }
                    else if (mCurrentMode == Mode.Join) {
                        // For Join, a true "pwd_match" argument just closes the activity, a true
                        // "reg_before" argument goes to email login instead, and otherwise a
                        // "join" host or a deep link opens the member screen first.
                        if (getArguments() != null && getArguments().containsKey("pwd_match") && getArguments().getBoolean("pwd_match")) {
                            getActivity().finish();
                        }
                        else if (getArguments() != null && getArguments().containsKey("reg_before") && getArguments().getBoolean("reg_before")) {
                            showLoginWithEmail();
                        }
                        else if (StringUtils.equals("join", from) || isFromdeepLink) {
                            ViewUtility.showMyAARPScreen(getActivity());
                            getActivity().finish();
                        }
                        else {
                            getActivity().finish();
                        }
                    }
                    else {
                        // Renew and Connect share this branch. Only a "renew" host or a deep link
                        // opens the member screen before finishing.
                        if (StringUtils.equals("renew", from) || isFromdeepLink) {
                            ViewUtility.showMyAARPScreen(getActivity());
                            getActivity().finish();
                        }
                        else {
                            getActivity().finish();
                        }
                    }
                    break;
                default:
            }
        }
    };

    /**
     * Only Join and Renew tag an event. Connect, or a null mode, tags nothing.
     */
    private void analyticsPost() {
        if (mCurrentMode == Mode.Join) {
            AppboyUtils.tagEvent("Join In App");
        }
        else if (mCurrentMode == Mode.Renew) {
            AppboyUtils.tagEvent("Renewed In App");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused to receive key events through
        // setOnKeyListener.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts on key release only, so one back press triggers the step once rather
                    // than on both down and up.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (isOnboarding) {
                                OnboardingUtility.nextStep(getActivity());
                            }
                            else if (getActivity() instanceof LoginActivity) {
                                getActivity().finish();
                            }
                        }
                    }
                    // Returning false leaves the event unconsumed, so the activity's normal back
                    // handling can still run after this.
                    return false;
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be a BaseActivity. Any other host throws
        // ClassCastException here.
        super.onAttach(context);
        ((BaseActivity)context).removeBackArrow();
    }

    /**
     * Parses the input with DATE_IN_FORMAT and formats it with DATE_OUT_FORMAT in the default
     * locale. When parsing fails with ParseException, the original string is returned unchanged.
     */
    private String getFormattedDate(final String date) {
        String formatedDate = date;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateInFormat = new SimpleDateFormat(DATE_IN_FORMAT);
        Date currentDate;
        try {
            currentDate = dateInFormat.parse(date);
            dateInFormat = new SimpleDateFormat(DATE_OUT_FORMAT);
            formatedDate = dateInFormat.format(currentDate);
        } catch (ParseException ignored) { }
        return formatedDate;
    }

    /**
     * Google Pay and card payments are both described as a card. The "ending in" suffix is added
     * only when CardInfo is present. mPaymentMethod is set by the payment block in initViews, and
     * stays null when no payment argument was given.
     */
    private String getPaymentMethodInfo() {
        if (StringUtils.equals(mPaymentMethod, "Google Pay") || StringUtils.equals(mPaymentMethod, "CC")) {
            String info = "\u0421redit/debit card" +
                    (mPaymentInfo.getCardInfo() != null ? " ending in " + mPaymentInfo.getCardInfo().getCreditCardNumber() : "");
            return info;
        }
        return "PayPal account";
    }

    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "darkenColors" preference picks a dark or light theme. Cloning the inflater with a
        // ContextThemeWrapper makes every inflated view use that theme instead of the activity's.
        int theme = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red;
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), theme));
        View v = inflater.inflate(R.layout.material_textinput_timepicker, container, false);
        initViews(v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callback for one underlined link in initTextViewWithALinks. Link one calls the first
     * listener and link two calls the second.
     */
    private interface LinkClickListener {
        void onLinkClicked();
    }

    /**
     * Returns the expiration date unchanged, except in Join mode or when it is empty. In those
     * cases it returns today plus one calendar year, formatted with DATE_OUT_FORMAT in the US
     * locale. An empty string arrives here when there is no current user.
     */
    private String joinOrRenewalDate(String expirationDate) {
        if (StringUtils.isEmpty(expirationDate) || mCurrentMode == Mode.Join) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.YEAR, 1);
            return new SimpleDateFormat(DATE_OUT_FORMAT, Locale.US).format(cal.getTime());
        }
        return expirationDate;
    }

    /**
     * Any mode other than Renew is reported as a join success, including Connect and null.
     */
    private void recordAdobeAnalytics(String paymentMethod, String productDuration) {
        // record analytics for renew/join state capture
        if(mCurrentMode == Mode.Renew) {
            AdobeAnalyticsUtils.trackRenewSuccess("Now JoinReg Confirmation", "Now Membership Renewal", paymentMethod, productDuration);
        } else {
            AdobeAnalyticsUtils.trackJoinSuccess("Now JoinReg Confirmation", "Now Membership Join", paymentMethod, productDuration);
        }
    }

    /**
     * Runs on every onCreateView. It reads mCurrentMode and the fragment arguments, so
     * setPririVexMode must be called before the view is created.
     */
    private void initViews(View v) {

        // Dismisses the progress dialog left open by the preceding payment step.
        DialogUtility.cancelPriorityProgressDialog(false);
        if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
            ((BaseFragment.IntrFragmentCommunicator)getActivity()).setTitle(getString(R.string.we_take_your_online_security));
            ((BaseFragment.IntrFragmentCommunicator)getActivity()).showToolBar();
        }

        // The purchasetype argument overrides any mode set earlier by setPririVexMode.
        if (getArguments() != null && getArguments().containsKey("purchasetype")) {
            int product_duration = getArguments().getInt("purchasetype");

            // A purchasetype of 4 selects Join, and any other value selects Renew. When the
            // argument is absent, mCurrentMode keeps whatever setPririVexMode set, or
            // stays null.
            if(product_duration == 4) {
                mCurrentMode = Mode.Join;
                ((BaseFragment.IntrFragmentCommunicator)getActivity()).setTitle(getString(R.string.watermark_label_prefix));
            } else {
                mCurrentMode = Mode.Renew;
            }
        }

        View button = v.findViewById(R.id.cancelBtn);
        v.findViewById(R.id.connect_member_number).setOnClickListener(mOnClickListener);
        v.findViewById(R.id.connect_zip_layout).setOnClickListener(mOnClickListener);

        v.findViewById(R.id.east).setVisibility(View.GONE);

        button.setVisibility(View.VISIBLE);

        // Names from the arguments win. Otherwise they come from the current user, and Connect
        // mode later replaces both with the user's names.
        String firstName = getArguments() != null && getArguments().containsKey("first") ?
                getArguments().getString("first") : UserManager.getInstance().getCurrentUser().getFirstName();
        String lastName = getArguments() != null && getArguments().containsKey("last") ?
                getArguments().getString("last") : UserManager.getInstance().getCurrentUser().getLastName();

        // Connect mode fills the membership fields from the current user and hides the payment,
        // address and other sections that only apply to a purchase.
        if (mCurrentMode == Mode.Connect) {
            User currentUser = UserManager.getInstance().getCurrentUser();
            if (currentUser != null) {
                ((TextView) v.findViewById(R.id.txt_field_last_name)).setText(DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(currentUser.getMembershipExpirationDateAsString(), "yyyy-MM-dd"), "MMM yyyy"));
                ((TextView) v.findViewById(R.id.margin_spacer)).setText(getString(R.string.shipping, currentUser.getEnrollDate()));
                ((TextView) v.findViewById(R.id.map_section_wrapper)).setText(getString(R.string.empty_event_desc, currentUser.getMembershipExpirationDateAsString()));
                if(StringUtils.isNotEmpty(currentUser.getMemberNumber())) {
                    ((TextView) v.findViewById(R.id.match_constraint)).setText(UserUtility.formatMemberNumber(currentUser.getMemberNumber()));
                }

                firstName = currentUser.getFirstName();
                lastName = currentUser.getLastName();
            }

            v.findViewById(R.id.north).setVisibility(View.GONE);
            v.findViewById(R.id.not_now_location_button).setVisibility(View.GONE);
            v.findViewById(R.id.map_website_link_container).setVisibility(View.GONE);
            v.findViewById(R.id.indicator).setVisibility(View.GONE);

            v.findViewById(R.id.connect_zip_layout).setVisibility(View.GONE);
            v.findViewById(R.id.txt_title).setVisibility(View.GONE);
        }

        TextView tv = (TextView)v.findViewById(R.id.swicth_notification_title);
        TextView descriptionView = (TextView) v.findViewById(R.id.supportScrollUp);

        // Each mode gets its own greeting and description. Join also reveals two extra views, and
        // Connect hides the description and three sections.
        if (mCurrentMode == Mode.Renew) {
            tv.setText(getResources().getString(R.string.sun, firstName));
            descriptionView.setText(getString(R.string.view_all_selected));

        } else if (mCurrentMode == Mode.Join) {
            final View allow = v.findViewById(R.id.txt_remind_me);
            allow.setVisibility(View.VISIBLE);
            View marginView = v.findViewById(R.id.inline);
            marginView.setVisibility(View.VISIBLE);
            tv.setText(getResources().getString(R.string.suggestions, firstName));
            descriptionView.setText(getString(R.string.suggestion_permissions_title));

        } else {
            tv.setText(getString(R.string.suggestion_instructions_title, firstName));
            descriptionView.setVisibility(View.GONE);
            v.findViewById(R.id.com_braze_story_text_view_small_container).setVisibility(View.GONE);
            v.findViewById(R.id.line_down).setVisibility(View.GONE);
            v.findViewById(R.id.txt_user_name).setVisibility(View.GONE);
        }

        ((TextView)v.findViewById(R.id.scrollable)).setText(firstName + " " + lastName);

        // Read before the payment block but applied near the end of initViews, so its values
        // overwrite those written for Connect mode.
        if (getArguments() != null && getArguments().containsKey("resp_cybersource")) {
            mCyberSourceTransaction = (RenewJoinResponse) getArguments().getSerializable("resp_cybersource");
        }

        // get PaymentInfo if we have one
        if(getArguments() != null && getArguments().containsKey("payment")) {
            mPaymentInfo = (PaymentInfo) getArguments().getSerializable("payment");
            if (mPaymentInfo != null) {
                // The payment type picks the logo and the label stored in mPaymentMethod. Any type
                // other than the two wallet types is treated as a card, and its CardInfo is then
                // required.
                if (StringUtils.equals(mPaymentInfo.getPaymentType(), "PAYPAL")) {
                    v.findViewById(R.id.cancelButton).setBackgroundResource(BitmapUtility.getResId("paypal_logo", getActivity()));
                    mPaymentMethod = "PayPal";
                } else if (StringUtils.equals(mPaymentInfo.getPaymentType(), "GOOGLE_PAY")) {
                    v.findViewById(R.id.cancelButton).setBackgroundResource(BitmapUtility.getResId("googlepayicon", getActivity()));
                    mPaymentMethod = "Google Pay";
                } else {
                    CardInfo cardInfo = mPaymentInfo.getCardInfo();
                    String creditCard = cardInfo.getCardType();
                    // A result of -1 means no drawable exists for that card type, so the logo is
                    // left as it is.
                    if (BitmapUtility.getResId(creditCard, getActivity()) != -1)
                        v.findViewById(R.id.cancelButton).setBackgroundResource(BitmapUtility.getResId(creditCard, getActivity()));
                    String paymentInfo = getString(R.string.empty_messages_desc) + " ";
                    paymentInfo += cardInfo.getCreditCardNumber();
                    ((TextView) v.findViewById(R.id.psImageView)).setText(paymentInfo);
                    mPaymentMethod = "CC";
                }
                ((TextView)v.findViewById(R.id.prompt_image)).setText(
                        UserUtility.getUserFullName(mPaymentInfo.getShippingFirstName(), mPaymentInfo.getShippingLastName()));

                // A "mailing_address" argument takes precedence over the shipping address in the
                // payment info. Without either, the address lines stay empty.
                Address address = null;
                if (getArguments().containsKey("mailing_address")) {
                    StandardizedAddress resultsAddress =
                            (StandardizedAddress) getArguments().getSerializable("mailing_address");
                    address = new Address(resultsAddress);
                } else if (mPaymentInfo.getShippingAddress() != null) {
                    address = mPaymentInfo.getShippingAddress();
                }
                if (address != null) {
                    ((TextView) v.findViewById(R.id.prompt_line_1)).setText(address.getAddressLine1());
                    // The second address line is shown only when it is non-empty, so a blank line
                    // does not leave a gap.
                    if (address.getAddressLine2() != null && address.getAddressLine2().length() > 0) {
                        tv = v.findViewById(R.id.promptReachPhoneLbl);
                        tv.setText(address.getAddressLine2());
                        tv.setVisibility(View.VISIBLE);
                    }
                    // City, state and zip are joined as city, comma, space, state, space, zip.
                    String addressC2 = address.getCity() + ", " + address.getState() + " " + address.getZip();
                    ((TextView) v.findViewById(R.id.prompt_description)).setText(addressC2);
                }
            }
        }
        if (getArguments() != null && getArguments().containsKey("renew")) {
            RenewOption renewOption = (RenewOption) getArguments().getSerializable("renew");
            if (renewOption != null) {
                // Rewards are credited each time initViews runs with a non-null "renew" argument,
                // flagged by whether this is a renewal and whether auto-renew is on.
                RewardsUtility.creditRewardsPointsForJoinRenewAction(mCurrentMode == Mode.Renew, renewOption.isAutoRenew());
                // Auto-renew swaps the expiration-based details for a section describing the
                // charge amount, the payment method, the term, the later price and the next
                // renewal date.
                if(renewOption.isAutoRenew()) {
                    v.findViewById(R.id.margin_spacer).setVisibility(View.GONE);
                    v.findViewById(R.id.map_section_wrapper).setVisibility(View.GONE);
                    v.findViewById(R.id.map_website_link_container).setVisibility(View.GONE);
                    v.findViewById(R.id.txt_thanks_msg).setVisibility(View.GONE);
                    v.findViewById(R.id.prc_season_expired).setVisibility(View.GONE);
                    v.findViewById(R.id.audioTracksTitle).setVisibility(View.VISIBLE);


                    tv = v.findViewById(R.id.backToTabs);
                    tv.setText(Html.fromHtml(getString(R.string.already_registered,
                            StringsUtility.formatDoubleToCurrency(renewOption.getValue()),
                            getFormattedDate(UserManager.getInstance().getCurrentUser().getEnrollDate())), Html.FROM_HTML_MODE_LEGACY));

                    tv = v.findViewById(R.id.prc_season_txt);
                    tv.setText(Html.fromHtml(getString(R.string.password_error, getPaymentMethodInfo()), Html.FROM_HTML_MODE_LEGACY));

                    int term_years = renewOption.getTermInYears();
                    // Pluralises the term, so 1 becomes "1 year", and 3, or 0, becomes "3 years"
                    // or "0 years".
                    String termLabel = term_years + " " + ((term_years == 1) ? "year" : "years");
                    tv = v.findViewById(R.id.masked);
                    tv.setText(Html.fromHtml(getString(R.string.member_not_opted_in_dialog_header,termLabel), Html.FROM_HTML_MODE_LEGACY));
                    tv = v.findViewById(R.id.month_navigation_next);
                    tv.setText(Html.fromHtml(getString(R.string.navigation_drawer_close, renewOption.getPriceAfterFirstYear()), Html.FROM_HTML_MODE_LEGACY));

                    User currentUser = UserManager.getInstance().getCurrentUser();
                    String expirationDate = "";
                    if (currentUser != null) {
                        // The user's expiration date is converted from a month/day/year form to
                        // the long form. With no current user, the empty string makes
                        // joinOrRenewalDate fall back to one year from now.
                        expirationDate = DateAndTimeUtility.convertDateFormats(currentUser.getMembershipExpirationDateAsString(),
                                "MM/dd/yyyy", "MMMM d, yyyy");
                    }

                    tv = v.findViewById(R.id.month_navigation_previous);
                    tv.setText(Html.fromHtml(getString(R.string.navigation_drawer_deal, joinOrRenewalDate(expirationDate)),
                            Html.FROM_HTML_MODE_LEGACY));

                    // The first underlined link opens the profile page in a custom tab. The second
                    // one starts a phone call.
                    initTextViewWithALinks(v, R.id.category_title_layout, R.string.challInfoText, () -> {
                        trackLinkClick("ACCOUNT_MANAGER");
                        ChromeTabsHelper.Companion.getInstance((AppCompatActivity) getActivity()).openCustomTab(
                                Constants.WEB_EDIT_PROFILE, 4, true);
                    }, () -> {
                        trackLinkClick("PHONE");
                        AppUtility.callPhoneNumber(getActivity(), "1-800-555-0100");
                    });

                } else {
                    // Without auto-renew, the term and the price are shown in the simpler summary
                    // instead.
                    v.findViewById(R.id.audioTracksTitle).setVisibility(View.GONE);

                    int term_years = renewOption.getTermInYears();
                    String termLabel = term_years + " " + ((term_years == 1) ? "year" : "years");
                    tv = v.findViewById(R.id.map_container);
                    tv.setText(getString(R.string.member_not_opted_in_dialog_txt,termLabel));
                    ((TextView) v.findViewById(R.id.prompt_countdown)).setText(StringsUtility.formatDoubleToCurrency(renewOption.getValue()));
                }

                int term_years = renewOption.getTermInYears();
                String termLabel = term_years + " " + ((term_years == 1) ? "year" : "years");
                // The term label is rebuilt here so analytics receives it in both branches.
                // mPaymentMethod may still be null if no payment argument was given.
                recordAdobeAnalytics(mPaymentMethod, termLabel);
            }
        }

        // Any exception in the chain of getters is logged and swallowed, so the rest of the screen
        // still initialises. Fields set before the failure keep their new text.
        if (mCyberSourceTransaction != null) {
            try {
                ((TextView) v.findViewById(R.id.match_constraint)).setText(UserUtility.formatMemberNumber(
                        mCyberSourceTransaction.getResults().getPerson().getMemberNumber()));
                ((TextView) v.findViewById(R.id.txt_field_last_name)).setText(
                        DateAndTimeUtility.getFormattedDate(DateAndTimeUtility.getTimeFromDateString(
                                mCyberSourceTransaction.getResults().getExpires(), "MM/dd/yyyy"), "MMM yyyy"));
                ((TextView) v.findViewById(R.id.margin_spacer)).setText(getString(R.string.shipping,
                        mCyberSourceTransaction.getResults().getMemberSince()));
                ((TextView) v.findViewById(R.id.map_section_wrapper)).setText(getString(R.string.empty_event_desc,
                        mCyberSourceTransaction.getResults().getExpires()));
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }

        // In Renew mode, the name is replaced by the formatted full name from UserUtility instead
        // of the plain "first last" join above.
        if (mCurrentMode == Mode.Renew) {
            ((TextView)v.findViewById(R.id.scrollable)).setText(
                    UserUtility.getUserFullName(firstName, lastName));
        }

        // Shown for Connect, and for Join unless "reg_before" is present and true.
        if ((mCurrentMode == Mode.Connect || (mCurrentMode == Mode.Join &&
                (!getArguments().containsKey("reg_before") || !getArguments().getBoolean("reg_before")))))
             {
            // Only the first underlined link in this string does anything. The second is given an
            // empty listener.
            initTextViewWithALinks(v, R.id.preferences_header, R.string.hours, new LinkClickListener() {
                @Override
                public void onLinkClicked() {
                    trackLinkClick("PHONE");
                    AppUtility.callPhoneNumber(getActivity(), "1-800-555-0100");
                }
            }, () -> {
                // the second link has no action
            });
            v.findViewById(R.id.com_braze_story_text_view_small).setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.txt_user_name).setVisibility(View.VISIBLE);
        TextView desc = v.findViewById(R.id.preview_viewport);
        // Keys are the text fragments that makeTextClickable turns into links. Each lambda returns
        // Unit.INSTANCE because the Kotlin Function0<Unit> type requires a value. These handlers
        // cast the activity to UniversalRootActivity, so the host must be one when a link is
        // tapped.
        Map<String, Function0<Unit>> terms = new HashMap<>();
        terms.put("Privacy Policy", () -> {
            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity)getActivity()).openCustomTab(
                    Constants.PRIVACY_POLICY, 4, false);
            return Unit.INSTANCE;
        });
        terms.put("Your Privacy Choices", () -> {
            ChromeTabsHelper.Companion.getInstance((UniversalRootActivity)getActivity()).openCustomTab(
                    "https://help.example/s/ccpa-request-page", 4, false);
            return Unit.INSTANCE;
        });
        desc.setText(getString(R.string.view_my_reservation));
        ViewExtensionsKt.makeTextClickable(desc, terms, true, false);

        // Scales the button at most once per fragment instance, even if initViews runs again for a
        // recreated view.
        if (!mIsScaled) {
            ViewUtility.scaleViewWithChildren(button, true);
            mIsScaled = true;
        }
        analyticsPost();
    }

    /**
     * Turns each UnderlineSpan in the HTML string resource into a clickable, recoloured link.
     * Clicks are dispatched by the span's 1-based position in the order getSpans returns them.
     */
    private void initTextViewWithALinks(View v, int viewId, int stringId,
                                        final LinkClickListener listener, final LinkClickListener listener2) {
        TextView messageView = v.findViewById(viewId);
        // The same "darkenColors" preference that picks the theme also selects the lighter text
        // and link colour.
        boolean allow_dark_colors = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        if (allow_dark_colors)
            messageView.setTextColor(getContext().getColor(R.color.wallet_highlighted_text_holo_dark));

        // make the underlined parts of the text clickable
        Spanned html;
        html = Html.fromHtml(getResources().getString(stringId), Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(html);

        UnderlineSpan[] urls = strBuilder.getSpans(0, strBuilder.length(), UnderlineSpan.class);

        int spanNumber = 0;
        for (final UnderlineSpan span : urls) {
            spanNumber++;
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            // A final copy of the counter is needed because the anonymous ClickableSpan captures
            // it. A third or later span matches no case and does nothing when tapped.
            final int spanNum = spanNumber;
            ClickableSpan clickableSpan = new ClickableSpan() {
                public void onClick(View widget) {
                    switch (spanNum) {
                        case 1:
                            listener.onLinkClicked();
                            break;
                        case 2:
                            listener2.onLinkClicked();
                            break;
                    }
                }
            };
            // Each new span reuses the underline's range and flags, so the link covers exactly the
            // underlined text.
            strBuilder.setSpan(clickableSpan, start, end, flags);
            strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),
                    allow_dark_colors ? R.color.wallet_highlighted_text_holo_dark : R.color.black_33)),
                    start, end, flags);
            strBuilder.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), start, end, flags);
        }
        messageView.setText(strBuilder);
        // LinkMovementMethod is required for ClickableSpan taps to reach onClick. The transparent
        // highlight hides the press highlight.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Passes the "login" argument, or an empty string when it is absent.
     */
    private void showLoginWithEmail() {
        RegistrationFragment.loginForAlreadyRegisteredGuest(true,
                getArguments() != null && getArguments().containsKey("login") ?
                getArguments().getString("login") : "", getActivity());
    }

    /**
     * Must be called before onCreateView for Connect mode to take effect, and a "purchasetype"
     * argument later overrides it.
     */
    public void setPririVexMode()  {
        mCurrentMode = Mode.Connect;
    }

    private void swapConfirmAndMembershipSections(View v) {
        ViewGroup container = v.findViewById(R.id.profile_read_only);
        View profileTitle = v.findViewById(R.id.txt_title);
        View membershipSection = v.findViewById(R.id.com_braze_story_text_view_small);

        int indexOfProfileTitle =container.indexOfChild(profileTitle);
        int indexOfMembershipSection = container.indexOfChild(membershipSection);

        container.removeView(membershipSection);
        container.removeView(profileTitle);

        container.addView(membershipSection, indexOfProfileTitle);
        container.addView(profileTitle, indexOfMembershipSection);
    }

    /**
     * Builds the action from the mode prefix plus the item. For example, Renew with "PHONE" gives
     * NOW-LNK-CLK-CONFIRM-RENEW-PHONE, and a null mode gives NOW-LNK-CLK-CONFIRM-PHONE.
     */
    private void trackLinkClick(String item) {
        String adobeAction = "NOW-LNK-CLK-CONFIRM-";
        if (mCurrentMode != null) switch (mCurrentMode) {
            case Join:
                adobeAction += "JOIN-";
                break;
            case Renew:
                adobeAction += "RENEW-";
                break;
            case Connect:
                adobeAction += "CONNECT-";
                break;
            default:
                break;
        }
        AdobeAnalyticsUtils.trackClickAction(adobeAction + item);
    }

    /**
     * Read only when a continue click or back key arrives, so it may be set at any time before
     * then.
     */
    public void setIsOnboarding(boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }
}
