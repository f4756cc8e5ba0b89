/*
 * Lays out the membership card image section inside a column with horizontal theme padding and
 * zero vertical padding, with a theme spacer placed above the image. The column aligns its content
 * to the top and start.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dormevel.app.common.designsystem.theme.AarpTheme

class MembershipCardImageItem(
    private val ui: MembershipCardUi,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier.padding(
                horizontal = AarpTheme.spacing.spacing24,
                vertical = 0.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because the column's vertical padding is zero, this spacer is the only gap above the
            // image.
            Spacer(Modifier.height(AarpTheme.spacing.spacing28))

            MembershipCardImageSection(
                membershipCardUi = ui,
            )
        }
    }
}
