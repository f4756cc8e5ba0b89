/*
 * Shows an error screen when a member lookup or verification finds no match, themed dark or light
 * from a saved preference. onCreateView inflates the layout and sends all button clicks to one
 * shared listener. It also records an analytics screen view and turns underlined runs of the help
 * text into tappable links. setType decides what "try again" pops, and setMemberData supplies the
 * member handed to registration on "join now". Several handlers cast the host activity to
 * LoginActivity, so the fragment only works inside that activity.
 */
package com.dormevel.app.fragment.userentry;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.IntroGetStartedActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.model.user.Member;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import customview.BaseTextView;

public class MemberNotFoundFragment extends BaseFragment {

    /**
     * Member passed on to RegistrationFragment by joinNowPressed; stays null unless setMemberData
     * is called.
     */
    private Member mMemberData;

    /**
     * Chooses which fragment tryAgainPressed pops; if it was never set, neither branch matches and
     * the press does nothing.
     */
    private Type mType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ContextThemeWrapper themedContext;
        // When the darkenColors preference is true the dark theme is used; cloning the inflater
        // with the wrapped context makes the layout resolve theme attributes from that theme
        // instead of the activity's.
        boolean darkenColors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");
        if (darkenColors) {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Dark_Red);
        } else {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Light_Red);
        }
        View v = inflater.cloneInContext(themedContext).inflate(R.layout.layout_member_not_found_error, container, false);
        initViews(v);

        // The same screen name is also sent from setUserVisibleHint(true), so both paths report
        // this screen.
        AdobeAnalyticsUtils.trackScreen("Member Not Found", "Conversion");
        callNumber(v);

        String member_not_found_join_text = getString(R.string.member_not_fount_join_text);
        BaseTextView should_join_info = (BaseTextView) v.findViewById(R.id.text_want_to_join_detail);
        // Parses the markup in the string resource so its tags render as styling rather than
        // literal text.
        Spanned spanned = Html.fromHtml(member_not_found_join_text);
        should_join_info.setText(spanned);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is changed only when hosted by LoginActivity; any other host keeps its current
        // title.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).updateTitle(getString(R.string.member_not_found_title));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Member Not Found", "Conversion");
        }
    }

    public void setMemberData(Member mMemberData) {
        this.mMemberData = mMemberData;
    }

    public void setType(Type type) {
        this.mType = type;
    }

    private void initViews(View view) {
        view.findViewById(R.id.btn_try_again).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.btn_joinnow).setOnClickListener(mOnClickListener);
        // The "login-required" extra on the activity's intent picks the layout. When it is true,
        // the back button and the email entry are shown and wired. Otherwise only the back button
        // is hidden, and the email entry keeps the visibility set by the layout. A detached
        // fragment or a missing intent falls into the else branch.
        if (null != getActivity() && null != getActivity().getIntent() && getActivity().getIntent()
                .getBooleanExtra("login-required", false)) {
            view.findViewById(R.id.red_back_button).setVisibility(View.VISIBLE);
            view.findViewById(R.id.red_back_button).setOnClickListener(mOnClickListener);
            View haveAccountEmail = view.findViewById(R.id.have_account_enter_email);
            haveAccountEmail.setOnClickListener(mOnClickListener);
            haveAccountEmail.setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.red_back_button).setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves all four views by id; the back button does the same as try again.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_try_again:
                    tryAgainPressed();
                    break;
                case R.id.btn_joinnow:
                    joinNowPressed();
                    break;
                case R.id.red_back_button:
                    tryAgainPressed();
                    break;
                case R.id.have_account_enter_email:
                    // Opens the get-started activity with showEmailLogin set, then finishes this
                    // activity so it is not left underneath.
                    Intent intentOnboarding = new Intent(getActivity(), IntroGetStartedActivity.class);
                    intentOnboarding.putExtra("showEmailLogin", true);
                    startActivity(intentOnboarding);
                    getActivity().finish();
                    break;
            }
        }
    };

    private void joinNowPressed() {
        RegistrationFragment fragment = new RegistrationFragment();
        // Uses the same "login-required" test as initViews: onboarding registration when true,
        // guest join otherwise.
        if (null != getActivity() && null != getActivity().getIntent() && getActivity().getIntent()
                .getBooleanExtra("login-required", false)) {
            fragment.setMode(RegistrationFragment.Mode.OnboardingRegistration);
        } else {
            fragment.setMode(RegistrationFragment.Mode.JoinGuest);
        }
        fragment.setUserJoinNowData(mMemberData);
        ((IntrFragmentCommunicator) getActivity())
                .loadFragmentWithStateLoss(fragment, RegistrationFragment.class.getSimpleName());
        ((LoginActivity) getActivity()).updateTitle(getString(R.string.join_aarp));
    }

    /**
     * Calls the type-specific pop on LoginActivity and then popFragmentFromBackStack, in that
     * order, for both lookup and verify.
     */
    private void tryAgainPressed() {
        if (mType == Type.MemberLookUp) {
            ((LoginActivity) getActivity()).popExistingMemeberLookUpFragment();
            ((LoginActivity) getActivity()).popFragmentFromBackStack();
        } else if (mType == Type.Verify) {
            ((LoginActivity) getActivity()).popExistingVerifyFragment();
            ((LoginActivity) getActivity()).popFragmentFromBackStack();
        }
    }

    /**
     * Formats the saved contact-center hours into the heading string and parses it as HTML. It
     * then overlays each underlined run with a clickable span, white text and a transparent
     * background.
     */
    private void callNumber(View v) {
        TextView callText = (TextView) v.findViewById(R.id.text_member_not_found_help);

        Spanned spanned = Html.fromHtml(getResources().getString(R.string.member_not_found_error_heading,
                SharedPreferencesUtility.getString(getContext(), "LAST_SAVED_CONTACT_CENTER_HOURS")));
        final SpannableStringBuilder builder = new SpannableStringBuilder(spanned);

        UnderlineSpan[] underlineSpans = builder
                .getSpans(0, builder.length(), UnderlineSpan.class);

        // count numbers the spans from 1 in the order getSpans returns them; the final copies let
        // the anonymous span capture this iteration's values.
        int count = 0;
        for (UnderlineSpan span : underlineSpans) {
            count++;
            final int spanNumber = count;
            final int spanStart = builder.getSpanStart(span);
            final int spanEnd = builder.getSpanEnd(span);
            final int spanFlags = builder.getSpanFlags(span);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Only the first underlined run dials a number; later runs get the styling,
                    // but clicking them does nothing.
                    switch (spanNumber) {
                        case 1:
                            AppUtility.callPhoneNumber(getActivity(), "1-800-555-0199");
                            break;
                    }

                }
            };
            // Reusing the underline span's flags gives the new spans the same behavior at their
            // start and end.
            builder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
            builder.setSpan(new ForegroundColorSpan(ContextCompat
                    .getColor(getActivity(), R.color.white)), spanStart, spanEnd, spanFlags);
            builder.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart, spanEnd,
                    spanFlags);

        }

        callText.setText(builder);
        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the press color.
        callText.setMovementMethod(LinkMovementMethod.getInstance());
        callText.setHighlightColor(Color.TRANSPARENT);
    }

    public enum Type {
        Verify, MemberLookUp
    }


}
