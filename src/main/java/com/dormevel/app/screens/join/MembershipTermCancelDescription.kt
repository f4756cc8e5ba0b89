/*
 * Renders one lazy list item: a centered line of text about cancelling a membership term, with
 * theme spacers above and below it.
 */
package com.dormevel.app.screens.join

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.myaccount.components.deletemyaccount.JoinOrRenewScreenTestTag

private class MembershipTermCancelDescription(
    private val termCount: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            // The smaller spacer above and the larger one at the end set the gaps to the items
            // before and after this text.
            Spacer(Modifier.height(AarpTheme.spacing.spacing16))
            Text(
                text = stringResource(
                    id = R.string.membership_term_cancel_desc,
                    termCount
                ),
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing24)
                    .testTag(JoinOrRenewScreenTestTag.Text.MEMBERSHIP_TERM_CANCEL_DESC),
                style = AarpTheme.typography.subHeadline,
                color = AarpTheme.color.primaryPebble,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        }
    }
}
