/*
 * Shows the screen after a successful registration. It builds a greeting from the first word of a
 * "first" argument, plus two texts whose underlined runs become phone, email or dial links, all
 * styled for the dark or light preference. After setIsOnboarding(true), both the Continue button
 * and the back key advance to the next onboarding step. Otherwise Continue runs expiryCheck, which
 * either loads the expired-membership fragment or finishes the activity, and back finishes a
 * LoginActivity. onCreateView keeps the inflated layout so onActivityCreated can attach the
 * back-key listener to it.
 */
package com.dormevel.app.fragment.userentry;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.OnboardingUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.URLParser;
import com.dormevel.app.utility.ViewUtility;

import org.apache.commons.codec.binary.StringUtils;

public class RegistrationConfirmFragment extends LoginBaseFragment {

    public static final String USER_LOGIN = "login";
    /**
     * Defaults to false, so unless setIsOnboarding(true) is called, Continue goes through
     * expiryCheck.
     */
    private boolean isOnboarding = false;
    /**
     * Saved in onCreateView because onActivityCreated needs the same root view to take focus and
     * receive key events.
     */
    private View mFragmentLayout;

    public RegistrationConfirmFragment() {
    }


    /**
     * Only continueRegTop is handled; a click from any other view is ignored.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (v.getId() == R.id.continueRegTop) {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTER_CONFIRM-CONTINUE");
            if (isOnboarding) {
                OnboardingUtility.nextStep(getActivity());
            } else {
                expiryCheck();
            }
        }
    };

    /**
     * Reads the host from the activity's intent. A current user who is a member but not active
     * gets the expired-membership fragment, loaded without a back stack entry. Everyone else
     * finishes the activity, first showing the account screen when the host is "register" or
     * "join". StringUtils.equals handles null, so a null host matches neither and the activity
     * simply finishes.
     */
    private void expiryCheck() {
        String host = URLParser.getHost(this.getActivity().getIntent());
        if (UserUtility.isMember(UserManager.getInstance().getCurrentUser()) && !UserUtility.isActiveMember(UserManager.getInstance().getCurrentUser())) {
            ExpiredMembershipFragment fragment = new ExpiredMembershipFragment();
            ((LoginActivity) getActivity()).loadFragmentWithoutBackStack(fragment, ExpiredMembershipFragment.class.getSimpleName());
        } else {
            if (StringUtils.equals("register", host) ||
                    StringUtils.equals("join", host)) {
                ViewUtility.showMyAARPScreen(getActivity());
            }
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context is cast to BaseActivity, so attaching to any other kind of activity throws.
        super.onAttach(context);
        ((BaseActivity)context).removeBackArrow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextThemeWrapper themedContext;
        boolean darkenColors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");
        if (darkenColors) {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Dark_Red);
        } else {
            themedContext = new ContextThemeWrapper(getActivity(),
                    R.style.AARPTheme_Light_Red);
        }
        mFragmentLayout = inflater.cloneInContext(themedContext)
                .inflate(R.layout.registration_confirm_fragment, container, false);

        // Order matters: initViews puts plain parsed text into the confirmation view, and
        // initConfirmAccountTextView runs afterwards and replaces it with the clickable version
        // that is shown.
        initViews(mFragmentLayout);
        initTextViews(mFragmentLayout);
        initConfirmAccountTextView(mFragmentLayout);

        return mFragmentLayout;
    }

