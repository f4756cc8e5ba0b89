/*
 * Shows the rewards terms screen with two checkboxes. The first, the program opt-in, is the only
 * one that sets the Continue button's state; the second, the newsletter, is optional. The point
 * amounts in both term texts depend on whether the current user is an active member. Taps on both
 * checkboxes, Continue and the root view all go through one listener. Continue either registers
 * right away, when the current rewards account has a verified phone, or saves the acceptance flags
 * and pushes the verification-code screen onto the gateway container's back stack.
 */
package com.dormevel.app.fragment.myaarp.rewards;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.RewardsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.ViewUtility;

import customview.BaseTextView;

import java.util.Arrays;

public class RewardsTermsAndConditionsFragment extends Fragment {
    /**
     * The opt-in amounts are already-formatted strings with thousands separators and go into term1
     * as they are, while the newsletter amounts are ints that the term2 resource formats itself.
     */
    private static final String MEMBER_OPT_IN_POINTS = "1,500";
    private static final String NON_MEMBER_OPT_IN_POINTS = "1,000";
    private static final int MEMBER_NEWSLETTER_POINTS = 750;
    private static final int NON_MEMBER_NEWSLETTER_POINTS = 500;

    private CheckBox programOptInButton;
    private CheckBox newsletterOptInButton;
    private BaseTextView mContinueButton;
    /**
     * These fields, not the checkboxes' own isChecked, are the source of truth for both boxes.
     * They start false, so Continue starts in its off state.
     */
    private boolean programOptInAccepted = false;
    private boolean newsletterOptInAccepted = false;

    /**
     * The root view is wired to this listener too, but its id matches no case, so taps on it fall
     * through to default and do nothing.
     */
    final View.OnClickListener mOnClickListener = view -> {
        switch (view.getId()) {
            case R.id.rewards_terms_first_checkbox:
                handleTermClick(1);
                break;
            case R.id.rewards_terms_second_checkbox:
                handleTermClick(2);
                break;
            case R.id.rewards_terms_continue_button:
                handleContinueClick();
                break;
            default:
                break;
        }
    };

