/*
 * Wraps drawable resources as small composable icons, each built by calling
 * AarpIcon.DrawableResourceIcon and invoking its result with a modifier and sometimes a tint.
 * Clickable icons sit inside an IconButton with a 48 minimum width and height, and the caller's
 * modifier goes to the inner icon rather than to the button. InboxIcon is the exception: it gives
 * BadgeIcon its own semantics, padding and ripple click handling, and passes the unread count on
 * for display. Several icons attach test tags from the benefits screens so UI tests can find them.
 */
package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp

import com.dormevel.app.R
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.BenefitsTestTag
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsTestTag

@Composable
fun InboxIcon(modifier: Modifier = Modifier, count: Int = 0, onClick: () -> Unit) {

    // Builds the spoken unread text from the count: 1 gives "1 unread message", 5 gives "5 unread
    // messages", and 150 gives "99+ unread messages". Zero gives no text, and a negative count
    // falls through to the else branch.
    val contentDescription = when {
        count == 0 -> ""
        count == 1 -> "1 unread message"
        count > 99 -> "99+ unread messages"
        else -> "$count unread messages"
    }

    // Semantics comes first and merges descendants, so the badge and its icon are read as one
    // button that carries the count text. Because clickable comes after padding, the click area is
    // the content inside the padding. The ripple is unbounded with a spacing20 radius, so it can
    // spread past that area.
    BadgeIcon(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                this.applyButtonSemantics(contentDescription)
            }
            .padding(
                horizontal = AarpTheme.spacing.spacing8,
                vertical = AarpTheme.spacing.spacing12
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = AarpTheme.spacing.spacing20),
                onClick = { onClick() },
            ),
        count = count,
        function = {
            AarpIcon.DrawableResourceIcon(R.drawable.ic_inbox)()
        },
    )
}

@Composable
fun MyAccountIcon(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // Of the icon buttons here, this is the only one that gives its drawable a content
    // description. The others pass only an id.
    val contentDescription = stringResource(R.string.cd_my_account_icon)
    // The 48 minimum size applies to the button's touch target. The caller's modifier and the 24
    // size apply only to the inner icon, so modifiers passed in never change the touch target.
    IconButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_my_account,
            contentDescription = contentDescription
        )(
            modifier = modifier.size(AarpTheme.spacing.spacing24),
            color = tint
        )
    }
}

@Composable
fun SearchIcon(
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Same layout as MyAccountIcon, but without a description. The search test tag is added after
    // the size so tests can find the icon itself.
    IconButton(
        onClick = onClick,
        modifier = Modifier.Companion.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_search,
        )(
            modifier = modifier
                .size(AarpTheme.spacing.spacing24)
                .testTag(BenefitsTestTag.Icon.SEARCH),
            color = tint
        )
    }
}

@Composable
fun DebugIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The arguments are named, so their order differs from the other buttons without changing
    // behaviour.
    IconButton(
        modifier = Modifier.Companion.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        ), onClick = onClick
    ) {
        AarpIcon.DrawableResourceIcon(
            R.drawable.ic_debug
        )(
            modifier = modifier
                .size(AarpTheme.spacing.spacing24)
        )
    }
}

@Composable
fun WarningIcon(modifier: Modifier = Modifier) {
    // No size is set here, so the drawn size comes from the caller's modifier or the drawable
    // itself. The same holds for the other icons below that only pass the modifier through.
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_warning,
    )(
        modifier = modifier,
    )
}

@Composable
fun BookmarkIcon(
    modifier: Modifier = Modifier,
    bookmarked: Boolean,
    onClick: () -> Unit,
) {
    // Picks the filled drawable when bookmarked. When bookmarked changes, recomposition swaps the
    // image, but the parent must flip the state in onClick.
    val icon = if (bookmarked) R.drawable.ic_save_filled else R.drawable.ic_save
    IconButton(
        onClick = onClick,
        modifier = Modifier.Companion.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        AarpIcon.DrawableResourceIcon(
            id = icon
        )(
            modifier = modifier
                .size(AarpTheme.spacing.spacing24)
                .testTag(BenefitsDetailsTestTag.Icon.BOOKMARK)
        )
    }
}

