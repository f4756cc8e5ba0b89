/*
 * Shows the confirmation screen after a reset email has been requested. init reads the email,
 * masks it and fills a formatted HTML message; underLineTextMovement then turns the underlined
 * runs into tappable, recoloured spans and strips the underline from the matching email link.
 * setOnboarding must be called before the fragment reaches onActivityCreated, because init reads
 * the flag. Done stores a preference and then either returns to the login screen, first copying
 * the email into the arguments of any LoginWithEmailFragment found there, or closes the activity
 * for onboarding and dialog flows. Back follows a similar split.
 */
package com.dormevel.app.fragment.userentry;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.activity.BaseActivity;
import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;

import java.util.List;

@Deprecated
public class ForgotPasswordRespFragment extends BaseFragment {

    private boolean isOnboarding = false;
    private String mEmail;

    private String getMaskedEmail() {
        if (mEmail != null && mEmail.indexOf("@") > 2) {
            String maskedEmail = mEmail.substring(1, mEmail.indexOf("@") - 1);
            StringBuilder maskedEmailWithAsterisk = new StringBuilder("*");
            for (int i = 1; i < maskedEmail.length(); i++) {
                maskedEmailWithAsterisk.append("*");
            }

            return mEmail.substring(0, 1) + maskedEmailWithAsterisk.toString()
                    + mEmail.substring(mEmail.indexOf("@") - 1);
        } else {
            return mEmail;
        }
    }

