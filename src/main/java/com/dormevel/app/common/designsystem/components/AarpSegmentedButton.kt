package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * A component composable that display a segmented button with two or more
 * segmentable buttons grouped together. The button contains either text
 * and/or icon.
 *
 *
 *
 * display a Segmented Button with two options (opt1 and opt2) and the first is selected
 *      AarpSegmentedButton(
 *          listOf(
 *              SegmentedButtonType.Text("opt1"),
 *              SegmentedButtonType.Text("opt2")
 *          ),
 *          onItemSelection = { index ->
 *              //opt1 and opt2 corresponding to the listOf(..) indexes
 *          },
 *          selectedIndex = 0,
 *          modifier = modifier,
 *          testTag
 *      )
 *
 *
 * @param items                 - the list of segmented button type to display
 * @param onItemSelection       - user's selected segment
 * @param selectedIndex         - the segment currently selected
 * @param modifier              - modifier
 * @param testTag               - test tag for the button
 */
@Composable
fun AarpSegmentedButton(
    items: List<SegmentedButtonType>,
    onItemSelection: (Int) -> Unit,
    selectedIndex: Int = 0,
    modifier: Modifier = Modifier,
    testTag: String = ""
) {
    // A plain local var, so it is reset to selectedIndex on every recomposition; the highlight,
    // text style and icon below all compare against it.
    var selectedOptionIndex = selectedIndex

    Row(
        modifier = modifier ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every segment gets weight 1f, so segments split the width left after the fixed-width
        // dividers equally.
        items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(
                        if (index == selectedOptionIndex) AarpTheme.color.primaryDeepInk
                        else AarpTheme.color.primaryWhite
                    )
                    .clickable {
                        // indexOf returns the first equal item, so if the same item appears twice,
                        // both segments report the earlier index.
                        selectedOptionIndex = items.indexOf(item)
                        onItemSelection(selectedOptionIndex)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                when (item) {
                    is SegmentedButtonType.Text -> {
                        // The tag is built from the text as given, not the uppercased display
                        // form.
                        Text(
                            text = item.text.uppercase(),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag(TestTagUtils.createTextTestTag(item.text))
                                ,
                            textAlign = TextAlign.Center,
                            style = if (selectedOptionIndex  == items.indexOf(item))
                                item.unselectedTextStyle else item.selectedTextStyle
                        )
                    }
                    is SegmentedButtonType.Icon -> {
                        // contentDescription is null, so the icon has no spoken label, and every
                        // icon segment shares the same testTag.
                        Image(
                            painter = painterResource(
                                if (selectedOptionIndex  == items.indexOf(item))
                                    item.selectedIcon else item.unselectedIcon
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag(testTag),
                        )
                    }
                }

            }
            // separate each segment option with a divider line
            if (index != items.lastIndex) {
                // Only drawn after non-last segments, so three items give two dividers, each
                // spacing1 wide.
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(AarpTheme.spacing.spacing1),
                    color = AarpTheme.color.primaryDeepInk
                )
            }
        }
    }
}
