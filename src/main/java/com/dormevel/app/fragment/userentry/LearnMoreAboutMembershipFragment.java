/*
 * Builds a membership-benefits screen from two string-array resources. onCreateView chooses a dark
 * or light theme and explicit text and background colours from a stored preference, then inflates
 * one bullet row per array entry into each of two containers. Content descriptions tell screen
 * readers how many items each list holds and number every item. Entries in the second list are
 * parsed as HTML. The on-screen back button and the hardware back key both go through
 * backButtonPressed, which pops the back stack or closes the activity.
 */
package com.dormevel.app.fragment.userentry;

import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.SharedPreferencesUtility;

public class LearnMoreAboutMembershipFragment extends BaseFragment {

    private View mFragmentLayout;

    private void backButtonPressed() {
        // Pops only when the back stack has entries; otherwise the activity is closed.
        if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout has to be focusable and focused, or the key listener below would never
        // receive the back key.
        mFragmentLayout.setFocusableInTouchMode(true);
        mFragmentLayout.requestFocus();
        mFragmentLayout.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed; the key-down and all other keys return
                // false so they pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        backButtonPressed();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        int themeID;
        boolean isDarkBackground = SharedPreferencesUtility.getBoolean(getContext(), "darkenColors");
        if (isDarkBackground) {
            themeID = R.style.AARPTheme_Dark_Red;
        } else {
            themeID = R.style.AARPTheme_Light_Red;
        }

        // Colours are resolved here because the bullet rows are not themed and have their colours
        // set by hand.
        int backgroundColor = getResources().getColor(isDarkBackground ? R.color.black : R.color.white);
        int textColor = getResources().getColor(isDarkBackground ? R.color.white : R.color.black);

        LayoutInflater localInflater = inflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), themeID));
        mFragmentLayout = localInflater.inflate(R.layout.learn_more_fragment, container, false);

        LinearLayout learnMoreSection1 = (LinearLayout) mFragmentLayout.findViewById(R.id.learn_more_section_1);
        TextView onNowApp = mFragmentLayout.findViewById(R.id.on_now_app);
        TextView plusYouReceive = mFragmentLayout.findViewById(R.id.plus_you_receive);

        // The array length drives both the number of rows and the count read out in the header
        // description.
        String[] section1Text = getResources().getStringArray(R.array.learn_more_section_1);

        // Accessibility: Read out the number of items in each list so the screen reader users know how many are there.
        onNowApp.setContentDescription(onNowApp.getText() + ", list of " + section1Text.length + " items");

        for (int i = 0; i < section1Text.length; i++) {
            // Rows are inflated with the original inflater and a null parent, so the themed
            // wrapper does not apply and layout params come from addView.
            View bullet = inflater.inflate(R.layout.learn_more_bullets, null);
            bullet.setBackgroundColor(backgroundColor);

            TextView tvLearnMoreBullets = bullet.findViewById(R.id.learn_more_bullet_text);
            tvLearnMoreBullets.setText(section1Text[i]);
            tvLearnMoreBullets.setTextColor(textColor);

            // Accessibility: Read out the number of this list items separately from its content.
            tvLearnMoreBullets.setContentDescription("Item " + (i+1) + ", " + section1Text[i]);

            learnMoreSection1.addView(bullet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout learnMoreSection2 =  (LinearLayout) mFragmentLayout.findViewById(R.id.learn_more_section_2);
        String[] section2Text = getResources().getStringArray(R.array.learn_more_section_2);

        // Accessibility: Read out the number of items in each list so the screen reader users know how many are there.
        plusYouReceive.setContentDescription(plusYouReceive.getText() + ", list of " + section2Text.length + " items");

        for (int i = 0; i < section2Text.length; i++) {

            View bullet = inflater.inflate(R.layout.learn_more_bullets, null);
            bullet.setBackgroundColor(backgroundColor);

            TextView tvLearnMoreBullets = bullet.findViewById(R.id.learn_more_bullet_text);
            // Entries are parsed as HTML, and the description below uses the rendered text, so
            // markup tags are not read out.
            tvLearnMoreBullets.setText(Html.fromHtml(section2Text[i]));
            tvLearnMoreBullets.setTextColor(textColor);

            // Accessibility: Read out the number of this list items separately from its content.
            tvLearnMoreBullets.setContentDescription("Item " + (i+1) + ", " + tvLearnMoreBullets.getText());

            learnMoreSection2.addView(bullet, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Accessibility: the back button is read out as "back"
        mFragmentLayout.findViewById(R.id.red_back_button).setContentDescription("back");

        // Fire tracking event on back
        mFragmentLayout.findViewById(R.id.red_back_button).setOnClickListener((v) -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-LEARN_MORE-BACK");
            backButtonPressed();
        });

        //report analytics
        AdobeAnalyticsUtils.trackScreen("Membership Benefits");

        // The same view is kept in mFragmentLayout so onActivityCreated can attach the key
        // listener to it.
        return mFragmentLayout;
    }
}
