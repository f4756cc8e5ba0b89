/*
 * Draws an upper-cased title above a bordered row that holds an icon, a label and a switch, and
 * makes that row one accessibility element. The checked state is hoisted: the component keeps no
 * state, so the caller must pass the new `checked` back for the switch and the spoken text to
 * change. A tap on the switch and an accessibility click on the row both report the new value
 * through `onCheckedChange`. `generateSwitchDescription` provides the row's spoken state and
 * action label.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpSwitch
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.extensions.clearSemantics

@Composable
fun TextWithSwitchButton(
    modifier: Modifier = Modifier,
    titleTestTag: String = "",
    switchButtonTestTag: String = "",
    title: String,
    switchTitle: String,
    trailingImage: Int = R.drawable.ic_communication_preferences,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {

    // Recomputed on every recomposition from `checked`, so the description and action label always
    // follow the state the caller passes in.
    val (stateDescription, actionLabel) = generateSwitchDescription(checked, switchTitle)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.testTag(titleTestTag),
            color = AarpTheme.color.primaryDeepInk,
            style = AarpTheme.typography.subHeadlineUcBlack,
        )
        Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    contentDescription = stateDescription
                    // The accessibility click sends the inverse of the current `checked`, matching
                    // what a switch tap would send. It returns true even when `onCheckedChange` is
                    // null, in which case nothing changes.
                    onClick(label = actionLabel) {
                        onCheckedChange?.invoke(!checked)
                        true
                    }
                }
                .border(BorderStroke(AarpTheme.spacing.spacing1, Color(0xFFC6C6C8)), shape = RoundedCornerShape(AarpTheme.spacing.spacing8))
                .padding(
                    horizontal = AarpTheme.spacing.spacing16,
                    vertical = 5.dp,
                ),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AarpIcon.DrawableResourceIcon(trailingImage).invoke(Modifier.size(size = AarpTheme.spacing.spacing24).clearSemantics())
            Spacer(modifier = Modifier.width(AarpTheme.spacing.spacing12))
            // `weight(1f)` gives the label all the width left after the icon and spacer, which
            // pushes the switch to the row's end.
            Text(
                text = switchTitle,
                modifier = Modifier.weight(1f).testTag(switchButtonTestTag).clearSemantics(),
                color = AarpTheme.color.primaryDeepInk,
                style = AarpTheme.typography.subHeadlineBold,
            )
            // The switch's test tag is derived from `titleTestTag`, not from
            // `switchButtonTestTag`; the latter tags only the label text.
            AarpSwitch(
                checked = checked,
                onCheckedChange = { onCheckedChange?.invoke(it) },
                modifier = Modifier.testTag(TestTagUtils.Switch.createSwitchTestTag(titleTestTag)).clearSemantics(),
            )
        }
    }
}

/**
 * Picks the enabled or disabled state word from `checked` and formats it with `switchTitle` into
 * `cd_switch_state`. The action label names the opposite action, so `checked = true` yields the
 * enabled state word and the tap-to-disable label.
 */
@Composable
fun generateSwitchDescription(checked: Boolean, switchTitle: String): Pair<String, String> {
    val stateDescription = if (checked) stringResource(R.string.cd_enabled_switch)
    else stringResource(R.string.cd_disabled_switch)
    val stateDescriptionMessage =
        stringResource(R.string.cd_switch_state, switchTitle, stateDescription)
    val actionLabel =
        if (checked) stringResource(R.string.cd_tap_to_disable_switch)
        else stringResource(R.string.cd_tap_to_enable_switch)

    // The first value becomes the row's contentDescription and the second its click label, in the
    // order destructured by the caller.
    return stateDescriptionMessage to actionLabel
}