    private void handleContinueClick() {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TERMS-GET_STARTED");

        // A null account takes the same path as an unverified phone, which is the
        // verification-code screen.
        if (RewardsUtility.getCurrentAccount() != null && RewardsUtility.getCurrentAccount().isPhoneVerified()) {
            RewardsRegistrator rewardsRegistrator = RewardsRegistrator.Companion.getInstance(getActivity());
            rewardsRegistrator.registerUserForRewards();
        } else {
            // This cast throws ClassCastException if the fragment is hosted by any activity other
            // than RewardsGatewayActivity.
            BaseActivity activity = (RewardsGatewayActivity) getActivity();

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.pull_in_right,
                    R.anim.push_out_left,
                    R.anim.pull_in_left,
                    R.anim.push_out_right);

            // The newsletter flag copies the current field, while the terms flag is always written
            // as true here, without reading programOptInAccepted.
            SharedPreferencesUtility.setBoolean(getContext(), "NEWS_LETTER_OPT_IN_ACCEPTED", newsletterOptInAccepted);
            SharedPreferencesUtility.setBoolean(getContext(), "TERMS_AND_CONDITIONS_ACCEPTED", true);

            transaction.replace(R.id.gateway_container, new RewardsSendVerificationCodeFragment());
            activity.setTitleText("AARP Rewards");

            // The four-argument setCustomAnimations treats its last two animations as pop
            // animations, so pressing back slides this terms screen back in from the left.
            transaction.addToBackStack(RewardsSendVerificationCodeFragment.class.getName());
            transaction.commit();
        }
    }

    /**
     * An argument of 1 toggles the program opt-in, and any other value toggles the newsletter. By
     * the time the click listener runs, the CheckBox has already toggled itself; flipping the
     * field and then calling setChecked with it keeps both in step, and the field wins if they
     * ever differ.
     */
    private void handleTermClick(int optInNumber) {
        if (optInNumber == 1) {
            programOptInAccepted = !programOptInAccepted;
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TERMS-" + (programOptInAccepted ? "CHECK" : "UNCHECK"));
            programOptInButton.setChecked(programOptInAccepted);
            Logger.d("REWARDS", "terms 1 clicked " + Arrays.toString(programOptInButton.getDrawableState()));
        } else {
            newsletterOptInAccepted = !newsletterOptInAccepted;
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-NEWSLETTER-" + (newsletterOptInAccepted ? "CHECK" : "UNCHECK"));
            newsletterOptInButton.setChecked(newsletterOptInAccepted);
            Logger.d("REWARDS", "terms 2 clicked " + Arrays.toString(newsletterOptInButton.getDrawableState()));
        }

        // Only the program opt-in drives Continue; ticking or unticking the newsletter box leaves
        // Continue unchanged.
        ViewUtility.setViewState(mContinueButton, programOptInAccepted);
    }

    private void initTextViews(View view) {
        TextView term2 = view.findViewById(R.id.rewards_term2);
        // An active member sees 750 in term2 and "1,500" in term1; anyone else sees 500 and
        // "1,000".
        final boolean isAarpMember = UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser());
        term2.setText(getString(R.string.rewards_term2, isAarpMember ? MEMBER_NEWSLETTER_POINTS : NON_MEMBER_NEWSLETTER_POINTS));

        TextView term1 = view.findViewById(R.id.rewards_term1);
        final String aarpLabel = isAarpMember ? MEMBER_OPT_IN_POINTS : NON_MEMBER_OPT_IN_POINTS;
        // term1 is HTML, and Html.fromHtml turns its underlined runs into UnderlineSpans, which
        // the loop below makes into links.
        Spanned htmlContent = Html.fromHtml(getString(R.string.rewards_term1, aarpLabel));

        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlContent);
        UnderlineSpan[] urls = ssb.getSpans(0, ssb.length(), UnderlineSpan.class);

        // Each underlined range gets three spans, all reusing the original span's flags: a
        // clickable span that opens the terms URL in a custom tab, the hyperlink colour, and a
        // background of 0, which is fully transparent ARGB.
        for (final UnderlineSpan span : urls) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REWARDS-TERMS_CONDITIONS");
                    UniversalRootActivity universalRootActivity = (UniversalRootActivity) getActivity();
                    // getActivity returns null once the fragment is detached, so the tap is
                    // ignored then.
                    if (universalRootActivity == null) return;

                    Logger.d("REWARDS", "Terms and conditions clicked");
                    ChromeTabsHelper.Companion.getInstance(universalRootActivity).openCustomTab(Constants.REWARDS_TERMS_OF_SERVICE,
                            4, true);
                }
            };
            ssb.setSpan(clickable, start, end, flags);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.hyperlink_color)), start, end, flags);
            ssb.setSpan(new BackgroundColorSpan(0), start, end, flags);
        }

        term1.setText(ssb);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. A highlight
        // colour of 0 removes the pressed-link highlight.
        term1.setMovementMethod(LinkMovementMethod.getInstance());
        term1.setHighlightColor(0);
    }

    /**
     * Continue follows the program opt-in field, so it starts disabled while that box is unticked.
     */
    private void initView(View view) {
        // Continue's state is set from the field before the checkboxes are looked up and wired.
        mContinueButton = view.findViewById(R.id.rewards_terms_continue_button);
        ViewUtility.setViewState(mContinueButton, programOptInAccepted);
        initTextViews(view);

        programOptInButton = view.findViewById(R.id.rewards_terms_first_checkbox);
        newsletterOptInButton = view.findViewById(R.id.rewards_terms_second_checkbox);

        programOptInButton.setOnClickListener(mOnClickListener);
        newsletterOptInButton.setOnClickListener(mOnClickListener);
        mContinueButton.setOnClickListener(mOnClickListener);
        view.setOnClickListener(mOnClickListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater localinflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with a themed context: the dark red theme when the "darkenColors"
        // preference is true, otherwise the light red theme, so the layout's theme attributes
        // resolve to match.
        localinflater = localinflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), SharedPreferencesUtility.getBoolean(getContext(), "darkenColors") ? R.style.AARPTheme_Dark_Red : R.style.AARPTheme_Light_Red));
        View view = localinflater.inflate(R.layout.fragment_rewards_terms_and_conditions, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes a RewardsGatewayActivity host, as handleContinueClick does.
        if (getActivity() != null) {
            ((RewardsGatewayActivity) getActivity()).checkInternetConnection();
        }
    }
}
