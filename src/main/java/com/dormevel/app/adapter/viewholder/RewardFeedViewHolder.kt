/*
 * Shows the user's reward points in a feed row and routes taps by enrollment. When the bound feed
 * item is a RewardsAccount, the points layout is configured from it, and the title is set in every
 * case.
 */
package com.dormevel.app.adapter.viewholder

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dormevel.app.R
import com.dormevel.app.activity.myaarp.rewards.RewardsGatewayActivity
import com.dormevel.app.activity.myaarp.rewards.RewardsHomeActivity
import com.dormevel.app.model.rewards.RewardsAccount

import customview.rewards.RewardPointsLayout

class RewardFeedViewHolder constructor(view: View) : NowFeedBaseViewHolder(view) {
    private val rewardPointsLayout: RewardPointsLayout = view.findViewById(R.id.rewardPointView)

    override fun bindData(feed: Any?) {
        (feed as? RewardsAccount)?.let { account ->
            rewardPointsLayout.configureWithModel(account, false, false)
        }

        rewardPointsLayout.setTitleLabel(rewardPointsLayout.context?.getString(R.string.aarp_rewards))

        // The listener captures feed: anything that is not a RewardsAccount, or an account not
        // enrolled, opens the gateway screen, and only an enrolled account opens the rewards home.
        rewardPointsLayout.setOnClickListener {
            val intent = Intent(rewardPointsLayout.context,
                if (feed !is RewardsAccount || !feed.isEnrolled) RewardsGatewayActivity::class.java else RewardsHomeActivity::class.java)
            ContextCompat.startActivity(rewardPointsLayout.context, intent, null)
        }
    }
}