    /**
     * The PASSWORD_WAS_RESET preference is written before the branch, so it is set on both paths.
     */
    private void handleDoneClick() {

        // Record that the user has reset their password
        SharedPreferencesUtility.setBoolean(getContext(), "PASSWORD_WAS_RESET", true);

        if (!isOnboarding && !isFromPasswordDialog()) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            if (fragmentManager != null) {
                // The login fragment is looked up by its class's simple name as the tag; the
                // result is null when no such fragment is present.
                ExistingUserLoginFragment existingUserLoginFragment = (ExistingUserLoginFragment) fragmentManager.findFragmentByTag((ExistingUserLoginFragment.class).getSimpleName());

                FragmentManager childManger = null;
                if (existingUserLoginFragment != null) {
                    childManger = existingUserLoginFragment.getChildFragmentManager();
                }

                if (childManger != null) {
                    List<Fragment> childFragments = childManger.getFragments();
                    for (Fragment fragment : childFragments) {
                        if (fragment instanceof LoginWithEmailFragment) {
                            LoginWithEmailFragment loginWithEmailFragment = (LoginWithEmailFragment) fragment;
                            if (loginWithEmailFragment.getArguments() != null) {
                                // The address is written into the child fragment's existing
                                // arguments bundle under "email"; a child without arguments is
                                // skipped.
                                loginWithEmailFragment.getArguments().putString("email", mEmail);
                            }
                        }
                    }
                }
            }

            // The back arrow is restored here because onAttach removed it; this is the only path
            // in this class that shows it again.
            popExitingUserLoginFragment();
            ((BaseActivity) getActivity()).showBackArrow();
        } else {
            // Onboarding and dialog flows have no login screen to return to, so the activity is
            // closed.
            getActivity().finish();
        }
    }

    private void init() {

        // mEmail must be set here, before getMaskedEmail is called further down.
        mEmail = getArguments().getString("email");
        Boolean isForcePwReset = getArguments().getBoolean("forcedPasswordReset");
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((IntrFragmentCommunicator) getActivity()).setTitle(getString(R.string.check_your_inbox));

            if (isForcePwReset) { // We need to hide the toolbar on forced password flows
                ((IntrFragmentCommunicator) getActivity()).hideToolBar();
            }
        }

        // Views are found through the activity rather than a stored root view, which is why this
        // runs from onActivityCreated.
        if (isOnboarding) {
            getActivity().findViewById(R.id.onboarding_headers).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.dismiss_page).setOnClickListener(mOnClickListener);
        }


        TextView txtDone = getActivity().findViewById(R.id.txt_done);
        txtDone.setText(R.string.done);
        txtDone.setOnClickListener(mOnClickListener);

        TextView txtForgotPasswordResp = getActivity().findViewById(R.id.txt_forgot_password_resp);

        if (isForcePwReset) {
            TextView forceResetText = getActivity().findViewById(R.id.force_reset_text);
            forceResetText.setText(Html.fromHtml(getString(R.string.you_must_change_your_password)));
            getActivity().findViewById(R.id.force_reset_text).setVisibility(View.VISIBLE);
        }

        // The resource string is formatted first and then parsed as HTML, so its underline and
        // link markup become spans. The three arguments are the masked email, the support phone
        // number and the stored contact-centre hours.
        txtForgotPasswordResp.setText(Html.fromHtml(String.format(getString(R.string.forgot_password_resp_message),
                getMaskedEmail(), "1-800-555-0100", SharedPreferencesUtility.getString(getContext(), "LAST_SAVED_CONTACT_CENTER_HOURS"))));

        underLineTextMovement(txtForgotPasswordResp);
    }

    private void popExitingUserLoginFragment() {
        if (getActivity() instanceof IntrFragmentCommunicator) {
            ((LoginActivity) getActivity()).popFragmentFromBackStack();
        }
    }

    /**
     * For each UnderlineSpan, the method adds a ClickableSpan, a text-colour span and a background
     * span over the same range with the same flags. Spans are numbered in array order, and only
     * the first one places a call. The method then enables link taps, sets a transparent highlight
     * colour, and replaces with non-underlined copies any URLSpan whose target, after its last
     * colon, equals the masked email.
     */
    private void underLineTextMovement(final TextView textView) {
        boolean isDarkBackground = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
        UnderlineSpan[] underlineSpanArray = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), UnderlineSpan.class);
        int urlCount = 0;
        for (UnderlineSpan underlineSpan : underlineSpanArray) {
            // Each click handler captures its own one-based number; the first underlined run gets
            // 1.
            final int spanNumber = ++urlCount;
            int startIndex = spannableStringBuilder.getSpanStart(underlineSpan);
            int endIndex = spannableStringBuilder.getSpanEnd(underlineSpan);
            int spanFlags = spannableStringBuilder.getSpanFlags(underlineSpan);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    if (spanNumber == 1) {
                        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PASSWORD_RESET-PHONE");
                        AppUtility.callPhoneNumber(getActivity(), "1-800-555-0100");
                    }
                }
            };
            spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex,
                    spanFlags);

            // Link text is white on the dark theme and dark grey otherwise, so it matches the
            // surrounding text instead of the default link colour.
            int colorID = isDarkBackground ? R.color.white : R.color.black_33;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(getActivity(), colorID));
            spannableStringBuilder.setSpan(foregroundColorSpan, startIndex, endIndex,
                    spanFlags);

            // Colour 0 is fully transparent ARGB, so this span adds no visible background.
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(0);
            spannableStringBuilder.setSpan(backgroundColorSpan, startIndex, endIndex,spanFlags);
        }
        textView.setText(spannableStringBuilder);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);

        // The cast relies on the TextView keeping its text as a Spannable after setMovementMethod,
        // so spans can be edited in place.
        Spannable spans = (Spannable) textView.getText();
        URLSpan[] urlSpans = spans.getSpans(0, spans.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            String token = urlSpan.getURL();
            token = token.substring(token.lastIndexOf(":") + 1).trim();
            // Replace 'mailto:' link with a link with no underlining
            if (token.equals(getMaskedEmail())) {
                int spanStart = spans.getSpanStart(urlSpan);
                int spanEnd = spans.getSpanEnd(urlSpan);
                spans.removeSpan(urlSpan);
                // The replacement covers the same range and points at the stripped token rather
                // than the original URL.
                spans.setSpan(new URLSpanNoUnderline(token), spanStart, spanEnd, 0);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        int themeID;
        if (SharedPreferencesUtility.getBoolean(getContext(), "darkenColors")) {
            themeID = R.style.AARPTheme_Dark_Red;
        } else {
            themeID = R.style.AARPTheme_Light_Red;
        }

        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), themeID));

        View rootView = localInflater.inflate(R.layout.fragment_forgotpassword_resp, container,
                false);

        //Fire tracking event
        AdobeAnalyticsUtils.trackForgotPasswordRequestSubmitted();

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((BaseActivity) context).removeBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onBackPressed() {
        // In the dialog flow the activity is closed and false is returned; otherwise the login
        // fragment is popped and true is returned.
        if (isFromPasswordDialog()) {
            getActivity().finish();
            return false;
        } else {
            popExitingUserLoginFragment();
            return true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            AdobeAnalyticsUtils.trackScreen("Forgot Password Confirm", "Conversion");
        }
    }

    /**
     * A missing activity or intent, which raises a NullPointerException here, and an absent extra
     * are both treated as not coming from the dialog.
     */
    private boolean isFromPasswordDialog() {
        try {
            return getActivity().getIntent().getBooleanExtra("pw-dialog-flow", false);
        } catch (NullPointerException npe) {
            return false;
        }
    }

    // Used to set the onboarding flag from an external class
    public void setOnboarding(boolean value) {
        // Read by init and handleDoneClick, so it has to be set before the fragment's view is set
        // up.
        this.isOnboarding = value;
    }

    private final View.OnClickListener mOnClickListener = (v) -> {

        switch (v.getId()) {
            case R.id.dismiss_page:
                getActivity().finish();
                break;

            case R.id.txt_done:
                //fire tracking event
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-PASSWORD_RESET-DONE");
                handleDoneClick();
                break;
        }
    };

    /**
     * Behaves like a normal URLSpan when tapped but is drawn without an underline.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
