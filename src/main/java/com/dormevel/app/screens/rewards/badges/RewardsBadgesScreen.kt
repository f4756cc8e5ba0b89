/*
 * Lays out a scrolling, centred showcase of the rewards badge in each of its display states, with
 * a caption above each badge. One outer scrollable column stacks six captioned groups separated by
 * spacers of a fixed theme height. The badge component decides how each state is drawn; this
 * screen only chooses the states and their values.
 */
package com.dormevel.app.screens.rewards.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dormevel.app.common.designsystem.components.AarpRewardsBadge
import com.dormevel.app.common.designsystem.model.RewardsBadgeState
import com.dormevel.app.common.designsystem.theme.AarpTheme
import androidx.compose.foundation.layout.Spacer

@Composable
fun RewardsBadgesScreen() {
    // Remembering the scroll state keeps the scroll position across recompositions instead of
    // jumping back to the top.
    val scrollState = rememberScrollState()

    // Because verticalScroll comes before fillMaxSize, the column is measured with unbounded
    // height, so SpaceEvenly has no spare height to share out and the spacers set the gaps.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each group keeps its caption directly above its badge and is only as wide as its
        // content, so the outer column's horizontal alignment centres it.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical padding puts 10dp above the caption and 10dp between the caption and
            // the badge.
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Program"
            )
            // NotOptIn carries no points value, unlike OptedIn.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.NotOptIn
            )
        }

        // Spacer
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Rewards Points (Blank)"
            )
            // The empty points string shows the badge with no points text.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.OptedIn("")
            )

        }

        // Spacer
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Rewards Points (2 Digits)"
            )
            // Points are passed as text, and "30" is two characters long, which matches the digit
            // count in the caption.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.OptedIn("30")
            )

        }

        // Spacer
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Rewards Points (3 Digits)"
            )
            // "356" has three characters, so it shows how the badge fits a wider value.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.OptedIn("356")
            )

        }

        // Spacer
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Rewards Points (4 Digits)"
            )
            // "3500" is the widest value on this screen, with four characters.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.OptedIn("3500")
            )

        }
        // Spacer
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = "Task Complete"
            )
            // CompletedTask, like NotOptIn, takes no points value.
            AarpRewardsBadge(
                rewardsBadgeState = RewardsBadgeState.CompletedTask
            )
        }
    }
}