    /**
     * The first underlined run dials the text it covers: builder.subSequence(spanStart, spanEnd)
     * passes exactly the characters under the underline. Later runs are styled but inert. Link
     * text is white in dark mode and black_33 otherwise.
     */
    private void initConfirmAccountTextView(View fragmentLayout) {
        boolean darker_colors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");
        TextView confirmTxtView = (TextView) fragmentLayout
                .findViewById(R.id.reg_in_order_to_receive_confirmation);
        Spanned spanned = Html.fromHtml(getResources().getString(R.string.in_order_to_receive_confirmation));
        final SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        UnderlineSpan[] underlineSpans = builder
                .getSpans(0, builder.length(), UnderlineSpan.class);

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

                    switch (spanNumber) {
                        case 1:
                            AppUtility.callPhoneNumber(getActivity(),
                                    builder.subSequence(spanStart, spanEnd).toString());
                            break;
                    }

                }
            };
            builder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
            builder.setSpan(new ForegroundColorSpan(ContextCompat
                    .getColor(getActivity(), darker_colors ? R.color.white : R.color.black_33)), spanStart, spanEnd, spanFlags);
            builder.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart, spanEnd,
                    spanFlags);

        }
        // In dark mode the whole view is also turned white, so the plain text matches the white
        // links.
        if (darker_colors) {
            confirmTxtView.setTextColor(getResources().getColor(R.color.white));
        }
        confirmTxtView.setText(builder);
        confirmTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        confirmTxtView.setHighlightColor(Color.TRANSPARENT);

    }

    @SuppressLint("SetTextI18n")
    private void initViews(View view) {
        // The title is set only when the activity implements the communicator interface; other
        // hosts keep their title.
        if (getActivity() instanceof BaseFragment.IntrFragmentCommunicator) {
            ((BaseFragment.IntrFragmentCommunicator) getActivity()).setTitle(getString(R.string.you_have_registered));
        }
        view.findViewById(R.id.continueRegTop).setOnClickListener(mOnClickListener);
        TextView thanksForReg = (TextView) view.findViewById(R.id.thanks_for_reg);
        String thanksForRegTxt;
        // The name is cut at the first space. For example, "Ana Maria" gives "Ana" and "Ana" stays
        // "Ana". A leading space, as in " Ana", gives an empty name because indexOf returns 0. A
        // null value is passed to the format unchanged. Without the key, the nameless string is
        // used.
        if (getArguments() != null && getArguments().containsKey("first")) {
            String first = getArguments().getString("first");
            String firstName;
            if (first != null && first.contains(" ")) {
                firstName = first.substring(0, first.indexOf(" "));
            } else {
                firstName = first;
            }
            thanksForRegTxt = getResources().getString(R.string.thanks_for_reg_with_name, firstName);

        } else {
            thanksForRegTxt = getResources().getString(R.string.thanks_for_reg_without_name);
        }

        thanksForReg.setText(thanksForRegTxt);

        TextView confirmationTxt = (TextView) view.findViewById(R.id.reg_in_order_to_receive_confirmation);
        if (SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors")) {
            confirmationTxt.setTextColor(getContext().getColor(R.color.white));

        }
        confirmationTxt.setText(Html.fromHtml(getResources().getString(R.string.in_order_to_receive_confirmation)));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking requires both menu visibility and view visibility, so a resume while the
        // fragment is hidden is not counted.
        if (isMenuVisible() && isVisible()) {
            AdobeAnalyticsUtils.trackRegistrationCongratulations();
        }
    }

    /**
     * Turns the underlined runs of the "when you join" text into actions by position. The first
     * run tracks a click and dials a fixed number. The second tracks a click and opens an email
     * using the dont_share string and an empty string. Any further runs are styled only.
     */
    private void initTextViews(View view) {
        TextView joinAarpWhenYouJoinTextView = (TextView) view.findViewById(R.id.reg_when_you_join);
        boolean darker_colors = SharedPreferencesUtility
                .getBoolean(getContext(), "darkenColors");

        // Dark mode whitens the whole text here; the link spans below pick white or black_33
        // separately.
        if (darker_colors) {
            joinAarpWhenYouJoinTextView.setTextColor(getContext().getColor(R.color.white));
        }



        Spanned spanned = Html.fromHtml(getResources().getString(R.string.when_you_join));
        final SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        UnderlineSpan[] underlineSpans = builder
                .getSpans(0, builder.length(), UnderlineSpan.class);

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

                    switch (spanNumber) {
                        case 1:
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTER_CONFIRM-PHONE");
                            AppUtility.callPhoneNumber(getActivity(), "1-800-555-0199");
                            break;

                        case 2:
                            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-REGISTER_CONFIRM-EMAIL");
                            AppUtility.emailTo(getActivity(),
                                    "member@mail.example",
                                    getString(R.string.dont_share), "");
                            break;

                    }

                }
            };
            builder.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
            builder.setSpan(new ForegroundColorSpan(ContextCompat
                    .getColor(getActivity(), darker_colors ? R.color.white : R.color.black_33)), spanStart, spanEnd, spanFlags);
            builder.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart, spanEnd,
                    spanFlags);

        }

        joinAarpWhenYouJoinTextView.setText(builder);
        joinAarpWhenYouJoinTextView.setMovementMethod(LinkMovementMethod.getInstance());
        joinAarpWhenYouJoinTextView.setHighlightColor(Color.TRANSPARENT);
    }


    public void setIsOnboarding(boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mFragmentLayout is null only if onCreateView did not run, in which case no key listener
        // is added.
        if (mFragmentLayout != null) {
            // Add keylistener to intercept backpress in onboarding
            mFragmentLayout.setFocusableInTouchMode(true);
            // The view must be focusable in touch mode and hold focus, or key events never reach
            // its listener.
            mFragmentLayout.requestFocus();
            mFragmentLayout.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Acting only on ACTION_UP handles each back press once rather than on both
                    // down and up.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (isOnboarding) {
                                OnboardingUtility.nextStep(getActivity());
                            } else if (getActivity() instanceof LoginActivity) {
                                getActivity().finish();
                            }
                        }
                    }
                    // Returning false leaves the key event unconsumed, so it is still passed on
                    // for normal back handling after the actions above.
                    return false;
                }
            });

        }
    }
}