@Composable
fun MembershipCardIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        // This icon is not square: it is 28 wide and 24 high, unlike the 24 by 24 of the other
        // button icons.
        AarpIcon.DrawableResourceIcon(R.drawable.ic_aarp_logo_membership_card)(
            modifier = modifier
                .width(AarpTheme.spacing.spacing28)
                .height(AarpTheme.spacing.spacing24)
                .testTag(BenefitsDetailsTestTag.Icon.MEMBERSHIP_CARD)
        )
    }
}

@Composable
fun ShareIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.Companion.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        AarpIcon.DrawableResourceIcon(
            id = R.drawable.ic_share,
        )(
            modifier = modifier
                .size(AarpTheme.spacing.spacing24),
        )
    }
}

@Composable
fun RewardsBadgeIcon(modifier: Modifier = Modifier) {
    AarpIcon.DrawableResourceIcon(R.drawable.ic_rewards_badge_program)(
        modifier = modifier,
    )
}

@Composable
fun ChevronBold(modifier: Modifier = Modifier) {
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_chevron_right_bold,
    )(
        modifier = modifier,
    )
}

@Composable
fun DeleteIcon(modifier: Modifier = Modifier) {
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_delete,
    )(
        modifier = modifier,
    )
}

@Composable
fun ErrorIcon(modifier: Modifier = Modifier) {
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_error,
    )(
        modifier = modifier,
    )
}

@Composable
fun UnlockIcon(modifier: Modifier) {
    // Here the modifier has no default, so callers must pass one. A 20 size is then chained after
    // whatever the caller supplied.
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_aarp_unlock,
    )(
        modifier = modifier.size(AarpTheme.spacing.spacing20),
    )
}

@Composable
fun LockIcon(modifier: Modifier) {
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_aarp_lock,
    )(
        modifier = modifier.size(AarpTheme.spacing.spacing20),
    )
}

@Composable
fun LimitedTimeIcon(iconSize: Dp) {
    // Takes no modifier, so iconSize alone sets the size and the limited-time test tag is always
    // attached.
    AarpIcon.DrawableResourceIcon(
        id = R.drawable.ic_aarp_acute,
    )(
        modifier = Modifier
            .size(iconSize)
            .testTag(BenefitsTestTag.Icon.LIMITED_TIME),
    )
}

@Composable
fun LocationMarkerIcon(modifier: Modifier = Modifier) {
    // Unlike WarningIcon, this and the outlined variant always add a 24 size after the caller's
    // modifier.
    AarpIcon.DrawableResourceIcon(R.drawable.ic_location_marker)(
        modifier = modifier.size(AarpTheme.spacing.spacing24),
    )
}

@Composable
fun LocationOutlinedIcon(modifier: Modifier = Modifier) {
    AarpIcon.DrawableResourceIcon(R.drawable.ic_location_outlined)(
        modifier = modifier.size(AarpTheme.spacing.spacing24),
    )
}

@Composable
fun CollectionsSavedIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.defaultMinSize(
            minWidth = AarpTheme.spacing.spacing48,
            minHeight = AarpTheme.spacing.spacing48
        )
    ) {
        // Same 48-minimum button with a 24 inner icon as the other button icons, tagged for the
        // benefits screen's saved-collections tests.
        AarpIcon.DrawableResourceIcon(R.drawable.ic_collections_saved)(
            modifier = modifier
                .size(AarpTheme.spacing.spacing24)
                .testTag(BenefitsTestTag.Icon.COLLECTIONS_SAVED),
        )
    }
}

// Marks the element as a button and announces the unread count as its state.
private fun SemanticsPropertyReceiver.applyButtonSemantics(contentDescription: String) {
    role = Role.Button
    // The count text goes into stateDescription rather than contentDescription, so a screen reader
    // announces it as the button's current state.
    stateDescription = contentDescription
}
