/*
 * A clickable text span that records an analytics click event when tapped, then opens the
 * membership learn-more screen through the login activity hosting the given fragment.
 */
package com.dormevel.app.fragment.userentry;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dormevel.app.activity.LoginActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;

class LearnMoreSpan extends ClickableSpan {
    /**
     * Held only to reach its host activity at click time.
     */
    final RenewMembershipFragment renewMembershipFragment;

    @Override
    public void onClick(View view){
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-JOIN-LEARN_MORE");

        Fragment nextFragment = new LearnMoreAboutMembershipFragment();
        ((LoginActivity) renewMembershipFragment.getActivity()).loadFragmentWithAnimation(nextFragment, LearnMoreAboutMembershipFragment.class.getSimpleName());
    }

    LearnMoreSpan(final RenewMembershipFragment fragment) {

        renewMembershipFragment = fragment;
    }
}
