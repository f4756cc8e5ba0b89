/*
 * Footer row of the news feed that shows "join now" and "already a member" buttons to non-members
 * and hides both for members. Each button reports a click action and opens the matching join or
 * connect-membership screen. The bound data is ignored; only the current user's membership status
 * decides the layout.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.manager.UserManager;
import com.dormevel.app.model.utility.UserUtility;
import com.dormevel.app.utility.ViewUtility;

public class FooterTypeViewHolder extends NowFeedBaseViewHolder {

    private final View rootView;
    private final TextView findDealButton;
    private final TextView alreadyMemberButton;

    public FooterTypeViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        findDealButton = itemView.findViewById(R.id.btn_find_deal);
        alreadyMemberButton = itemView.findViewById(R.id.btn_already_member_connect);

    }

    private void onJoinNowClick(View v) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-JOIN_NOW");
        // Opens the join screen with two empty strings and false as its extra arguments.
        ViewUtility.showJoinNowScreen(rootView.getContext(), "", "", false);
    }

    private void onAlreadyMemberClick(View v) {
        AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-NEWS-ALREADY_A_MEMBER");
        ViewUtility.showConnectMyMembershipScreen(rootView.getContext());
    }
    @Override
    public void bindData(Object data) {
        // Membership is checked again on every bind, and both branches set visibility, so a
        // recycled footer follows the current user's status.
        if(!UserUtility.isMember(UserManager.getInstance().getCurrentUser())){
            findDealButton.setVisibility(View.VISIBLE);
            findDealButton.setText(rootView.getContext().getResources().getString(R.string.join_now));
            findDealButton.setOnClickListener(v ->onJoinNowClick(v));
            alreadyMemberButton.setVisibility(View.VISIBLE);
            alreadyMemberButton.setOnClickListener(v -> onAlreadyMemberClick(v));

        }else{
            findDealButton.setVisibility(View.GONE);
            alreadyMemberButton.setVisibility(View.GONE);
        }

    }
}
